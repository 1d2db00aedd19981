/*
 * Gives typed access to the views of the dialog_back_up layout and holds one bindable
 * DismissCallback. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and both bind overloads end in ViewDataBinding.bind, each casting the result to this
 * type. The forms without a component argument fill in DataBindingUtil's default component. A
 * concrete subclass passes the located views to the constructor and implements setViewModel.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class DialogBackUpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final LinearLayout lyBackUpProgress;

  @NonNull
  public final LinearLayout lyCompleted;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvPkg;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvResult;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * This class only reads it, through getViewModel, and never writes it, so its value depends on
   * the subclass's setViewModel.
   */
  @Bindable
  protected BackupProgressDialog.DismissCallback viewModel;

  /**
   * The base constructor runs first, so the root and local field count are recorded before the
   * view references are stored; the view fields are final and never change afterwards.
   */
  protected DialogBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk, LinearLayout lyBackUpProgress, LinearLayout lyCompleted,
      ProgressBar progressBar, CustomTextView tvPkg, CustomTextView tvProgress,
      CustomTextView tvResult, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyBackUpProgress = lyBackUpProgress;
    this.lyCompleted = lyCompleted;
    this.progressBar = progressBar;
    this.tvPkg = tvPkg;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(
      @Nullable BackupProgressDialog.DismissCallback viewModel);

  @Nullable
  public BackupProgressDialog.DismissCallback getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to the two-argument overload, which passes a null parent and false, so the returned
   * root is not attached anywhere.
   */
  @NonNull
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if inflateInternal produces a binding of this type for dialog_back_up;
    // otherwise it fails with ClassCastException.
    return (DialogBackUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_back_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBackUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_back_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_back_up instead of inflating a new one.
   */
  public static DialogBackUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBackUpBinding)ViewDataBinding.bind(component, view, R.layout.dialog_back_up);
  }
}
