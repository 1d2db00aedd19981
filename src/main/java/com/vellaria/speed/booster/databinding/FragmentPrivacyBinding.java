/*
 * Holds typed references to six views of the fragment_privacy layout: a start button, a check-box
 * image, a logo, an action row and two text views. The static bind and inflate methods pass
 * R.layout.fragment_privacy to ViewDataBinding.bind or inflateInternal and cast the result;
 * overloads lacking a component argument fill in DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnStart;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvTip;

  /**
   * All fields are final and assigned once here, so a binding keeps the same view references for
   * its whole life.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnStart, ImageView checkBox, ImageView imgLogo, LinearLayout lyAction,
      CustomTextView tvPrivacyPolicy, CustomTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.checkBox = checkBox;
    this.imgLogo = imgLogo;
    this.lyAction = lyAction;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTip = tvTip;
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for
    // R.layout.fragment_privacy.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; with true the inflated view
   * is also added to root.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrivacyBinding)inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component
        );
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrivacyBinding)inflateInternal(inflater, R.layout.fragment_privacy, null, false, component
        );
  }
}
