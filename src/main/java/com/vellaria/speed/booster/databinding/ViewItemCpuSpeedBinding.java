/*
 * Holds the three views of the view_item_cpu_speed layout: a ColorProgressView and two text views.
 * It provides the standard inflate and bind overloads, which resolve through ViewDataBinding using
 * R.layout.view_item_cpu_speed. Short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.ColorProgressView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ViewItemCpuSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressView progressView;

  @NonNull
  public final CustomTextView tvCpuIndex;

  @NonNull
  public final CustomTextView tvSpeed;

  /**
   * The argument named progressBar is stored in the field progressView. Subclasses pass views by
   * position, so the order matters, not the parameter name. tvCpuIndex and tvSpeed share a type,
   * so swapping them would compile.
   */
  protected ViewItemCpuSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressView progressBar, CustomTextView tvCpuIndex, CustomTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressBar;
    this.tvCpuIndex = tvCpuIndex;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate. With attachToRoot true, the view is
    // added to root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_cpu_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCpuSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_cpu_speed, null, false, component);
  }

  public static ViewItemCpuSpeedBinding bind(@NonNull View view) {
    // This wraps views already inflated from view_item_cpu_speed; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCpuSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id selects the binding class, and the cast narrows the generic
    // ViewDataBinding result.
    return (ViewItemCpuSpeedBinding)bind(component, view, R.layout.view_item_cpu_speed);
  }
}
