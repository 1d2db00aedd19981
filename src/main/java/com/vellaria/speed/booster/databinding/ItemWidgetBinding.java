/*
 * Binds the item_widget layout and holds its add button text and ratio image preview as public
 * final fields. Static factories either inflate that layout or bind an existing view to it,
 * through ViewDataBinding with R.layout.item_widget.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.RatioImageView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAdd;

  @NonNull
  public final RatioImageView imgPreview;

  /**
   * Stores the two views the concrete subclass located; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAdd, RatioImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgPreview = imgPreview;
  }

  /**
   * Binds an already inflated item_widget view with the default component.
   */
  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWidgetBinding)ViewDataBinding.bind(component, view, R.layout.item_widget);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component. With a null
    // root, the root view's layout_ attributes have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and detached, whatever component is given.
    return (ItemWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }
}
