/*
 * Gives the battery-info fragment layout typed access to its check button, icon, list and title,
 * and carries one bindable ActionCallback that the layout's expressions can read. The inflate
 * overloads that omit a component fill in DataBindingUtil's default component. They then delegate
 * to the forms that take a component, which call ViewDataBinding.inflateInternal with
 * fragment_battery_info. bind wraps an existing view from that same layout.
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

import com.vellaria.speed.booster.ui.device.BatteryInfoFragment;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class BatteryInfoBinding extends ViewDataBinding {
    /**
     * Starts as null; getViewModel returns it as is.
     */
    @Bindable
    protected BatteryInfoFragment.ActionCallback viewModel;
    @NonNull
    public final CustomTextView btnCheckDrainingApp;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * The btnCheckDraingApp argument is stored in the btnCheckDrainingApp field. Callers must pass
     * the views in the declared parameter order, since they are matched by position.
     */
    protected BatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCheckDraingApp, ImageView imgIcon, RecyclerView recyclerView, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckDrainingApp = btnCheckDraingApp;
        this.imgIcon = imgIcon;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BatteryInfoFragment.ActionCallback viewModel);

    @Nullable
    public BatteryInfoFragment.ActionCallback getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a standalone view tree that the caller must
        // attach to a parent.
        return (BatteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info, null, false, component);
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BatteryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info, root, attachToRoot, component);
    }

    public static BatteryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_battery_info. A view from another layout
        // yields a different binding class, and the cast then throws ClassCastException.
        return (BatteryInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_battery_info);
    }
}
