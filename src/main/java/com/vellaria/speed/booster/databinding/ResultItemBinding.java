/*
 * Holds five views of the view_result_item layout, an action button, an icon, a container and two
 * text views, as public final fields. It offers static inflate and bind overloads. No bindable
 * variables are declared. The overloads without a component pass DataBindingUtil's default one to
 * the deprecated forms, which call ViewDataBinding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ResultItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnAction;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The only LinearLayout among the fields.
     */
    @NonNull
    public final LinearLayout lyResultItem;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvItemTitle;

    /**
     * Stores each view as given. Three parameters share CustomTextView, so swapped arguments
     * compile but mix up btnAction, tvDesc and tvItemTitle.
     */
    protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnAction, ImageView ivIcon, LinearLayout lyResultItem,
            CustomTextView tvDesc, CustomTextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.lyResultItem = lyResultItem;
        this.tvDesc = tvDesc;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if view_result_item maps to a binding of another
        // class.
        return (ResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (ResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_result_item, null, false, component);
    }

    @Deprecated
    public static ResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_result_item instead of inflating a new one.
        return (ResultItemBinding) ViewDataBinding.bind(component, view, R.layout.view_result_item);
    }

    public static ResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
