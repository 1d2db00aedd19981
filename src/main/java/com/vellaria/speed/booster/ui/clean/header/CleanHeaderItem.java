/*
 * Models one expandable header row of junk scan results in a FlexibleAdapter list. It owns a list
 * of AppJunkSubItem children and derives its size and three-state checkbox from them. When
 * maskSize is positive, the header stands for a fixed size instead: the children are ignored and
 * selection is the single allSelected flag. bindViewHolder reads the loading, expanded, lastItem,
 * headerType and maskSize fields, so callers set them and then rebind for changes to show. A
 * header click selects or clears everything and reports to the JunkSelectionListener, which is
 * also handed to each child added.
 */
package com.vellaria.speed.booster.ui.clean.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.ui.common.SystemCacheWarnDialog;
import com.vellaria.speed.booster.ui.common.TitledItem;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.phone.fast.clean.zboost.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾扫描结果的Item
 */
public class CleanHeaderItem extends TitledItem<CleanHeaderItem.HeaderViewHolder> implements IExpandable<CleanHeaderItem.HeaderViewHolder, AppJunkSubItem>, IHeader<CleanHeaderItem.HeaderViewHolder> {

    /**
     * headerType values. MODE_DEFAULT shows a clickable select checkbox, MODE_NOTICE a notice icon
     * set not clickable and a display size of 0, and MODE_TIP a warning icon that opens
     * SystemCacheWarnDialog.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_NOTICE = 1;
    public static final int MODE_TIP = 2;

    private List<AppJunkSubItem> subItems;

    private boolean loading = true;
    private boolean expanded = false;

    private boolean lastItem = false;
    private int headerType = MODE_DEFAULT;

    /**
     * Used for selection only while maskSize is positive. It starts true, so such a header counts
     * as selected until cleared.
     */
    private boolean allSelected = true;

    private JunkSelectionListener listener;
    /**
     * When above zero, replaces the summed child size and switches selection to allSelected.
     */
    private long maskSize;

    @DrawableRes
    private int headerIcon;

    public CleanHeaderItem(String mid, String title, @DrawableRes int drawableIcon) {
        super(mid);
        this.title = title;
        this.headerIcon = drawableIcon;
        // Adapter-level selection, dragging and swiping are turned off; checking is kept in
        // allSelected and the children's own flags. The header starts collapsed.
        setSelectable(false);
        setDraggable(false);
        setExpanded(false);
        setSwipeable(false);
    }

    public final boolean hasSubItems() {
        return subItems != null && subItems.size() > 0;
    }

    public void clearSubItems() {
        if (subItems != null) {
            subItems.clear();
        }
    }

    /**
     * 删除一个子项
     */
    public boolean removeSubItem(AppJunkSubItem subItem) {
        if (subItem != null && subItems != null) {
            return subItems.remove(subItem);
        }
        return false;
    }

    /**
     * Positions out of range are ignored. A removed child also has its selection listener
     * detached.
     */
    public boolean removeSubItemAt(int position) {
        if (subItems != null && position >= 0 && position < subItems
                .size()) {
            AppJunkSubItem subItem = subItems.remove(position);
            subItem.setSelectionListener(null);
            return true;
        }
        return false;
    }


    public void addSubItem(AppJunkSubItem subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
        subItem.setSelectionListener(listener);
    }

    /**
     * A null list or a position outside 0..size-1 falls back to appending. With 3 children,
     * position 3 appends and position 1 inserts before the second child.
     */
    public void insertSubItem(int position, AppJunkSubItem subItem) {
        if (subItems == null || position < 0 || position >= subItems.size()) {
            addSubItem(subItem);
        } else {
            subItems.add(position, subItem);
        }
        subItem.setSelectionListener(listener);
    }

    @Override
    public int getExpansionLevel() {
        // Headers are always top level.
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Takes every span, so the header fills a whole row in a grid.
        return spanCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.section_header_junk_clean;
    }

    @Override
    public CleanHeaderItem.HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CleanHeaderItem.HeaderViewHolder(view, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CleanHeaderItem.HeaderViewHolder holder, int position, List<Object> payloads) {
        holder.divider.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
        // A masked header shows its own icon unrotated; otherwise it shows an arrow turned 180
        // degrees while expanded.
        if (maskSize > 0) {
            holder.collapseIcon.setImageResource(headerIcon);
            holder.collapseIcon.setRotation(0);
        } else {
            holder.collapseIcon.setImageResource(R.drawable.ic_junk_arrow);
            holder.collapseIcon.setRotation(expanded ? 180 : 0);
        }
        holder.title.setText(title);
        // While loading, only the progress bar shows; the size, tag and collapse icon return once
        // loading ends.
        if (loading) {
            holder.collapseIcon.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tagIcon.setVisibility(View.GONE);
            holder.sizeText.setVisibility(View.GONE);
        } else {
            holder.collapseIcon.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.sizeText.setVisibility(View.VISIBLE);
        }
        // Expanding by click is blocked while loading.
        holder.setExpandable(!loading);


        holder.sizeText.setText(SizeFormatter.format(getTotalSize()));

        // Each mode sets its own tag icon padding before choosing the image and click behaviour.
        if (headerType == MODE_NOTICE) {
            int pad = AppUtils2.dpToPx(holder.itemView.getContext(), 14);
            holder.tagIcon.setPadding(pad, pad, pad, pad);
            holder.tagIcon.setImageResource(R.drawable.ic_junk_notice);
            holder.tagIcon.setClickable(false);
        } else if (headerType == MODE_TIP) {
            int pad = AppUtils2.dpToPx(holder.itemView.getContext(), 6);
            holder.tagIcon.setPadding(pad, pad, pad, pad);
            holder.tagIcon.setImageResource(R.drawable.ic_notice_warning);
            holder.tagIcon.setOnClickListener(view -> {
                FragmentActivity currentActivity = App.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    SystemCacheWarnDialog.show(currentActivity.getSupportFragmentManager());
                }
            });
        } else {
            int pad = AppUtils2.dpToPx(holder.itemView.getContext(), 4);
            holder.tagIcon.setPadding(pad, pad, pad, pad);
            updateSelectIcon(holder);
            holder.tagIcon.setOnClickListener(view -> onHeaderClick(adapter, view));
        }
    }

    private void onHeaderClick(FlexibleAdapter adapter, View v) {
        // Anything short of all selected, including a partial state, leads to selecting all; then
        // the listener is told.
        if (isAllSelected()) {
            deselectAll(adapter);
        } else {
            selectAll(adapter);
        }

        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    private void deselectAll(FlexibleAdapter adapter) {
        // In mask mode only the flag changes; otherwise each child's flag does. The whole adapter
        // is refreshed so the child rows and this header's icon redraw.
        if (maskSize > 0) {
            allSelected = false;
        } else {
            if (subItems != null && !subItems.isEmpty()) {
                for (AppJunkSubItem item : subItems) {
                    item.setSelected(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void selectAll(FlexibleAdapter adapter) {
        if (maskSize > 0) {
            allSelected = true;
        } else {
            if (subItems != null && !subItems.isEmpty()) {
                for (AppJunkSubItem item : subItems) {
                    item.setSelected(true);
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateSelectIcon(CleanHeaderItem.HeaderViewHolder holder) {
        switch (getSelectState()) {
            case NO_SELECT:
                holder.tagIcon.setImageResource(R.drawable.ic_junk_unchecked);
                break;
            case ALL_SELECT:
                holder.tagIcon.setImageResource(R.drawable.ic_junk_checked);
                break;
            case PART_SELECT:
                holder.tagIcon.setImageResource(R.drawable.ic_junk_part_checked);
                break;
        }
    }

    public long getTotalSize() {
        // A positive maskSize takes precedence. Otherwise the child sizes are summed, giving 0
        // with no children; children of 100 and 250 bytes give 350.
        if (maskSize > 0) {
            return maskSize;
        }
        long totalSize = 0L;
        if (subItems != null && !subItems.isEmpty()) {
            for (AppJunkSubItem item : subItems) {
                totalSize += item.getSize();
            }
        }
        return totalSize;
    }

    public long getSelectedSize() {
        // Children of 100 bytes (selected) and 250 bytes (not selected) give 100. A masked header
        // with maskSize 500 gives 500 only while allSelected is true.
        if (maskSize > 0) {
            return allSelected ? maskSize : 0;
        }
        long totalSize = 0L;
        if (subItems != null && !subItems.isEmpty()) {
            for (AppJunkSubItem item : subItems) {
                if (item.isSelected()) {
                    totalSize += item.getSize();
                }
            }
        }
        return totalSize;
    }

    /**
     * 通知类型的头部返回0，其余返回总大小
     */
    public long getDisplaySize() {
        if (headerType == MODE_NOTICE) {
            return 0;
        }
        return getTotalSize();
    }


    public SelectState getSelectState() {
        // Mask mode gives only ALL_SELECT or NO_SELECT. With children, a mix such as 2 of 3
        // selected gives PART_SELECT, and no children gives NO_SELECT.
        if (maskSize > 0) {
            if (allSelected) {
                return SelectState.ALL_SELECT;
            }

            return SelectState.NO_SELECT;
        }

        if (subItems != null && !subItems.isEmpty()) {
            boolean allSelect = true;
            boolean allNonSelect = true;
            for (AppJunkSubItem item : subItems) {
                if (item.isSelected()) {
                    allNonSelect = false;
                } else {
                    allSelect = false;
                }
            }

            if (allSelect) {
                return SelectState.ALL_SELECT;
            }

            if (allNonSelect) {
                return SelectState.NO_SELECT;
            }

            return SelectState.PART_SELECT;
        } else {
            return SelectState.NO_SELECT;
        }
    }

    public void setAllSelected(boolean selected) {
        // Has an effect on selection only while maskSize is positive.
        this.allSelected = selected;
    }

    public boolean isAllSelected() {
        if (maskSize > 0) {
            return allSelected;
        }

        // An empty or null child list never counts as all selected.
        return subItems != null && !subItems.isEmpty() && getSelectState() == SelectState.ALL_SELECT;
    }

    public enum SelectState {
        ALL_SELECT,
        PART_SELECT,
        NO_SELECT
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public List<AppJunkSubItem> getSubItems() {
        return subItems;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    static class HeaderViewHolder extends ExpandableViewHolder {
        ImageView collapseIcon;
        ImageView tagIcon;
        TextView title;
        TextView sizeText;
        ProgressBar progressBar;
        View divider;

        /**
         * Set from bindViewHolder through setExpandable on every bind.
         */
        private boolean enableExpanded;

        void setExpandable(boolean enable) {
            this.enableExpanded = enable;
        }

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            title = view.findViewById(R.id.tv_title);
            collapseIcon = view.findViewById(R.id.btn_collapse);
            sizeText = view.findViewById(R.id.tv_size);
            tagIcon = view.findViewById(R.id.img_tag);
            progressBar = view.findViewById(R.id.progress_bar);
            divider = view.findViewById(R.id.view_divider);
        }

        /**
         * isViewExpandableOnClick returns enableExpanded, which the bind method sets to false while loading.
         */
        @Override
        protected boolean isViewExpandableOnClick() {
            return enableExpanded;
        }

        @Override
        protected void expandView(int position) {
            super.expandView(position);
        }

        @Override
        protected void collapseView(int position) {
            super.collapseView(position);
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            // Collapsing by click or long click stays allowed even while loading.
            return true;
        }

        @Override
        protected void toggleExpansion() {
            super.toggleExpansion();
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }
    }

    /**
     * This setter and the ones below only store values; the row shows them on its next bind.
     */
    public void setMaskSize(long maskSize) {
        this.maskSize = maskSize;
    }

    public void setLoading(boolean isLoadingData) {
        this.loading = isLoadingData;
    }

    public void setListener(JunkSelectionListener listener) {
        // Applies to the existing children as well, and addSubItem and insertSubItem attach the
        // current listener to later children, so children added before or after this call all
        // report to it.
        this.listener = listener;
        if (subItems != null) {
            for (AppJunkSubItem item : subItems) {
                item.setSelectionListener(listener);
            }
        }
    }

    public void setHeaderIcon(@DrawableRes int drawableHeader) {
        this.headerIcon = drawableHeader;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    @Override
    public String toString() {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }
}
