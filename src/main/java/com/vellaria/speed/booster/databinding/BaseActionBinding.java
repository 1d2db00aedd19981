package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_actions, the confirm dialog of DialogActions.
 */
public abstract class BaseActionBinding extends ViewDataBinding {
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView btnNegative;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView btnPositive;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvMsg;

    protected com.vellaria.speed.booster.ui.common.DialogActions.DialogCallback callback;

    public abstract void setCallback(com.vellaria.speed.booster.ui.common.DialogActions.DialogCallback callback);

    protected BaseActionBinding(Object bindingComponent, View root, int localFieldCount, com.vellaria.speed.booster.view.CustomTextView btnNegative, com.vellaria.speed.booster.view.CustomTextView btnPositive, com.vellaria.speed.booster.view.CustomTextView tvMsg) {
        super(bindingComponent, root, localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvMsg = tvMsg;
    }
}
