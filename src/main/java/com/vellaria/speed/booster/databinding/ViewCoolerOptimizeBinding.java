/*
 * Exposes five views of R.layout.view_cooler_optimize as public fields: a fan-leaf image, a
 * leaf-round image, and a RelativeLayout with two snow images. No variables are declared, so
 * callers work with the views directly. The static inflate and bind overloads all resolve through
 * ViewDataBinding with that layout id to the concrete subclass that fills the constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class ViewCoolerOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fanLeafImage;

  @NonNull
  public final ImageView leafRoundImage;

  @NonNull
  public final RelativeLayout snowLayout;

  @NonNull
  public final ImageView snowImage1;

  @NonNull
  public final ImageView snowImage2;

  /**
   * imgFanLeaf becomes fanLeafImage, lySnow becomes snowLayout, and snow1 and snow2 become
   * snowImage1 and snowImage2. Subclasses must pass the views in this order.
   */
  protected ViewCoolerOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFanLeaf, ImageView imgLeafRound, RelativeLayout lySnow, ImageView snow1,
      ImageView snow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanLeafImage = imgFanLeaf;
    this.leafRoundImage = imgLeafRound;
    this.snowLayout = lySnow;
    this.snowImage1 = snow1;
    this.snowImage2 = snow2;
  }

  @NonNull
  public static ViewCoolerOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoolerOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ViewCoolerOptimizeBinding>inflateInternal(inflater, R.layout.view_cooler_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCoolerOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching binding.getRoot() is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoolerOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCoolerOptimizeBinding>inflateInternal(inflater, R.layout.view_cooler_optimize, null, false, component);
  }

  public static ViewCoolerOptimizeBinding bind(@NonNull View view) {
    // The view must be the root of a view_cooler_optimize inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoolerOptimizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (ViewCoolerOptimizeBinding)bind(component, view, R.layout.view_cooler_optimize);
  }
}
