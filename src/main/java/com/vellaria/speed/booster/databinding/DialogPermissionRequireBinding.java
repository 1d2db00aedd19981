/*
 * Declares the typed view holder for a permission-request dialog layout: a title, a settings
 * button, two dividers and two numbered permission rows of views, plus one bindable variable, the
 * dialog's action listener. Callers get an instance from the static factories, which end in the
 * four-argument inflate or the two-argument bind and fill in the default component when it is
 * omitted. They then pass the listener to setHandler so the layout's expressions can reach it. The
 * concrete subclass supplies every view through the protected constructor and implements
 * setHandler.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.main.PermissionRequireDialog.DialogActionListener;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogPermissionRequireBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnSetting;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivPermitSel1;

  @NonNull
  public final ImageView ivPermitSel2;

  @NonNull
  public final RelativeLayout rlPermit1;

  @NonNull
  public final RelativeLayout rlPermit2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomTextView tvPermit1;

  @NonNull
  public final CustomTextView tvPermit2;

  @NonNull
  public final CustomTextView tvPermitDes1;

  @NonNull
  public final CustomTextView tvPermitDes2;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected DialogActionListener mHandler;

  /**
   * The views arrive already located by the subclass; each is stored once in a final field, so the
   * references are fixed for the life of the binding.
   */
  protected DialogPermissionRequireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnSetting, View divider1, View divider2,
      ImageView ivPermitSel1, ImageView ivPermitSel2, RelativeLayout rlPermit1,
      RelativeLayout rlPermit2, ConstraintLayout topLayout, CustomTextView tvPermit1,
      CustomTextView tvPermit2, CustomTextView tvPermitDes1, CustomTextView tvPermitDes2,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivPermitSel1 = ivPermitSel1;
    this.ivPermitSel2 = ivPermitSel2;
    this.rlPermit1 = rlPermit1;
    this.rlPermit2 = rlPermit2;
    this.topLayout = topLayout;
    this.tvPermit1 = tvPermit1;
    this.tvPermit2 = tvPermit2;
    this.tvPermitDes1 = tvPermitDes1;
    this.tvPermitDes2 = tvPermitDes2;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which is where the value reaches mHandler; null is
   * allowed by the annotation and leaves the layout with no listener.
   */
  public abstract void setHandler(@Nullable DialogActionListener handler);

  /**
   * Returns the current mHandler as is, which is null before any listener has been set.
   */
  @Nullable
  public DialogActionListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller must place in
    // a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to the library with this dialog's layout id; when attachToParent is true the root
    // is also added to parent.
    return ViewDataBinding
        .<DialogPermissionRequireBinding>inflateInternal(inflater, com.phone.fast.clean.zboost.R.layout.dialog_permission_require, parent, attachToParent, component);
  }

  public static DialogPermissionRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library constructs for the view, and the
    // result is cast to this abstract type.
    return (DialogPermissionRequireBinding)bind(component, view, com.phone.fast.clean.zboost.R.layout.dialog_permission_require);
  }
}
