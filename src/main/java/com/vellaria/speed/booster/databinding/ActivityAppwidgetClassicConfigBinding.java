/*
 * Holds typed references to the fourteen views of the classic app-widget configuration layout and
 * offers static ways to create or attach one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_appwidget_classic_config. The overloads without a
 * component pass DataBindingUtil's default component. bind instead casts what ViewDataBinding.bind
 * returns for a view that already exists. Subclasses hand the located views to the protected
 * constructor, which stores each one in a final field that is set once and never reassigned.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ActivityAppwidgetClassicConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPreview;

  @NonNull
  public final View bgSpinnerType;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout lySelectType;

  @NonNull
  public final AppCompatSeekBar seekBarAlpha;

  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAlphaPercent;

  @NonNull
  public final CustomTextView tvAlphaTitle;

  @NonNull
  public final CustomTextView tvTypeTitle;

  protected ActivityAppwidgetClassicConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgPreview, View bgSpinnerType, ImageView btnDone,
      ConstraintLayout constraintLayout, Guideline guideLine, ImageView imgBg, ImageView imgPreview,
      RelativeLayout lySelectType, AppCompatSeekBar seekBarAlpha, AppCompatSpinner spinnerType,
      Toolbar toolbar, CustomTextView tvAlphaPercent, CustomTextView tvAlphaTitle,
      CustomTextView tvTypeTitle) {
    // Java requires the super call first; it records the component, the root view and how many
    // observable fields the base class tracks, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPreview = bgPreview;
    this.bgSpinnerType = bgSpinnerType;
    this.btnDone = btnDone;
    this.constraintLayout = constraintLayout;
    this.guideLine = guideLine;
    this.imgBg = imgBg;
    this.imgPreview = imgPreview;
    this.lySelectType = lySelectType;
    this.seekBarAlpha = seekBarAlpha;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.tvAlphaPercent = tvAlphaPercent;
    this.tvAlphaTitle = tvAlphaTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result comes from the overload that uses no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group, and the caller must add it. LayoutInflater also ignores the root's layout_*
    // attributes when there is no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, null, false, component);
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so both paths produce the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, root, attachToRoot, component);
  }

  public static ActivityAppwidgetClassicConfigBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppwidgetClassicConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_appwidget_classic_config; a binding of another
    // type here would throw ClassCastException.
    return (ActivityAppwidgetClassicConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_appwidget_classic_config);
  }
}
