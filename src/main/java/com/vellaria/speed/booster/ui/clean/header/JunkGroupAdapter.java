package com.vellaria.speed.booster.ui.clean.header;

import androidx.annotation.q0;

import e.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class JunkGroupAdapter extends c_2<CleanHeaderItem> {

    private List<CleanHeaderItem> groups;
    public JunkGroupAdapter(@q0 List<CleanHeaderItem> items) {
        super(items);
        // Keeps its own reference to the list it was built with. The path and size methods below
        // walk this list.
        groups = items;
    }

    public JunkGroupAdapter(List<CleanHeaderItem> items, Object stickyHeaders) {
        super(items, stickyHeaders, true);
        groups = items;
    }

    @Override
    public void J4(@q0 List<CleanHeaderItem> items) {
        super.J4(items);
    }

    public List<String> getSelectedFilePaths() {
        List<String> paths = new ArrayList<>();
        // Any exception while walking the groups is printed, and the paths gathered so far are
        // returned, so the result can be partial.
        try {
            for (CleanHeaderItem item : groups) {
                List<AppJunkSubItem> subItems = item.m();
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

    public long getTotalSize() {
        long size = 0;
        for (CleanHeaderItem item : groups) {
            size += item.getSelectedSize();
        }
        return size;
    }

    public long getSelectedSize() {
        long size = 0;
        for (CleanHeaderItem item : groups) {
            size += item.getDisplaySize();
        }
        return size;
    }

    public void setSelectionListener(JunkSelectionListener listener) {
        // Only groups returned by U1() at call time get the listener. Groups added later need this
        // called again.
        for (CleanHeaderItem item : U1()) {
            item.setListener(listener);
        }
    }

    @Override
    public boolean Y2() {
        return super.Y2();
    }
}
