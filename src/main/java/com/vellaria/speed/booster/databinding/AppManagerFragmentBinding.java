/*
 * Holds typed references to the views of the app manager layout and an optional bindable view
 * model. It also offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_app_manager, and the bind overloads end in ViewDataBinding.bind. Callers
 * therefore receive a concrete subclass that implements setViewModel. The view fields are final
 * and assigned once in the constructor, so they stay valid for the life of the binding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.ui.appmanager.viewmodel.AppManagerViewModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AppManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnBackUp;

  @NonNull
  public final CustomTextView btnUninstall;

  @NonNull
  public final EditText editView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final FrameLayout lySpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinner;

  @Bindable
  protected AppManagerViewModel viewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the view
   * arguments come from the subclass after it has mapped the inflated hierarchy.
   */
  protected AppManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBackUp, CustomTextView btnUninstall, EditText editView,
      AVLoadingIndicatorView loadingView, LinearLayout lySearch, FrameLayout lySpinner,
      RecyclerView recyclerView, AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackUp = btnBackUp;
    this.btnUninstall = btnUninstall;
    this.editView = editView;
    this.loadingView = loadingView;
    this.lySearch = lySearch;
    this.lySpinner = lySpinner;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  public abstract void setViewModel(@Nullable AppManagerViewModel viewModel);

  @Nullable
  public AppManagerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default binding component, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to compute layout parameters; with true, the
    // inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_manager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_manager, root, attachToRoot, component);
  }

  public static AppManagerFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_app_manager instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppManagerFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_app_manager);
  }
}
