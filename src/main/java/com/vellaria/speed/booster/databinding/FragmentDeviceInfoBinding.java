/*
 * Declares the typed view holder for the device information layout: a camera-permission button, a
 * recycler view and a title, plus one bindable variable holding a Callback. The static factories
 * either inflate the layout or bind an existing view; every overload ends in the four-argument
 * inflate or the two-argument bind, supplying the default component when none is passed. After
 * creating the binding, a caller sets the Callback through setHandler so expressions in the layout
 * can use it.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.device.DeviceInfoFragment.Callback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnGetCamPermission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Bindable backing field for the handler variable, null until the concrete subclass stores a
   * Callback.
   */
  @Bindable
  protected Callback mHandler;

  protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGetCamPermission, RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCamPermission = btnGetCamPermission;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass implements this and writes the value into mHandler; passing null clears
   * the Callback.
   */
  public abstract void setHandler(@Nullable Callback handler);

  @Nullable
  public Callback getHandler() {
    // Reports only what is currently in mHandler and does not check it, so callers must handle
    // null.
    return mHandler;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached, ready to be returned
    // from a fragment or placed by the caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation goes through the library with this layout's id; parent only provides layout
    // parameters unless attachToParent is true.
    return ViewDataBinding
        .<FragmentDeviceInfoBinding>inflateInternal(inflater, com.phone.fast.clean.zboost.R.layout.fragment_device_info, parent, attachToParent, component);
  }

  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for an already inflated view, and
    // the result is cast to this type.
    return (FragmentDeviceInfoBinding)bind(component, view, com.phone.fast.clean.zboost.R.layout.fragment_device_info);
  }
}
