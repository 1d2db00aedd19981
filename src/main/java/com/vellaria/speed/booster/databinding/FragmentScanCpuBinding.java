/*
 * Exposes the eight views of R.layout.fragment_scan_cpu: a toolbar and title, three text buttons,
 * a tip text, a NativeView, and a FrameLayout named as a CPU info container. The static inflate
 * and bind overloads pass that layout id through ViewDataBinding to a concrete subclass, which
 * hands each view to the constructor. cpuInfoContainer is a plain FrameLayout field, so this
 * binding puts nothing inside it.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentScanCpuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView gotItButton;

  @NonNull
  public final CustomTextView infoButton;

  @NonNull
  public final CustomTextView tipsButton;

  @NonNull
  public final FrameLayout cpuInfoContainer;

  @NonNull
  public final CustomTextView tipText;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameters keep the layout-id names and are stored under renamed fields: btnGotIt, btnInfo and
   * btnTips become gotItButton, infoButton and tipsButton, and ivTip becomes tipText. Subclasses
   * must pass the views in this order.
   */
  protected FragmentScanCpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGotIt, CustomTextView btnInfo, CustomTextView btnTips,
      FrameLayout cpuInfoContainer, CustomTextView ivTip, NativeView nativeView, Toolbar toolBar,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = btnGotIt;
    this.infoButton = btnInfo;
    this.tipsButton = btnTips;
    this.cpuInfoContainer = cpuInfoContainer;
    this.tipText = ivTip;
    this.nativeView = nativeView;
    this.toolbar = toolBar;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve layout parameters.
    return ViewDataBinding.<FragmentScanCpuBinding>inflateInternal(inflater, R.layout.fragment_scan_cpu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching binding.getRoot() is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment.
    return ViewDataBinding.<FragmentScanCpuBinding>inflateInternal(inflater, R.layout.fragment_scan_cpu, null, false, component);
  }

  public static FragmentScanCpuBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_scan_cpu inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanCpuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (FragmentScanCpuBinding)bind(component, view, R.layout.fragment_scan_cpu);
  }
}
