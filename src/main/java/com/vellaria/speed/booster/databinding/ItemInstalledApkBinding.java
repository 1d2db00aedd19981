/*
 * Binds R.layout.item_installed_apk, which has an icon, a tag image and texts for date, app name
 * and size, and declares one bindable InstalledAppModel variable. setModel is abstract, so a
 * concrete subclass stores the model and decides how the views reflect it. getModel returns the
 * protected field. The static inflate and bind overloads all reach ViewDataBinding with that
 * layout id to produce the concrete instance.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemInstalledApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView appNameText;

  @NonNull
  public final CustomTextView sizeText;

  @Bindable
  protected InstalledAppModel model;

  /**
   * tvAppDate is stored as dateText and imgTag as tagImage. Subclasses must supply the views in
   * this parameter order.
   */
  protected ItemInstalledApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppDate, CustomTextView tvAppName,
      CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = imgIcon;
    this.tagImage = imgTag;
    this.dateText = tvAppDate;
    this.appNameText = tvAppName;
    this.sizeText = tvSize;
  }

  /**
   * Nullable, so passing null is allowed. The subclass implementation must handle a missing model.
   */
  public abstract void setModel(@Nullable InstalledAppModel model);

  @Nullable
  public InstalledAppModel getModel() {
    // Returns the last stored model, or null if none has been set.
    return model;
  }

  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<ItemInstalledApkBinding>inflateInternal(inflater, R.layout.item_installed_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits callers that attach the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstalledApkBinding>inflateInternal(inflater, R.layout.item_installed_apk, null, false, component);
  }

  public static ItemInstalledApkBinding bind(@NonNull View view) {
    // The view must be the root of an item_installed_apk inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalledApkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (ItemInstalledApkBinding)bind(component, view, R.layout.item_installed_apk);
  }
}
