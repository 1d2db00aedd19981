/*
 * Abstract binding for the activity_clean_photo layout that exposes its tab strip, toolbar, title,
 * pager and native ad view as final fields, each set once in the constructor. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class CleanPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final NativeView adView;

  /**
   * Subclasses must pass the views in this parameter order, ad view first, which differs from the
   * order the fields are declared in.
   */
  protected CleanPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeView nativeView, TabLayout tabLayout, Toolbar toolBar, CustomTextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = nativeView;
    this.tabLayout = tabLayout;
    this.toolbar = toolBar;
    this.titleView = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CleanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clean_photo, root,
        attachToRoot, component);
  }

  @NonNull
  public static CleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clean_photo, null, false,
        component);
  }

  /**
   * Wraps a view that was already inflated from activity_clean_photo instead of inflating a new
   * one.
   */
  public static CleanPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's generic result is cast to this type, which assumes the view was inflated
    // from activity_clean_photo.
    return (CleanPhotoBinding)ViewDataBinding.bind(component, view, R.layout.activity_clean_photo);
  }
}
