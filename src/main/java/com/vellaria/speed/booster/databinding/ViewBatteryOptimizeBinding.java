/*
 * Wraps the view_battery_optimize layout, exposing a circular progress bar, an icon and two number
 * text views as final fields. The constructor stores its circleProgressBar argument under the
 * field name progressBar. Each inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout, filling in DataBindingUtil's default component when none is passed. bind casts the
 * result of ViewDataBinding.bind.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ViewBatteryOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView txtCurrentNum;

  @NonNull
  public final CustomTextView txtTotalNum;

  protected ViewBatteryOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar circleProgressBar, ImageView imgIcon, CustomTextView txtCurrentNum,
      CustomTextView txtTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter and field names differ; callers use progressBar.
    this.progressBar = circleProgressBar;
    this.imgIcon = imgIcon;
    this.txtCurrentNum = txtCurrentNum;
    this.txtTotalNum = txtTotalNum;
  }

  @NonNull
  public static ViewBatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_battery_optimize, null, false, component);
  }

  @NonNull
  public static ViewBatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_battery_optimize, root, attachToRoot, component);
  }

  public static ViewBatteryOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBatteryOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_battery_optimize; a binding of another type would throw
    // ClassCastException here.
    return (ViewBatteryOptimizeBinding)ViewDataBinding.bind(component, view, R.layout.view_battery_optimize);
  }
}
