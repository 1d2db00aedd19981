/*
 * Exposes the btnOk and tvMsg text views of R.layout.dialog_system_cache_warn, together with one
 * bindable variable, a CacheHelpListener called warnHandler. The static bind and inflate overloads
 * create instances. Those without a component argument pass DataBindingUtil.getDefaultComponent().
 * getWarnHandler returns mWarnHandler. setWarnHandler is abstract, so the concrete subclass
 * decides how a new value is stored and when the views are refreshed.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.common.CacheHelpDialog.CacheHelpListener;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class DialogSystemCacheWarnBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CustomTextView btnOk;

    @androidx.annotation.NonNull
    public final CustomTextView tvMsg;

    @androidx.databinding.Bindable
    protected CacheHelpListener mWarnHandler;

    protected DialogSystemCacheWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnOk, CustomTextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
    }

    public static DialogSystemCacheWarnBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSystemCacheWarnBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that belongs to
        // R.layout.dialog_system_cache_warn.
        return (DialogSystemCacheWarnBinding) ViewDataBinding.bind(component, view, R.layout.dialog_system_cache_warn);
    }

    @androidx.annotation.NonNull
    public static DialogSystemCacheWarnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSystemCacheWarnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. With attachToRoot false, root only supplies layout parameters and the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSystemCacheWarnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate variant ends here or in the overload below, always with
        // R.layout.dialog_system_cache_warn.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_warn, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSystemCacheWarnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container and
        // must be added by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_system_cache_warn, null, false, component);
    }

    /**
     * The annotation allows null. What a subclass does with the value decides what getWarnHandler
     * later returns.
     */
    public abstract void setWarnHandler(@androidx.annotation.Nullable CacheHelpListener warnHandler);

    @androidx.annotation.Nullable
    public CacheHelpListener getWarnHandler() {
        return mWarnHandler;
    }
}
