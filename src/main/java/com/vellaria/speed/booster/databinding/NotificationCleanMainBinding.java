/*
 * Gives typed access to the notification-clean screen layout: its buttons, tip container, list,
 * toolbar and text views, plus a plain View named line. Static bind and inflate overloads all
 * resolve fragment_notification_clean_main, and the overloads that take no component pass
 * DataBindingUtil's default one. The class declares no bindable variable, so its only job is to
 * hand out views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class NotificationCleanMainBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnCleanAll;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout containerShowTip;

  /**
   * Typed only as View, so a caller that needs a subclass's API must cast it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The toolbar arrives as toolBar and is stored in toolbar. The argument order must match what a
   * subclass passes, because several arguments share the type CustomTextView and a swap would
   * still compile.
   */
  protected NotificationCleanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCleanAll, ImageView btnSetting, FrameLayout containerShowTip, View line,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvEmpty, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanAll = btnCleanAll;
    this.btnSetting = btnSetting;
    this.containerShowTip = containerShowTip;
    this.line = line;
    this.recyclerView = recyclerView;
    this.toolbar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public static NotificationCleanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCleanMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationCleanMainBinding) bind(component, view, R.layout.fragment_notification_clean_main);
  }

  @NonNull
  public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCleanMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the binding inflated from fragment_notification_clean_main to this type. The parent
    // and attach flag pass through unchanged.
    return (NotificationCleanMainBinding) inflateInternal(inflater, R.layout.fragment_notification_clean_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotificationCleanMainBinding) inflateInternal(inflater, R.layout.fragment_notification_clean_main, null, false, component);
  }
}
