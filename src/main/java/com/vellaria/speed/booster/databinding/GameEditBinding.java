/*
 * Binds the item_game_edit layout, exposing its icon, tag image and app name views plus one
 * bindable InstalledAppModel. An instance is made either by inflating the layout or by binding an
 * existing view of it. setAppModel, abstract here, is how the model is supplied, and getAppModel
 * reads back the stored field.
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

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class GameEditBinding extends ViewDataBinding {
    /**
     * Starts as null; getAppModel returns it without copying.
     */
    @Bindable
    protected InstalledAppModel appModel;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;

    /**
     * imgIcon and imgTag are both ImageView, so the order of these arguments decides which view
     * becomes which field.
     */
    protected GameEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
    }

    public abstract void setAppModel(@Nullable InstalledAppModel appModel);

    @Nullable
    public InstalledAppModel getAppModel() {
        return this.appModel;
    }

    @NonNull
    public static GameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the result's root view is returned unattached.
        return (GameEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_edit, null, false, component);
    }

    @NonNull
    public static GameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not name one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_edit, root, attachToRoot, component);
    }

    public static GameEditBinding bind(@NonNull View view) {
        // The view must have been inflated from item_game_edit; otherwise the cast in the overload
        // below throws ClassCastException.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component. The other bind passes the
     * default one.
     */
    @Deprecated
    public static GameEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameEditBinding) ViewDataBinding.bind(component, view, R.layout.item_game_edit);
    }
}
