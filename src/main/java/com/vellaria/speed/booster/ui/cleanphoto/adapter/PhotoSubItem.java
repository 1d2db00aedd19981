package com.vellaria.speed.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.map.MediaInfoModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/** One photo of a group: a tap opens it, the check mark toggles its selection. */
public class PhotoSubItem extends AbstractSectionableItem<PhotoSubItem.PhotoViewHolder, PhotoHeaderItem> {

    private final MediaInfoModel photo;

    public PhotoSubItem(MediaInfoModel photo, PhotoHeaderItem header, boolean selected) {
        super(header);
        this.photo = photo;
        photo.setSelected(selected);
    }

    public String getHeaderId() {
        return getHeader().getId();
    }

    public MediaInfoModel getPhoto() {
        return photo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoSubItem && photo.equals(((PhotoSubItem) o).photo);
    }

    @Override
    public int hashCode() {
        return photo.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    @Override
    public PhotoViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PhotoViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PhotoViewHolder holder, int position, List<Object> payloads) {
        Glide.with(holder.image).load(photo.path).into(holder.image);
        holder.check.setImageResource(photo.isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
        holder.check.setOnClickListener(v -> {
            photo.setSelected(!photo.isSelected());
            int current = adapter.getGlobalPositionOf(this);
            if (current >= 0) {
                adapter.notifyItemChanged(current);
            }
        });
        holder.image.setOnClickListener(v -> {
            SimilarPhotoAdapter.OnPhotoClickListener listener = ((SimilarPhotoAdapter) adapter).photoClickListener;
            if (listener != null) {
                listener.onPhotoClick(this, v);
            }
        });
    }

    static class PhotoViewHolder extends FlexibleViewHolder {
        final ImageView image;
        final ImageView check;

        PhotoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            image = view.findViewById(R.id.img_photo);
            check = view.findViewById(R.id.btn_selected);
        }
    }
}
