/*
 * Declares the typed view holder for the widget preview layout: a container frame, a toolbar and a
 * title text view, plus static factories that either inflate the layout or attach to an already
 * inflated view. Every inflate overload ends in the four-argument version and every bind overload
 * in the two-argument one, with the default binding component filled in when none is given. The
 * instance actually returned is a concrete subclass created by the data binding library, which
 * supplies the three views through the protected constructor.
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

public abstract class ActivityWidgetPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called only from a subclass once the views have been found in the inflated tree; the fields
   * are final, so these references never change afterwards.
   */
  protected ActivityWidgetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolBar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityWidgetPreviewBinding>inflateInternal(inflater, com.phone.fast.clean.zboost.R.layout.activity_widget_preview, parent, attachToParent, component);
  }

  public static ActivityWidgetPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the result is
    // then cast back to this abstract type.
    return (ActivityWidgetPreviewBinding)bind(component, view, com.phone.fast.clean.zboost.R.layout.activity_widget_preview);
  }
}
