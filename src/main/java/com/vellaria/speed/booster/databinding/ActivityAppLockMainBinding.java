/*
 * Holds the three views of the activity_app_lock_main layout, a frame container, a toolbar and a
 * title text, as public final fields, and offers static factories that either inflate that layout
 * or bind an already inflated view. Every overload funnels into ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_app_lock_main and casts the result to this type. The
 * short overloads supply DataBindingUtil's default component.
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

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ActivityAppLockMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The concrete subclass passes in the views it located. The parameter named container is stored
   * as frameContainer, and _localFieldCount goes straight to the base.
   */
  protected ActivityAppLockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolBar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = container;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from activity_app_lock_main, using the default binding
   * component.
   */
  public static ActivityAppLockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppLockMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppLockMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_lock_main);
  }

  @NonNull
  public static ActivityAppLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppLockMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_lock_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return (ActivityAppLockMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_lock_main, null, false, component);
  }
}
