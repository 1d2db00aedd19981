/*
 * Binds the item_function_tool layout, exposing its container, a pro flag image, an icon and a
 * title, and carries one bindable FuncModel variable. The base class only holds that model in
 * mFunctionTool and returns it from getFunctionTool; storing a new model and refreshing the views
 * is left to the abstract setFunctionTool. The static bind and inflate overloads resolve
 * R.layout.item_function_tool through ViewDataBinding and cast the result to this type.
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

public abstract class ItemFunctionToolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView flagPro;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected FuncModel mFunctionTool;

  protected ItemFunctionToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView flagPro, ImageView imgIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flagPro = flagPro;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  public static ItemFunctionToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFunctionToolBinding)ViewDataBinding.bind(component, view, R.layout.item_function_tool);
  }

  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFunctionToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFunctionToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_tool, null, false, component);
  }

  @Nullable
  public FuncModel getFunctionTool() {
    return mFunctionTool;
  }

  /**
   * Implemented by the concrete subclass. getFunctionTool reads mFunctionTool directly, so it
   * returns whatever the implementation stored there.
   */
  public abstract void setFunctionTool(@Nullable FuncModel functionTool);
}
