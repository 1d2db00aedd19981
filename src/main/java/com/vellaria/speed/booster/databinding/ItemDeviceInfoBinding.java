/*
 * Holds the tvDesc and tvTitle text views of R.layout.item_device_info. There are no bindable
 * variables, so callers set text on these two fields directly. Instances come from inflate or from
 * bind on a view inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemDeviceInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CustomTextView tvDesc;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * tvDesc comes before tvTitle in the parameters. Both are CustomTextView, so swapping them at
     * a call site compiles but exchanges the two fields.
     */
    protected ItemDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvDesc, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.item_device_info for this view.
        return (ItemDeviceInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_device_info);
    }

    @androidx.annotation.NonNull
    public static ItemDeviceInfoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemDeviceInfoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the item layout parameters from that
        // parent without adding it. This is what RecyclerView requires of a view returned from
        // onCreateViewHolder.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDeviceInfoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Each inflate variant ends here or in the overload below, always with
        // R.layout.item_device_info.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDeviceInfoBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the root gets no parent-specific layout parameters, so list containers
        // may size it differently than the parent-aware overload does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info, null, false, component);
    }
}
