/*
 * Gives typed access to the favorite-tools layout's RecyclerView and title view through static
 * bind and inflate overloads that all resolve fragment_favorite_tools. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FavoriteToolsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only stores the views passed in by a concrete subclass. The base constructor receives the
   * count of observable fields that the subclass tracks.
   */
  protected FavoriteToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static FavoriteToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteToolsBinding) bind(component, view, R.layout.fragment_favorite_tools);
  }

  @NonNull
  public static FavoriteToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavoriteToolsBinding) inflateInternal(inflater, R.layout.fragment_favorite_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FavoriteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: a null root and attachToRoot false leave it to the caller to add
    // the returned root view to a container.
    return (FavoriteToolsBinding) inflateInternal(inflater, R.layout.fragment_favorite_tools, null, false, component);
  }
}
