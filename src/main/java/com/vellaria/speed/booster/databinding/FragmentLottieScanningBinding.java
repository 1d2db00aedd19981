/*
 * Exposes the seven views of R.layout.fragment_lottie_scanning: a toolbar, a frame layout, a
 * scanning image, two Lottie animation views, and title and description texts. The static inflate
 * and bind overloads all pass that layout id to ViewDataBinding.inflateInternal or bind, which
 * returns the concrete subclass that supplies the views to the constructor. The class holds no
 * bound variables, so callers drive the animations and texts through the public fields.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentLottieScanningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView scanningImage;

  @NonNull
  public final LottieAnimationView scanAnimationView;

  @NonNull
  public final LottieAnimationView snowAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameter names follow the layout ids and are stored under renamed fields: lottieAnimationView
   * becomes scanAnimationView, lottieSnow becomes snowAnimationView and frame1 becomes
   * frameLayout. Subclasses must pass the views in this order.
   */
  protected FragmentLottieScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame1, ImageView imgScanning,
      LottieAnimationView lottieAnimationView, LottieAnimationView lottieSnow, Toolbar toolBar,
      CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frame1;
    this.scanningImage = imgScanning;
    this.scanAnimationView = lottieAnimationView;
    this.snowAnimationView = lottieSnow;
    this.toolbar = toolBar;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. In either case the binding
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentLottieScanningBinding>inflateInternal(inflater, R.layout.fragment_lottie_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLottieScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment.
    return ViewDataBinding.<FragmentLottieScanningBinding>inflateInternal(inflater, R.layout.fragment_lottie_scanning, null, false, component);
  }

  /**
   * The view must already be the root of a fragment_lottie_scanning inflation.
   */
  public static FragmentLottieScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLottieScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (FragmentLottieScanningBinding)bind(component, view, R.layout.fragment_lottie_scanning);
  }
}
