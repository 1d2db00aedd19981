/*
 * Abstract binding for the item_main_ad_wall layout, exposing a CustomTextView, a RelativeLayout
 * container and a NativeView. Instances come either from bind, on a view already inflated from
 * that layout, or from inflate, which builds the tree. Both route through ViewDataBinding with the
 * layout id so the matching concrete subclass is chosen. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemMainAdWallBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CustomTextView btnCloseAd;

    @androidx.annotation.NonNull
    public final RelativeLayout nativeContainer;

    @androidx.annotation.NonNull
    public final NativeView nativeView;

    /**
     * The fields are final and set only here, so each binding refers to one view tree. Inflating
     * again yields a new binding with new views.
     */
    protected ItemMainAdWallBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView btnCloseAd, RelativeLayout nativeContainer, NativeView nativeView) {
        super(bindingComponent, root, localFieldCount);
        this.btnCloseAd = btnCloseAd;
        this.nativeContainer = nativeContainer;
        this.nativeView = nativeView;
    }

    public static ItemMainAdWallBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainAdWallBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of item_main_ad_wall, and the result is cast to this type.
        return (ItemMainAdWallBinding) ViewDataBinding.bind(component, view, R.layout.item_main_ad_wall);
    }

    @androidx.annotation.NonNull
    public static ItemMainAdWallBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMainAdWallBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // root is null and nothing is attached, so the caller adds the returned root view and
        // supplies its layout params.
        return (ItemMainAdWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_ad_wall, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemMainAdWallBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent so its layout params are applied. attachToRoot controls whether the
        // view is added right away.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMainAdWallBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the tree becomes a child of root during inflation.
        return (ItemMainAdWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_ad_wall, root, attachToRoot, component);
    }
}
