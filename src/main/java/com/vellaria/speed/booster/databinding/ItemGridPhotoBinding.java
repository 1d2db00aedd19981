/*
 * Binds one cell of a photo grid: an image held in a RatioImageView and a selection image, plus a
 * bindable MediaInfoModel that a concrete subclass receives through setMediaInfo. The static bind
 * and inflate methods resolve R.layout.item_grid_photo through ViewDataBinding and cast the
 * result, using DataBindingUtil's default component when none is passed.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.view.RatioImageView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemGridPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final RatioImageView imgPhoto;

  @Bindable
  protected MediaInfoModel mediaInfo;

  /**
   * Views arrive already located, selection image first and photo second, and stay fixed for the
   * binding's life.
   */
  protected ItemGridPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelected, RatioImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelected = btnSelected;
    this.imgPhoto = imgPhoto;
  }

  public static ItemGridPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridPhotoBinding)bind(component, view, R.layout.item_grid_photo);
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated cell is added to root or root only supplies its
   * layout parameters.
   */
  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGridPhotoBinding)inflateInternal(inflater, R.layout.item_grid_photo, root, attachToRoot, component
        );
  }

  @Deprecated
  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGridPhotoBinding)inflateInternal(inflater, R.layout.item_grid_photo, null, false, component
        );
  }

  @Nullable
  public MediaInfoModel getMediaInfo() {
    return mediaInfo;
  }

  public abstract void setMediaInfo(@Nullable MediaInfoModel mediaInfo);
}
