/*
 * Holds direct references to the four views of the item_app_memory_info layout, plus one bindable
 * RunningAppModel that the layout's expressions can read. An instance comes from an inflate
 * overload, which builds a fresh view tree, or from bind, which wraps a view already inflated from
 * that layout. Every one of these paths reaches ViewDataBinding with the same layout id.
 * setAppModel is abstract here and is how a model is supplied; getAppModel returns the field.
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

public abstract class AppMemoryInfoBinding extends ViewDataBinding {
    /**
     * Starts as null; getAppModel returns whatever this field holds, without copying it.
     */
    @Bindable
    protected RunningAppModel appModel;
    @NonNull
    public final CustomTextView buttonStop;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvSize;

    /**
     * Views are matched by position. The three CustomTextView arguments share a type, so swapping
     * them still compiles but points buttonStop, tvAppName and tvSize at the wrong views.
     */
    protected AppMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView buttonStop, ImageView imgIcon, CustomTextView tvAppName, CustomTextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStop = buttonStop;
        this.imgIcon = imgIcon;
        this.tvAppName = tvAppName;
        this.tvSize = tvSize;
    }

    public abstract void setAppModel(@Nullable RunningAppModel appModel);

    @Nullable
    public RunningAppModel getAppModel() {
        return this.appModel;
    }

    @NonNull
    public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // the caller must add it to a parent.
        return (AppMemoryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_memory_info, null, false, component);
    }

    @NonNull
    public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppMemoryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_memory_info, root, attachToRoot, component);
    }

    public static AppMemoryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppMemoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view came from a layout that maps to a
        // different binding type.
        return (AppMemoryInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_app_memory_info);
    }
}
