/*
 * Exposes the single ImageView of the item_photo_image layout as photo and offers static bind and
 * inflate overloads for that layout. Each overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class ItemPhotoImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photo;

  /**
   * The image arrives as imgPhoto and is kept as photo. The base constructor gets the subclass's
   * observable field count.
   */
  protected ItemPhotoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = imgPhoto;
  }

  public static ItemPhotoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with layout item_photo_image and casts the result to this type.
    return (ItemPhotoImageBinding) bind(component, view, R.layout.item_photo_image);
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attachToRoot straight through, so with attachToRoot true the inflated view
    // is also added to root.
    return (ItemPhotoImageBinding) inflateInternal(inflater, R.layout.item_photo_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPhotoImageBinding) inflateInternal(inflater, R.layout.item_photo_image, null, false, component);
  }
}
