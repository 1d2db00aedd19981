/*
 * Exposes the eleven views of R.layout.fragment_cpu_info as public final fields: a title, an icon,
 * and three rows (CPU model, cores and clock range), each with a layout, a title text and a value
 * text. Callers get an instance through the static inflate or bind methods, which all pass that
 * layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass, such as
 * CpuInfoBindingImpl, maps the views into the constructor. No variables are declared, so the
 * fields are the whole contract.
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

public abstract class FragmentCpuInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout clockInfoLayout;

  @NonNull
  public final RelativeLayout coresLayout;

  @NonNull
  public final RelativeLayout cpuModelLayout;

  @NonNull
  public final CustomTextView clockRangeText;

  @NonNull
  public final CustomTextView clockRangeTitleText;

  @NonNull
  public final CustomTextView coresText;

  @NonNull
  public final CustomTextView coresTitleText;

  @NonNull
  public final CustomTextView cpuModelText;

  @NonNull
  public final CustomTextView cpuTitleText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Each parameter is stored under a renamed field, so tvClockRange becomes clockRangeText and
   * lyCores becomes coresLayout. Subclasses must pass the views in exactly this parameter order.
   */
  protected FragmentCpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout lyClockInfo, RelativeLayout lyCores,
      RelativeLayout lyCpuModel, CustomTextView tvClockRange, CustomTextView tvClockRangeTitle,
      CustomTextView tvCores, CustomTextView tvCoresTitle, CustomTextView tvCpuModel,
      CustomTextView tvCpuTitle, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = imgIcon;
    this.clockInfoLayout = lyClockInfo;
    this.coresLayout = lyCores;
    this.cpuModelLayout = lyCpuModel;
    this.clockRangeText = tvClockRange;
    this.clockRangeTitleText = tvClockRangeTitle;
    this.coresText = tvCores;
    this.coresTitleText = tvCoresTitle;
    this.cpuModelText = tvCpuModel;
    this.cpuTitleText = tvCpuTitle;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCpuInfoBinding>inflateInternal(inflater, R.layout.fragment_cpu_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds binding.getRoot() to a parent
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, which is the same call as the four-argument
    // form with no root.
    return ViewDataBinding.<FragmentCpuInfoBinding>inflateInternal(inflater, R.layout.fragment_cpu_info, null, false, component);
  }

  /**
   * The view must be the root of a fragment_cpu_info inflation.
   */
  public static FragmentCpuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (FragmentCpuInfoBinding)bind(component, view, R.layout.fragment_cpu_info);
  }
}
