/*
 * Abstract binding for the view_info_overview layout with two views: a LinearLayout and a
 * CustomTextView. A concrete subclass passes them to the protected constructor after mapping the
 * tree. Callers get a binding from bind, for an existing root view, or from inflate, which creates
 * the tree. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ViewInfoOverviewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout lyItems;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * localFieldCount sizes ViewDataBinding's observed-field slots. The two views must arrive in
     * the order lyItems, then tvTitle.
     */
    protected ViewInfoOverviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout lyItems, CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.lyItems = lyItems;
        this.tvTitle = tvTitle;
    }

    public static ViewInfoOverviewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoOverviewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of view_info_overview for the lookup and the cast to this type
        // to hold.
        return (ViewInfoOverviewBinding) ViewDataBinding.bind(component, view, R.layout.view_info_overview);
    }

    @androidx.annotation.NonNull
    public static ViewInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // With no parent and no attach, the top element's layout params are dropped until the
        // caller adds the view.
        return (ViewInfoOverviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_info_overview, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ViewInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets its layout params apply, and attachToRoot decides whether the view is
        // added immediately.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewInfoOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated tree becomes a child of root during this call.
        return (ViewInfoOverviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_info_overview, root, attachToRoot, component);
    }
}
