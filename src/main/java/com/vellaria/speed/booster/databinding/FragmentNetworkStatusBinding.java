/*
 * Declares the typed view holder for the network status layout: a loading indicator, a native
 * view, a recycler view, and three text views for receive speed, transmit speed and the Wi-Fi
 * name. It has no bindable variables, so code that shows data writes straight to these fields.
 * Instances come from the static factories, and every overload ends in the four-argument inflate
 * or the two-argument bind, with the default component supplied when absent. The concrete subclass
 * hands over the six views through the protected constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvRxSpeed;

  @NonNull
  public final CustomTextView tvTxSpeed;

  @NonNull
  public final CustomTextView tvWifiName;

  /**
   * The subclass passes views it has already found in the tree; each goes into a final field, so
   * later code can read them without lookups and they never change.
   */
  protected FragmentNetworkStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView loadingView, NativeView nativeView,
      RecyclerView recyclerView, CustomTextView tvRxSpeed, CustomTextView tvTxSpeed,
      CustomTextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvRxSpeed = tvRxSpeed;
    this.tvTxSpeed = tvTxSpeed;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience entry that uses the default binding component; the result is detached from any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller gets a root with no parent and must attach it
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to the library with this layout's id; when attachToParent is true the root is also
    // added to parent.
    return ViewDataBinding
        .<FragmentNetworkStatusBinding>inflateInternal(inflater, com.phone.fast.clean.zboost.R.layout.fragment_network_status, parent, attachToParent, component);
  }

  public static FragmentNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view, and the result is
    // cast back to this abstract type.
    return (FragmentNetworkStatusBinding)bind(component, view, com.phone.fast.clean.zboost.R.layout.fragment_network_status);
  }
}
