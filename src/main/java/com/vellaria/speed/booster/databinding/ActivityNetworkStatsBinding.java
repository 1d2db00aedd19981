/*
 * Typed view holder for the activity_network_stats layout. It exposes the layout's frame
 * container, toolbar and title text view as final fields. Static factories either inflate that
 * layout or attach to a view that is already inflated. The one-argument and three-argument
 * factories pass DataBindingUtil's default component to the deprecated overloads that take a
 * component. Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind. The
 * class is abstract, so the objects these calls return belong to the concrete subclass the library
 * picks for this layout id.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ActivityNetworkStatsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * The local field count goes straight to ViewDataBinding. The three views are supplied by the
     * subclass once it has found them in the inflated tree, and each is assigned only here.
     */
    protected ActivityNetworkStatsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, Toolbar toolBar, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    public static ActivityNetworkStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetworkStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetworkStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetworkStatsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityNetworkStatsBinding)bind(component, view, R.layout.activity_network_stats);
    }

    @Deprecated
    @NonNull
    public static ActivityNetworkStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNetworkStatsBinding)inflateInternal(inflater, R.layout.activity_network_stats, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNetworkStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityNetworkStatsBinding)inflateInternal(inflater, R.layout.activity_network_stats, null, false, component);
    }
}
