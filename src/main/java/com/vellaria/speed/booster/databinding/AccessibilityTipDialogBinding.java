/*
 * Connects the dialog_accessibility_tip layout to typed references for its icon, description and
 * title views plus a bindable tip action listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads wrap a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, so a concrete binding must implement setListener, while
 * getListener simply returns the protected listener field, which is null until something stores
 * into it.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.common.AccessibilityTipDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class AccessibilityTipDialogBinding extends ViewDataBinding {
    /**
     * Marked bindable so layout expressions can observe it; getListener reads it back.
     */
    @Bindable
    protected AccessibilityTipDialog.TipActionListener listener;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final CustomTextView tvTitle;

    protected AccessibilityTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgImg, CustomTextView tvDesc, CustomTextView tvTitle) {
        // The concrete subclass has already located the views and passes them in the order icon,
        // description, title. Passing them in another order would put the wrong widget behind a
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgImg;
        this.tvDescription = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(
        @Nullable AccessibilityTipDialog.TipActionListener accessibilityTipListener);

    @Nullable
    public AccessibilityTipDialog.TipActionListener getListener() {
        return listener;
    }

    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so a caller such as a
        // dialog must attach the root itself.
        return ((AccessibilityTipDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accessibility_tip, null, false, component));
    }

    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AccessibilityTipDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accessibility_tip, root, attachToRoot, component));
    }

    public static AccessibilityTipDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessibilityTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_accessibility_tip.
        return (AccessibilityTipDialogBinding)bind(component, view, R.layout.dialog_accessibility_tip);
    }
}
