/*
 * Abstract binding for the fragment_memory_scanning layout, holding four views: an ImageView, a
 * Toolbar and two CustomTextViews. Callers get an instance either through bind, for a view already
 * inflated from that layout, or through inflate, which builds the tree. Both paths go through
 * ViewDataBinding with the layout id, which selects the concrete subclass that fills these fields
 * through the protected constructor. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentMemoryScanningBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imgIcon;

    @androidx.annotation.NonNull
    public final Toolbar toolBar;

    @androidx.annotation.NonNull
    public final CustomTextView tvDesc;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
     * it. The view arguments arrive already cast from the mapped bindings array, in this exact
     * order.
     */
    protected FragmentMemoryScanningBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgIcon, Toolbar toolBar, CustomTextView tvDesc, CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.toolBar = toolBar;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static FragmentMemoryScanningBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemoryScanningBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of fragment_memory_scanning. The cast relies on the library
        // returning a binding of this type for that layout id.
        return (FragmentMemoryScanningBinding) ViewDataBinding.bind(component, view, R.layout.fragment_memory_scanning);
    }

    @androidx.annotation.NonNull
    public static FragmentMemoryScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemoryScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params for the top view.
        return (FragmentMemoryScanningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_memory_scanning, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemoryScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so layout params declared on the layout's top element are not
        // applied until the caller adds the view to a container.
        return (FragmentMemoryScanningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_memory_scanning, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentMemoryScanningBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
