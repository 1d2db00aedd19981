/*
 * Typed view holder for item_info_overview: an icon with title and description text, exposed as
 * three final fields assigned once in the constructor. The static factories load
 * R.layout.item_info_overview through ViewDataBinding. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal to build a new view tree or bind to wrap an existing one. The class is abstract,
 * so the returned object is the concrete binding the library picks for that layout.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemInfoOverviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Fields are passed in alphabetical order: ivIcon, then tvDesc, then tvTitle. Swapping the two
     * text views here would still compile but would show each text in the other's view.
     */
    protected ItemInfoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, CustomTextView tvDesc, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ItemInfoOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemInfoOverviewBinding)bind(component, view, R.layout.item_info_overview);
    }

    @Deprecated
    @NonNull
    public static ItemInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInfoOverviewBinding)inflateInternal(inflater, R.layout.item_info_overview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemInfoOverviewBinding)inflateInternal(inflater, R.layout.item_info_overview, null, false, component);
    }
}
