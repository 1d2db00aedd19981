/*
 * Holds seven views of the fragment_notification_applist layout, among them a toolbar, a
 * RecyclerView and a loading indicator, as public final fields. Static inflate and bind overloads
 * create the binding or attach it to a view that already exists. No bindable variables are
 * declared, so callers drive these views directly. The overloads without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class NotificationAppListBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, as line is, so only View methods are available without a cast.
     */
    @NonNull
    public final View bgClose;

    @NonNull
    public final ImageView imgSwitchNotification;

    @NonNull
    public final View line;

    /**
     * Comes from the AVLoadingIndicatorView library, so this binding needs that library to compile
     * and load.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * The parameter imgSwithchNotification is stored in imgSwitchNotification; the other
     * parameters keep their field names.
     */
    protected NotificationAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgClose, ImageView imgSwithchNotification, View line,
            AVLoadingIndicatorView loadingView, RecyclerView recyclerView, Toolbar toolBar,
            CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgClose = bgClose;
        this.imgSwitchNotification = imgSwithchNotification;
        this.line = line;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the root returned is not attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; the cast fails if the layout
        // maps to another binding class.
        return (NotificationAppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_applist, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (NotificationAppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_applist, null, false, component);
    }

    @Deprecated
    public static NotificationAppListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_notification_applist instead of inflating a
        // new one.
        return (NotificationAppListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification_applist);
    }

    public static NotificationAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
