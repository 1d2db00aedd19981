/*
 * Holds typed references to the id'd views of the fragment_cpu_result_info layout, including the
 * usage chart, the model, core and clock rows, and the fan image, plus static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and they differ only in parent, attach flag and component. The bind overloads wrap a view
 * already inflated from the layout. Every field is final and set once in the constructor, so
 * callers can read the views but never swap them.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class CpuResultInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ChartDotView chartCpuUsage;

  @androidx.annotation.NonNull
  public final LinearLayout chartsContainer;

  @androidx.annotation.NonNull
  public final LinearLayout cpusContainer;

  @androidx.annotation.NonNull
  public final ImageView ivClockIcon;

  @androidx.annotation.NonNull
  public final ImageView ivCoresIcon;

  @androidx.annotation.NonNull
  public final ImageView ivCpuIcon;

  @androidx.annotation.NonNull
  public final FrameLayout lottieIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout lyClockInfo;

  @androidx.annotation.NonNull
  public final RelativeLayout lyCores;

  @androidx.annotation.NonNull
  public final RelativeLayout lyCpuModel;

  @androidx.annotation.NonNull
  public final LinearLayout lyTitles;

  @androidx.annotation.NonNull
  public final RelativeLayout lyUsage;

  @androidx.annotation.NonNull
  public final FrameLayout lyUsageChart;

  @androidx.annotation.NonNull
  public final CustomTextView tvClockRange;

  @androidx.annotation.NonNull
  public final CustomTextView tvClockRangeTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCores;

  @androidx.annotation.NonNull
  public final CustomTextView tvCoresTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuModel;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCpuUsage;

  @androidx.annotation.NonNull
  public final CustomTextView tvUsage;

  @androidx.annotation.NonNull
  public final ImageView viewFan;

  /**
   * _localFieldCount is passed up so ViewDataBinding knows how many observable fields the subclass
   * tracks; each view argument is stored as given, with no checks.
   */
  protected CpuResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartDotView chartCpuUsage, LinearLayout chartsContainer, LinearLayout cpusContainer,
      ImageView ivClockIcon, ImageView ivCoresIcon, ImageView ivCpuIcon, FrameLayout lottieIcon,
      RelativeLayout lyClockInfo, RelativeLayout lyCores, RelativeLayout lyCpuModel,
      LinearLayout lyTitles, RelativeLayout lyUsage, FrameLayout lyUsageChart,
      CustomTextView tvClockRange, CustomTextView tvClockRangeTitle, CustomTextView tvCores,
      CustomTextView tvCoresTitle, CustomTextView tvCpuModel, CustomTextView tvCpuTitle,
      CustomTextView tvCpuUsage, CustomTextView tvUsage, ImageView viewFan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCpuUsage = chartCpuUsage;
    this.chartsContainer = chartsContainer;
    this.cpusContainer = cpusContainer;
    this.ivClockIcon = ivClockIcon;
    this.ivCoresIcon = ivCoresIcon;
    this.ivCpuIcon = ivCpuIcon;
    this.lottieIcon = lottieIcon;
    this.lyClockInfo = lyClockInfo;
    this.lyCores = lyCores;
    this.lyCpuModel = lyCpuModel;
    this.lyTitles = lyTitles;
    this.lyUsage = lyUsage;
    this.lyUsageChart = lyUsageChart;
    this.tvClockRange = tvClockRange;
    this.tvClockRangeTitle = tvClockRangeTitle;
    this.tvCores = tvCores;
    this.tvCoresTitle = tvCoresTitle;
    this.tvCpuModel = tvCpuModel;
    this.tvCpuTitle = tvCpuTitle;
    this.tvCpuUsage = tvCpuUsage;
    this.tvUsage = tvUsage;
    this.viewFan = viewFan;
  }

  @androidx.annotation.NonNull
  public static CpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and goes through the two-argument overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root while
    // the caller still chooses when to add the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The generic return of inflateInternal gives this type, so no explicit cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_result_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CpuResultInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the root's XML
    // layout attributes have no effect until the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cpu_result_info, null, false, component);
  }

  public static CpuResultInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Intended for a view already inflated from this layout, such as one created by a plain
    // LayoutInflater call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpuResultInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view comes from fragment_cpu_result_info; the layout id tells
    // the data binding runtime which binding class to build.
    return (CpuResultInfoBinding)bind(component, view, R.layout.fragment_cpu_result_info);
  }
}
