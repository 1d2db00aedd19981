/*
 * Gives typed access to the phone-monitor fragment's views, plus a bindable ToolClickListener
 * property. The views are CPU and RAM containers, three header images, a chart layout, and text
 * views for temperature and CPU and RAM percentages. The protected constructor stores each view
 * once in a final field. The static inflate overloads all call ViewDataBinding.inflateInternal
 * with fragment_phone_monitor, filling in DataBindingUtil's default component when none is given.
 * bind casts ViewDataBinding.bind for a view that already exists. setViewModel is left to a
 * concrete subclass, while getViewModel reads the stored field directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.main.PhoneMonitorFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentPhoneMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cpuMonitor;

  @NonNull
  public final ImageView imgHomeTopC1;

  @NonNull
  public final ImageView imgHomeTopC2;

  @NonNull
  public final ImageView imgHomeTopC3;

  @NonNull
  public final RelativeLayout lyViewChart;

  @NonNull
  public final RelativeLayout ramMonitor;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView txtCpuPercent;

  @NonNull
  public final CustomTextView txtRamPercent;

  @Bindable
  protected PhoneMonitorFragment.ToolClickListener viewModel;

  protected FragmentPhoneMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cpuMonitor, ImageView imgHomeTopC1, ImageView imgHomeTopC2,
      ImageView imgHomeTopC3, RelativeLayout lyViewChart, RelativeLayout ramMonitor,
      CustomTextView tvTemp, CustomTextView txtCpuPercent, CustomTextView txtRamPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpuMonitor = cpuMonitor;
    this.imgHomeTopC1 = imgHomeTopC1;
    this.imgHomeTopC2 = imgHomeTopC2;
    this.imgHomeTopC3 = imgHomeTopC3;
    this.lyViewChart = lyViewChart;
    this.ramMonitor = ramMonitor;
    this.tvTemp = tvTemp;
    this.txtCpuPercent = txtCpuPercent;
    this.txtRamPercent = txtRamPercent;
  }

  /**
   * Abstract: only the implementing binding decides whether setting a listener also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PhoneMonitorFragment.ToolClickListener viewModel);

  @Nullable
  public PhoneMonitorFragment.ToolClickListener getViewModel() {
    // Gives null before any listener is stored.
    return viewModel;
  }

  @NonNull
  public static FragmentPhoneMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default-component overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root keeps no parent-derived layout parameters and must be
    // added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_monitor, null, false, component);
  }

  @NonNull
  public static FragmentPhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_monitor, root, attachToRoot, component);
  }

  public static FragmentPhoneMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting requires view to be the root of fragment_phone_monitor; a binding of a different
    // type would throw ClassCastException.
    return (FragmentPhoneMonitorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_monitor);
  }
}
