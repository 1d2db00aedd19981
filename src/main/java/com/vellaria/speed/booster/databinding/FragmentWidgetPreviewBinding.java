/*
 * Wraps the fragment_widget_preview layout, whose only exposed view is a RecyclerView held in a
 * final field. The inflate overloads reach ViewDataBinding.inflateInternal with this layout, using
 * DataBindingUtil's default component when the caller gives none. bind casts ViewDataBinding.bind
 * for an existing view.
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

import com.phone.fast.clean.zboost.R;

public abstract class FragmentWidgetPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentWidgetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_preview, null, false, component);
  }

  @NonNull
  public static FragmentWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_preview, root, attachToRoot, component);
  }

  public static FragmentWidgetPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_widget_preview for the cast to succeed; another binding
    // type throws ClassCastException.
    return (FragmentWidgetPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_widget_preview);
  }
}
