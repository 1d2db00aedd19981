/*
 * Exposes the views of the activity_pswd_activity layout as typed final fields: a more button, a
 * PIN container, a logo, a Lock9View pattern grid, a tip text and a title. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id and differ only in
 * parent, attach flag and component. The bind overloads cover a view that was inflated elsewhere.
 * The concrete subclass fills every field through the protected constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

public abstract class PswdActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnMore;

  @androidx.annotation.NonNull
  public final FrameLayout containerPin;

  @androidx.annotation.NonNull
  public final ImageView imgLogo;

  /**
   * Lock9View is the pattern-entry widget from the imported lock9 library; only the reference is
   * held here.
   */
  @androidx.annotation.NonNull
  public final Lock9View lock9View;

  @androidx.annotation.NonNull
  public final CustomTextView tvTip;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  protected PswdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, FrameLayout containerPin, ImageView imgLogo, Lock9View lock9View,
      CustomTextView tvTip, CustomTextView tvTitle) {
    // The superclass is set up first, then each view is stored exactly as passed, with no null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.containerPin = containerPin;
    this.imgLogo = imgLogo;
    this.lock9View = lock9View;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static PswdActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PswdActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent while leaving attachToRoot false gives the root correct layout params and
    // still leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PswdActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both deprecated overloads pass the layout id here; a wrong id would produce a binding of a
    // different class and fail the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pswd_activity, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PswdActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment: the caller is responsible for adding the root, for example
    // through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pswd_activity, null, false, component);
  }

  public static PswdActivityBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component for a view already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PswdActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast is valid only when the view's layout is activity_pswd_activity.
    return (PswdActivityBinding)bind(component, view, R.layout.activity_pswd_activity);
  }
}
