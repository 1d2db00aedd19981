/*
 * Binds R.layout.item_back_up_apk, which has two images and three texts (app name, description and
 * size), and declares one bindable variable of type BackupApkModel. setModel is abstract, so a
 * concrete subclass stores the model and drives any view updates. getModel just reads the
 * protected field. Instances come from the static inflate and bind overloads, all keyed on that
 * layout id.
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

import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemBackUpApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final CustomTextView appNameText;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView sizeText;

  @Bindable
  protected BackupApkModel model;

  /**
   * Views are stored under renamed fields (imgTag becomes tagImage, tvDesc becomes descText), and
   * subclasses must pass them in this order.
   */
  protected ItemBackUpApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName, CustomTextView tvDesc,
      CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = imgIcon;
    this.tagImage = imgTag;
    this.appNameText = tvAppName;
    this.descText = tvDesc;
    this.sizeText = tvSize;
  }

  /**
   * Null is allowed by the annotation. The concrete subclass decides how the views respond to it.
   */
  public abstract void setModel(@Nullable BackupApkModel model);

  @Nullable
  public BackupApkModel getModel() {
    // Returns the last stored model, or null before one is set.
    return model;
  }

  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<ItemBackUpApkBinding>inflateInternal(inflater, R.layout.item_back_up_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackUpApkBinding>inflateInternal(inflater, R.layout.item_back_up_apk, null, false, component);
  }

  public static ItemBackUpApkBinding bind(@NonNull View view) {
    // The view must be the root of an item_back_up_apk inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackUpApkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the protected base signature, then narrows the result
    // to this type.
    return (ItemBackUpApkBinding)bind(component, view, R.layout.item_back_up_apk);
  }
}
