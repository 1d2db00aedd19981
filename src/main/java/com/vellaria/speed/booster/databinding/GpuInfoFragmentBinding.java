/*
 * Exposes the GPU info screen's icon, its containers, and the title and value text views for
 * vendor and model. It creates the binding from R.layout.fragment_gpu_info, either by inflating
 * the layout or by wrapping an existing view. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads, and only those call
 * ViewDataBinding. The class is abstract and declares no variables.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class GpuInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final RelativeLayout lyModel;

  @NonNull
  public final RelativeLayout lyVendor;

  @NonNull
  public final CustomTextView tvModel;

  @NonNull
  public final CustomTextView tvModelTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVendor;

  @NonNull
  public final CustomTextView tvVendorTitle;

  /**
   * The fields are final and assigned only here, so callers can read them without null checks once
   * the binding exists.
   */
  protected GpuInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout lyContainer, RelativeLayout lyModel, RelativeLayout lyVendor,
      CustomTextView tvModel, CustomTextView tvModelTitle, CustomTextView tvTitle,
      CustomTextView tvVendor, CustomTextView tvVendorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lyContainer = lyContainer;
    this.lyModel = lyModel;
    this.lyVendor = lyVendor;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvTitle = tvTitle;
    this.tvVendor = tvVendor;
    this.tvVendorTitle = tvVendorTitle;
  }

  @NonNull
  public static GpuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gpu_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GpuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path resolves to this one layout id, so the view set above must match
    // fragment_gpu_info.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gpu_info, root, attachToRoot, component);
  }

  public static GpuInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpuInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a hierarchy inflated from fragment_gpu_info.
    return (GpuInfoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gpu_info);
  }
}
