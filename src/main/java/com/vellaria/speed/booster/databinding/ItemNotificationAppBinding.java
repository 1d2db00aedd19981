/*
 * Binds one row of R.layout.item_notification_app. The row has an icon, a switch tag image and an
 * app-name text view, plus one bindable variable, an InstalledAppModel called appModel. Callers
 * inflate or bind the row, then hand it a model through setAppModel. That setter is abstract here,
 * so the concrete subclass decides how the views are refreshed from the model. getAppModel returns
 * whatever mAppModel holds, which is null until a model is stored.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemNotificationAppBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imgIcon;

    /**
     * Separate from imgIcon. Within this class it is only a view reference, and nothing here sets
     * its image.
     */
    @androidx.annotation.NonNull
    public final ImageView imgSwitchTag;

    @androidx.annotation.NonNull
    public final CustomTextView tvAppName;

    @androidx.databinding.Bindable
    protected InstalledAppModel mAppModel;

    /**
     * The three views arrive in field order: imgIcon, imgSwitchTag, then tvAppName. The two
     * ImageViews would compile if swapped.
     */
    protected ItemNotificationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgIcon, ImageView imgSwitchTag, CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSwitchTag = imgSwitchTag;
        this.tvAppName = tvAppName;
    }

    public static ItemNotificationAppBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationAppBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.item_notification_app.
        return (ItemNotificationAppBinding) ViewDataBinding.bind(component, view, R.layout.item_notification_app);
    }

    @androidx.annotation.NonNull
    public static ItemNotificationAppBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemNotificationAppBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a list parent and attachToRoot false, the row gets that parent's layout parameters
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNotificationAppBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Each inflate variant ends here or in the overload below, always with
        // R.layout.item_notification_app.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_app, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemNotificationAppBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the row has no container layout parameters until something adds
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_app, null, false, component);
    }

    /**
     * The annotation allows null. Whatever the subclass stores decides what getAppModel returns
     * afterwards.
     */
    public abstract void setAppModel(@androidx.annotation.Nullable InstalledAppModel appModel);

    @androidx.annotation.Nullable
    public InstalledAppModel getAppModel() {
        return mAppModel;
    }
}
