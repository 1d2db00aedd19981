/*
 * Holds the views of the item_cpu_running_app layout, two image views and a text view, together
 * with a bindable RunningAppModel. Static inflate and bind overloads create the binding or attach
 * it to an existing view. A concrete subclass supplies setRunningAppModel. The overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated forms, which do
 * the work.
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

import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class CpuRunningAppItemBinding extends ViewDataBinding {

    @Bindable
    protected RunningAppModel runningAppModel;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final CustomTextView tvAppName;

    /**
     * Stores the views found in the inflated layout and passes _localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected CpuRunningAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
    }

    public abstract void setRunningAppModel(@Nullable RunningAppModel runningAppModel);

    @Nullable
    public RunningAppModel getRunningAppModel() {
        return this.runningAppModel;
    }

    @NonNull
    public static CpuRunningAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuRunningAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // class. With attachToRoot true, the inflated view is added to root.
        return (CpuRunningAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cpu_running_app, root, attachToRoot, component);
    }

    @NonNull
    public static CpuRunningAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CpuRunningAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CpuRunningAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cpu_running_app, null, false, component);
    }

    @Deprecated
    public static CpuRunningAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (CpuRunningAppItemBinding) ViewDataBinding.bind(component, view, R.layout.item_cpu_running_app);
    }

    public static CpuRunningAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
