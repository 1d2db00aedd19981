/*
 * Exposes four views of the fragment_apk_files layout (a check-all image, a clean button, a list
 * and a size label) plus one bindable ApkFilesFragment.Callback. Inflation and binding all go
 * through ViewDataBinding with that layout and cast the result back to this type, using the
 * default component when none is passed. Subclasses implement setViewModel and pass the located
 * views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentApkFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheckAll;

  @NonNull
  public final CustomTextView btnClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvSize;

  /**
   * Protected and never assigned in this class; getViewModel just returns it.
   */
  @Bindable
  protected ApkFilesFragment.Callback viewModel;

  /**
   * Stores the views after the base constructor has taken the root; they are final, so a rebind
   * never swaps them.
   */
  protected FragmentApkFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheckAll, CustomTextView btnClean, RecyclerView recyclerView,
      CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnClean = btnClean;
    this.recyclerView = recyclerView;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable ApkFilesFragment.Callback viewModel);

  @Nullable
  public ApkFilesFragment.Callback getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form to inflate into a parent; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentApkFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apk_files, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and the attach flag to false, so callers must add the returned
    // root themselves.
    return (FragmentApkFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apk_files, null, false, component);
  }

  /**
   * For a view already inflated from fragment_apk_files; no new views are created.
   */
  public static FragmentApkFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApkFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApkFilesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apk_files);
  }
}
