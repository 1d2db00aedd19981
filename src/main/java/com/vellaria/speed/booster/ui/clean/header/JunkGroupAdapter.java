/*
 * Adapter for junk group headers that also keeps its own reference to the group list it was built
 * or last updated with. It walks that list to gather the file paths and sizes of the rows the user
 * selected.
 */
package com.vellaria.speed.booster.ui.clean.header;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class JunkGroupAdapter extends FlexibleAdapter<CleanHeaderItem> {

    /**
     * Replaced in both constructors and in updateDataSet. The paths and totals read this list,
     * while setSelectionListener reads getCurrentItems().
     */
    private List<CleanHeaderItem> groups;
    public JunkGroupAdapter(@Nullable List<CleanHeaderItem> items) {
        super(items);
        groups = items;
    }

    public JunkGroupAdapter(List<CleanHeaderItem> items, Object stickyHeaders) {
        super(items, stickyHeaders, true);
        groups = items;
    }

    @Override
    public void updateDataSet(@Nullable List<CleanHeaderItem> items) {
        super.updateDataSet(items);
        groups = items;
    }

    public List<String> getSelectedFilePaths() {
        List<String> paths = new ArrayList<>();
        // Any exception during the walk is printed and the paths gathered so far are returned, so
        // a null group list yields an empty list.
        try {
            for (CleanHeaderItem item : groups) {
                List<AppJunkSubItem> subItems = item.getSubItems();
                if (subItems != null) {
                    for (AppJunkSubItem subItem : subItems) {
                        if (subItem.isSelected()) {
                            paths.addAll(subItem.getFilePaths());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return paths;
    }

    /**
     * Sums each group's getSelectedSize(). Unlike the path walk, this has no catch.
     */
    public long getTotalSize() {
        long size = 0;
        for (CleanHeaderItem item : groups) {
            size += item.getSelectedSize();
        }
        return size;
    }

    /**
     * Sums each group's getDisplaySize().
     */
    public long getSelectedSize() {
        long size = 0;
        for (CleanHeaderItem item : groups) {
            size += item.getDisplaySize();
        }
        return size;
    }

    public void setSelectionListener(JunkSelectionListener listener) {
        // Only groups returned by getCurrentItems() at call time get the listener. Groups added later need this
        // called again.
        for (CleanHeaderItem item : getCurrentItems()) {
            item.setListener(listener);
        }
    }
}
