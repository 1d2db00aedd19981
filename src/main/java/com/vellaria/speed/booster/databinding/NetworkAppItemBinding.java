/*
 * Holds five of the views of the item_network_app layout and a bindable NetworkStatsAppModel, with
 * static inflate and bind overloads. The model setter is abstract, so a subclass decides how the
 * model reaches the views. getNetworkStatsAppModel returns whatever was stored, which is null
 * before any set. The overloads without a component supply DataBindingUtil's default one.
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

import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class NetworkAppItemBinding extends ViewDataBinding {

    @Bindable
    protected NetworkStatsAppModel networkStatsAppModel;

    @NonNull
    public final CustomTextView buttonStop;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CustomTextView tvAppName;

    @NonNull
    public final CustomTextView tvRxSpeed;

    @NonNull
    public final CustomTextView tvTxSpeed;

    /**
     * Views are stored in the order given. Four parameters share CustomTextView, so swapped
     * arguments compile but put the wrong view behind tvRxSpeed or tvTxSpeed.
     */
    protected NetworkAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView buttonStop, ImageView imgIcon, CustomTextView tvAppName,
            CustomTextView tvRxSpeed, CustomTextView tvTxSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStop = buttonStop;
        this.imgIcon = imgIcon;
        this.tvAppName = tvAppName;
        this.tvRxSpeed = tvRxSpeed;
        this.tvTxSpeed = tvTxSpeed;
    }

    /**
     * Accepts null; what a null model shows is left to the subclass.
     */
    public abstract void setNetworkStatsAppModel(@Nullable NetworkStatsAppModel networkStatsAppModel);

    @Nullable
    public NetworkStatsAppModel getNetworkStatsAppModel() {
        return this.networkStatsAppModel;
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if item_network_app maps to a binding outside
        // this class hierarchy.
        return (NetworkAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_network_app, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NetworkAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_network_app, null, false, component);
    }

    @Deprecated
    public static NetworkAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of item_network_app without inflating a new one.
        return (NetworkAppItemBinding) ViewDataBinding.bind(component, view, R.layout.item_network_app);
    }

    public static NetworkAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
