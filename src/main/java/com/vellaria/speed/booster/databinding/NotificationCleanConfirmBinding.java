/*
 * Gives typed access to the four views of the dialog_notification_clean_confirm layout, the cancel
 * and confirm buttons, a checkbox and a header text, and provides the usual entry points for
 * creating the binding. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id; the bind overloads attach a binding to a view that is already inflated. The fields
 * are final and set once by the constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class NotificationCleanConfirmBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView btnCancel;

  @androidx.annotation.NonNull
  public final CustomTextView btnConfirm;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox checkBox;

  @androidx.annotation.NonNull
  public final CustomTextView headerText;

  protected NotificationCleanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCancel, CustomTextView btnConfirm,
      AppCompatCheckBox checkBox, CustomTextView headerText) {
    // The superclass records the component, root and observable count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.headerText = headerText;
  }

  @androidx.annotation.NonNull
  public static NotificationCleanConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, then inflates with no parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NotificationCleanConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root; attachToRoot decides whether the view is
    // added to it immediately.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationCleanConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // This overload and the next one are the only places the layout id is passed to
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_clean_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationCleanConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the root gets no layout params from the XML until it is attached, which
    // matters for dialog sizing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_clean_confirm, null, false, component);
  }

  public static NotificationCleanConfirmBinding bind(@androidx.annotation.NonNull View view) {
    // Use this for a view that was inflated from this layout by other means.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCleanConfirmBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view that comes from dialog_notification_clean_confirm.
    return (NotificationCleanConfirmBinding)bind(component, view, R.layout.dialog_notification_clean_confirm);
  }
}
