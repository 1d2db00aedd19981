/*
 * Wraps the item_game_app layout, exposing an icon image and a name text view as final fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and bind casts
 * ViewDataBinding.bind for a view that already exists.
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
import com.phone.fast.clean.zboost.R;

public abstract class ItemGameAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvName;

  protected ItemGameAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result has no parent and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_app, null, false, component);
  }

  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false gives correct layout parameters
    // without adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_app, root, attachToRoot, component);
  }

  public static ItemGameAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_game_app; otherwise ClassCastException is
    // thrown.
    return (ItemGameAppBinding)ViewDataBinding.bind(component, view, R.layout.item_game_app);
  }
}
