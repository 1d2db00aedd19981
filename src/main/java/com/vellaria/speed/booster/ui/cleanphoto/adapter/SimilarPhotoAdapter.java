package com.vellaria.speed.booster.ui.cleanphoto.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.model.map.MediaInfoModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of similar photos: each photo item carries its group's header.
 */
public class SimilarPhotoAdapter extends FlexibleAdapter<IFlexible> {

    public interface OnPhotoClickListener {
        void onPhotoClick(PhotoSubItem item, View view);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(PhotoHeaderItem header);
    }

    OnPhotoClickListener photoClickListener;
    OnHeaderClickListener headerClickListener;

    public SimilarPhotoAdapter(@Nullable List<IFlexible> items) {
        super(items);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        photoClickListener = listener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    /** The photos of one group, all or only the selected ones; null when the group is unknown. */
    @Nullable
    public List<MediaInfoModel> getGroupPhotos(String headerId, boolean selectedOnly) {
        List<MediaInfoModel> photos = null;
        for (IFlexible item : getCurrentItems()) {
            if (item instanceof PhotoSubItem && ((PhotoSubItem) item).getHeaderId().equals(headerId)) {
                if (photos == null) {
                    photos = new ArrayList<>();
                }
                MediaInfoModel photo = ((PhotoSubItem) item).getPhoto();
                if (!selectedOnly || photo.isSelected()) {
                    photos.add(photo);
                }
            }
        }
        return photos;
    }

    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (IFlexible item : getCurrentItems()) {
            if (item instanceof PhotoSubItem && ((PhotoSubItem) item).getPhoto().isSelected()) {
                photos.add(((PhotoSubItem) item).getPhoto());
            }
        }
        return photos;
    }
}
