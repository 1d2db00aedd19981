/*
 * Holds the four views of the item_battery_usage layout: an icon, a RoundCornerProgressBar and two
 * text views. It offers the same inflate and bind entry points as the other layout bindings, each
 * routed to ViewDataBinding with R.layout.item_battery_usage, and short forms fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.RoundCornerProgressBar;
import com.phone.fast.clean.zboost.R;

public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPercent;

  /**
   * Fields are assigned one-to-one from the arguments, so the concrete subclass must pass the
   * views in declaration order. tvName and tvPercent share a type, so swapping them would compile
   * and put each text in the other view.
   */
  protected ItemBatteryUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RoundCornerProgressBar progressBar, CustomTextView tvName,
      CustomTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view where it belongs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_usage, null, false, component);
  }

  public static ItemBatteryUsageBinding bind(@NonNull View view) {
    // This wraps views already inflated from item_battery_usage without inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatteryUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id selects the binding class; the cast only narrows the generic result.
    return (ItemBatteryUsageBinding)bind(component, view, R.layout.item_battery_usage);
  }
}
