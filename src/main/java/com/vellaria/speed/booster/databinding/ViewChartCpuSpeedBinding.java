/*
 * Holds typed references for a view that shows two CPU entries side by side: for each of index 0
 * and 1 there is a ChartDotView plus text views for the CPU index, maximum, speed and usage. The
 * static bind and inflate methods resolve R.layout.view_chart_cpu_speed through ViewDataBinding
 * and cast the result, defaulting the binding component from DataBindingUtil when none is
 * supplied. No bindable field is declared here, so the views are updated through these references.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ViewChartCpuSpeedBinding extends ViewDataBinding {
  /**
   * Fields ending in 0 belong to the first CPU entry and fields ending in 1 to the second; code
   * that fills them must keep the suffixes paired.
   */
  @NonNull
  public final ChartDotView progressCpu0;

  @NonNull
  public final ChartDotView progressCpu1;

  @NonNull
  public final CustomTextView tvCpuIndex0;

  @NonNull
  public final CustomTextView tvCpuIndex1;

  @NonNull
  public final CustomTextView tvMax0;

  @NonNull
  public final CustomTextView tvMax1;

  @NonNull
  public final CustomTextView tvSpeed0;

  @NonNull
  public final CustomTextView tvSpeed1;

  @NonNull
  public final CustomTextView tvUsage0;

  @NonNull
  public final CustomTextView tvUsage1;

  /**
   * Parameters arrive in alphabetical field order, so swapping two same-typed arguments, such as
   * tvSpeed0 and tvUsage0, would compile yet bind the wrong views.
   */
  protected ViewChartCpuSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartDotView progressCpu0, ChartDotView progressCpu1, CustomTextView tvCpuIndex0,
      CustomTextView tvCpuIndex1, CustomTextView tvMax0, CustomTextView tvMax1,
      CustomTextView tvSpeed0, CustomTextView tvSpeed1, CustomTextView tvUsage0,
      CustomTextView tvUsage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCpu0 = progressCpu0;
    this.progressCpu1 = progressCpu1;
    this.tvCpuIndex0 = tvCpuIndex0;
    this.tvCpuIndex1 = tvCpuIndex1;
    this.tvMax0 = tvMax0;
    this.tvMax1 = tvMax1;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvUsage0 = tvUsage0;
    this.tvUsage1 = tvUsage1;
  }

  /**
   * Binds an existing view hierarchy rather than inflating a new one.
   */
  public static ViewChartCpuSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartCpuSpeedBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ViewChartCpuSpeedBinding)bind(component, view, R.layout.view_chart_cpu_speed);
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewChartCpuSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChartCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChartCpuSpeedBinding)inflateInternal(inflater, R.layout.view_chart_cpu_speed, root, attachToRoot, component
        );
  }

  @Deprecated
  @NonNull
  public static ViewChartCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewChartCpuSpeedBinding)inflateInternal(inflater, R.layout.view_chart_cpu_speed, null, false, component
        );
  }
}
