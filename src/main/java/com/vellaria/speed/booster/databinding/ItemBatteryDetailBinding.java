/*
 * Abstract binding for the item_battery_detail layout with three views: an ImageView and two
 * CustomTextViews. The protected constructor stores the views that a concrete subclass extracts
 * from the mapped tree. The static bind and inflate methods return a binding for an existing or a
 * newly inflated tree. The overloads taking a component are deprecated, and the others delegate to
 * them with DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class ItemBatteryDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final CustomTextView tvDesc;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * The view order must match the subclass call. tvDesc and tvTitle share a type, so swapping
     * them would still compile but bind the wrong views.
     */
    protected ItemBatteryDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, CustomTextView tvDesc, CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ItemBatteryDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBatteryDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of item_battery_detail for the lookup and the cast to this
        // type to hold.
        return (ItemBatteryDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_battery_detail);
    }

    @androidx.annotation.NonNull
    public static ItemBatteryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBatteryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the top element's layout params are ignored until the caller places the
        // view in a container.
        return (ItemBatteryDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_battery_detail, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemBatteryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply. attachToRoot decides whether the tree
        // is added to the parent immediately.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBatteryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflate overloads end here or in the no-parent form, each with the layout id
        // item_battery_detail.
        return (ItemBatteryDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_battery_detail, root, attachToRoot, component);
    }
}
