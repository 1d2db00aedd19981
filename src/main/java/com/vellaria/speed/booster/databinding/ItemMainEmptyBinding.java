/*
 * Binds the item_main_empty layout, which exposes no view fields. The binding gives callers only
 * the root view through ViewDataBinding, plus the usual inflate and bind overloads that end in
 * ViewDataBinding with R.layout.item_main_empty.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class ItemMainEmptyBinding extends ViewDataBinding {
  /**
   * This only forwards to ViewDataBinding; with no views or variables declared, a subclass has
   * nothing else to hand over.
   */
  protected ItemMainEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate, so with attachToRoot false the caller
    // still has to add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created with no parent and unattached, so the caller must place the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_empty, null, false, component);
  }

  public static ItemMainEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding class is built.
    return (ItemMainEmptyBinding)bind(component, view, R.layout.item_main_empty);
  }
}
