package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.main.ExitTipsDialog;

/**
 * The views of dialog_exit_tips, the dialog HomeActivity shows on Back.
 */
public abstract class ExitTipsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView btnSecondAction;
    @NonNull
    public final android.widget.LinearLayout lyMain;
    @NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvExitTips;

    protected ExitTipsDialog.ExitTipsCallback callback;

    protected ExitTipsBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnClose, com.vellaria.speed.booster.view.CustomTextView btnSecondAction, android.widget.LinearLayout lyMain, com.vellaria.ad.view.NativeView nativeView, com.vellaria.speed.booster.view.CustomTextView tvExitTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnSecondAction = btnSecondAction;
        this.lyMain = lyMain;
        this.nativeView = nativeView;
        this.tvExitTips = tvExitTips;
    }

    public abstract void setCallback(ExitTipsDialog.ExitTipsCallback callback);
}
