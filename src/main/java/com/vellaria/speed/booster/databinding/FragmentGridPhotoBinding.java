/*
 * Gives typed access to the views of fragment_grid_photo, plus a bindable CleanPhotoCallback
 * property. Those views are a check-all image with its frame, a clean button, a loading indicator,
 * a layout and a RecyclerView. All inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout, and those without a component use DataBindingUtil's default. bind casts the result
 * of ViewDataBinding.bind for an existing view. setViewModel is abstract, so a concrete subclass
 * decides how a callback is stored and bound. getViewModel only returns the protected field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.cleanphoto.ScreenshotFragment.CleanPhotoCallback;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentGridPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheckAll;

  @NonNull
  public final CustomTextView btnClean;

  @NonNull
  public final AVLoadingIndicatorView indicator;

  @NonNull
  public final FrameLayout lyCheckAll;

  @NonNull
  public final LinearLayout lyCleanOther;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CleanPhotoCallback viewModel;

  protected FragmentGridPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheckAll, CustomTextView btnClean, AVLoadingIndicatorView indicator,
      FrameLayout lyCheckAll, LinearLayout lyCleanOther, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnClean = btnClean;
    this.indicator = indicator;
    this.lyCheckAll = lyCheckAll;
    this.lyCleanOther = lyCleanOther;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract: getViewModel reflects a new callback only if the implementation writes it to
   * viewModel.
   */
  public abstract void setViewModel(@Nullable CleanPhotoCallback viewModel);

  @Nullable
  public CleanPhotoCallback getViewModel() {
    // Returns null when no callback has been stored.
    return viewModel;
  }

  @NonNull
  public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and inflates with no parent, so the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grid_photo, null, false, component);
  }

  @NonNull
  public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grid_photo, root, attachToRoot, component);
  }

  public static FragmentGridPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_grid_photo; a binding of another type would
    // throw ClassCastException.
    return (FragmentGridPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_grid_photo);
  }
}
