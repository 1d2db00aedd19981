/*
 * Declares the three views of the activity_open_permission_tip layout as public final fields and
 * offers static factories for that layout. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads delegate to
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the views through the protected constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class OpenPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFinger;
    @NonNull
    public final FrameLayout lyRoot;
    @NonNull
    public final Switch switchCompat;

    /**
     * A subclass passes in the views it found. Each view is assigned once to a final field, so
     * callers can read imgFinger, lyRoot and switchCompat directly after construction.
     */
    protected OpenPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgFinger, FrameLayout lyRoot, Switch switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFinger = imgFinger;
        this.lyRoot = lyRoot;
        this.switchCompat = switchCompat;
    }

    @NonNull
    public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached. The caller must
        // place it in a hierarchy, for example by passing it to setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
    }

    @NonNull
    public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged alongside the activity_open_permission_tip
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
    }

    public static OpenPermissionTipBinding bind(@NonNull View view) {
        // Lets callers bind an existing view without naming a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static OpenPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for a view inflated from activity_open_permission_tip. The cast to
        // this type holds only for views from that layout.
        return (OpenPermissionTipBinding)ViewDataBinding.bind(component, view, R.layout.activity_open_permission_tip);
    }
}
