/*
 * Gives typed access to the function-button item layout: the container, the pro-flag and icon
 * images, the title view, and the FuncModel item shown in them. Static bind and inflate overloads
 * resolve item_function_button and use DataBindingUtil's default component when none is given. The
 * item is read through getItem. It is written through the abstract setItem, so a concrete subclass
 * decides how a new item reaches the views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.FuncModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemFunctionButtonBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView flagPro;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected FuncModel item;

  /**
   * Stores the four views that a subclass located in the inflated layout. The argument order must
   * match the field order, because the two ImageView arguments share a type and a swap would still
   * compile.
   */
  protected ItemFunctionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView flagPro, ImageView imgIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flagPro = flagPro;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  public static ItemFunctionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFunctionButtonBinding) bind(component, view, R.layout.item_function_button);
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFunctionButtonBinding) inflateInternal(inflater, R.layout.item_function_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a new item view that is not attached to any parent, so the caller decides where the
    // view is added.
    return (ItemFunctionButtonBinding) inflateInternal(inflater, R.layout.item_function_button, null, false, component);
  }

  @Nullable
  public FuncModel getItem() {
    return item;
  }

  public abstract void setItem(@Nullable FuncModel item);
}
