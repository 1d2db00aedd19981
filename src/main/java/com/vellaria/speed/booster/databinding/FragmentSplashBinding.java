/*
 * Holds the fourteen views of the fragment_splash layout as public final fields: logo, fire, six
 * light images, rocket, their containers, an action area, a logo-description row and a SeekBar
 * named progressBar. It also supplies static bind and inflate factories for that layout. All
 * factories end in ViewDataBinding.bind or inflateInternal with R.layout.fragment_splash, and the
 * short overloads pass DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgLight1;

  @NonNull
  public final ImageView imgLight2;

  @NonNull
  public final ImageView imgLight3;

  @NonNull
  public final ImageView imgLight4;

  @NonNull
  public final ImageView imgLight5;

  @NonNull
  public final ImageView imgLight6;

  @NonNull
  public final ImageView imgRocket;

  @NonNull
  public final RelativeLayout lightContainer;

  @NonNull
  public final RelativeLayout lyActions;

  @NonNull
  public final LinearLayout lyLogoDesc;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout rocketContainer;

  /**
   * Parameters use iv prefixes but are stored in the img fields in the same order: ivFire to
   * imgFire, ivLight1–ivLight6 to imgLight1–imgLight6, and ivRocket to imgRocket. A subclass must
   * pass views in exactly this order, because many share the ImageView type and the types alone
   * cannot catch a swap.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView ivFire, ImageView ivLight1, ImageView ivLight2,
      ImageView ivLight3, ImageView ivLight4, ImageView ivLight5, ImageView ivLight6,
      ImageView ivRocket, RelativeLayout lightContainer, RelativeLayout lyActions,
      LinearLayout lyLogoDesc, SeekBar progressBar, RelativeLayout rocketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgFire = ivFire;
    this.imgLight1 = ivLight1;
    this.imgLight2 = ivLight2;
    this.imgLight3 = ivLight3;
    this.imgLight4 = ivLight4;
    this.imgLight5 = ivLight5;
    this.imgLight6 = ivLight6;
    this.imgRocket = ivRocket;
    this.lightContainer = lightContainer;
    this.lyActions = lyActions;
    this.lyLogoDesc = lyLogoDesc;
    this.progressBar = progressBar;
    this.rocketContainer = rocketContainer;
  }

  /**
   * Wraps a view already inflated from fragment_splash, using the default component.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are not resolved against any container,
   * so use the inflate that takes a root when they matter.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the root, and the
    // caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflate(inflater), with no parent and no attachment, but takes an explicit
    // component.
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
