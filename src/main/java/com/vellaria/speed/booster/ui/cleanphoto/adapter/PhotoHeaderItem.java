package com.vellaria.speed.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.TextView;

import com.phone.fast.clean.zboost.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/** Full-width date header of one group; a tap on it asks to delete the group's selected photos. */
public class PhotoHeaderItem extends AbstractHeaderItem<PhotoHeaderItem.HeaderViewHolder> {

    private final String id;
    private final String title;

    public PhotoHeaderItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoHeaderItem && id.equals(((PhotoHeaderItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo_header;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
        holder.delete.setOnClickListener(v -> {
            SimilarPhotoAdapter.OnHeaderClickListener listener = ((SimilarPhotoAdapter) adapter).headerClickListener;
            if (listener != null) {
                listener.onHeaderClick(this);
            }
        });
    }

    static class HeaderViewHolder extends FlexibleViewHolder {
        final TextView title;
        final View delete;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            title = view.findViewById(R.id.tv_title);
            delete = view.findViewById(R.id.btn_delete);
        }
    }
}
