/*
 * Binds one notification row: an icon, a post-time text, a description and a title, plus a
 * bindable NotificationInfoModel that a concrete subclass receives through setModel. The static
 * bind and inflate methods resolve R.layout.item_app_notification_info through ViewDataBinding and
 * cast the result, using DataBindingUtil's default component when none is given.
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

import com.vellaria.speed.booster.model.NotificationInfoModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemAppNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Despite the img prefix this is a text view, typed CustomTextView.
   */
  @NonNull
  public final CustomTextView imgPostTime;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected NotificationInfoModel model;

  protected ItemAppNotificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, CustomTextView imgPostTime, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPostTime = imgPostTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ItemAppNotificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppNotificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAppNotificationInfoBinding)bind(component, view, R.layout.item_app_notification_info
        );
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppNotificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemAppNotificationInfoBinding)inflateInternal(inflater, R.layout.item_app_notification_info, root, attachToRoot, component
        );
  }

  @Deprecated
  @NonNull
  public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAppNotificationInfoBinding)inflateInternal(inflater, R.layout.item_app_notification_info, null, false, component
        );
  }

  @Nullable
  public NotificationInfoModel getModel() {
    return model;
  }

  /**
   * Left abstract, so each concrete binding decides how the model reaches the four views; null is
   * allowed.
   */
  public abstract void setModel(@Nullable NotificationInfoModel model);
}
