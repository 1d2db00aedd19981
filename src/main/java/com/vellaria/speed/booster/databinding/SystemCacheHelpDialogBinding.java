/*
 * Connects the dialog_system_cache_help layout to six text views (cancel and OK buttons, plus
 * message, name, package and size labels) and a bindable cache help listener. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * inflated from the same layout. Overloads without a component pass DataBindingUtil's default
 * component. The class is abstract: its concrete binding implements setListener, while getListener
 * returns the protected listener field, which is null until something stores into it.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.common.CacheHelpDialog;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class SystemCacheHelpDialogBinding extends ViewDataBinding {
    /**
     * Marked bindable so layout expressions can read it.
     */
    @Bindable
    protected CacheHelpDialog.CacheHelpListener listener;

    @NonNull
    public final CustomTextView btnCancel;

    @NonNull
    public final CustomTextView btnOk;

    @NonNull
    public final CustomTextView tvMsg;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPackage;

    @NonNull
    public final CustomTextView tvSize;

    protected SystemCacheHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvMsg, CustomTextView tvName,
        CustomTextView tvPackage, CustomTextView tvSize) {
        // The subclass must pass the six views in this exact order. All of them are
        // CustomTextView, so a swap still compiles and only shows up as the wrong text on screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvPackage = tvPackage;
        this.tvSize = tvSize;
    }

    public abstract void setListener(@Nullable CacheHelpDialog.CacheHelpListener cacheHelpListener);

    @Nullable
    public CacheHelpDialog.CacheHelpListener getListener() {
        return listener;
    }

    @NonNull
    public static SystemCacheHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SystemCacheHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and gets no parent
        // layout params, so the dialog has to set it as its content.
        return ((SystemCacheHelpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_help, null, false, component));
    }

    @NonNull
    public static SystemCacheHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SystemCacheHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root, which must then be non-null.
        return ((SystemCacheHelpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_help, root, attachToRoot, component));
    }

    public static SystemCacheHelpDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemCacheHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_system_cache_help.
        return (SystemCacheHelpDialogBinding)bind(component, view, R.layout.dialog_system_cache_help);
    }
}
