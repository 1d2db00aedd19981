/*
 * Caches the seven views of the view_boost_optimize layout, among them the rocket image, its two
 * fire images and the scroll container, so code can reach them without findViewById. Unlike the
 * other bindings in this package, it declares no bindable variable and has no setter or getter. It
 * offers only view references plus the inflate and bind factories, all of which resolve to
 * view_boost_optimize through ViewDataBinding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public abstract class BoostOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRocket;
    @NonNull
    public final ImageView imgRocketBigFire;
    @NonNull
    public final ImageView imgRocketSmallFire;
    @NonNull
    public final ScrollView lyContainer;
    @NonNull
    public final LinearLayout lyDown1;
    @NonNull
    public final LinearLayout lyDown2;
    @NonNull
    public final RelativeLayout rocket;

    /**
     * Each view is stored once in a final field. The three ImageView and two LinearLayout
     * arguments are matched by position, so their order must follow the parameter list or fields
     * point at the wrong views.
     */
    protected BoostOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRocket, ImageView imgRocketBigFire, ImageView imgRocketSmallFire, ScrollView lyContainer, LinearLayout lyDown1, LinearLayout lyDown2, RelativeLayout rocket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRocket = imgRocket;
        this.imgRocketBigFire = imgRocketBigFire;
        this.imgRocketSmallFire = imgRocketSmallFire;
        this.lyContainer = lyContainer;
        this.lyDown1 = lyDown1;
        this.lyDown2 = lyDown2;
        this.rocket = rocket;
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the caller is responsible for attaching the returned root view.
        return (BoostOptimizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boost_optimize, null, false, component);
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root
        // during this call.
        return (BoostOptimizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boost_optimize, root, attachToRoot, component);
    }

    public static BoostOptimizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view belongs to a layout whose binding is not
        // BoostOptimizeBinding.
        return (BoostOptimizeBinding) ViewDataBinding.bind(component, view, R.layout.view_boost_optimize);
    }
}
