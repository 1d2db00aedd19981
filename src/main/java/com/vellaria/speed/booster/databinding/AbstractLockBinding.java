package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.takwolf.android.lock9.Lock9View;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binding for fragment_app_locker, the lock screen: app icon, clock, pattern or PIN, ad.
 */
public abstract class AbstractLockBinding extends ViewDataBinding {
    public final ImageView moreButton;
    public final FrameLayout numberLockContainer;
    public final ImageView appIcon;
    public final ImageView lockIcon;
    public final Lock9View drawLockView;
    public final NativeView nativeView;
    public final RelativeLayout rootContainer;
    public final LinearLayout topArea;
    public final CustomTextView dateText;
    public final CustomTextView titleText;
    public final CustomTextView timeText;
    public final CustomTextView hintText;

    protected AbstractLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView moreButton, FrameLayout numberLockContainer, ImageView appIcon, ImageView lockIcon,
            Lock9View drawLockView, NativeView nativeView, RelativeLayout rootContainer, LinearLayout topArea,
            CustomTextView dateText, CustomTextView titleText, CustomTextView timeText, CustomTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.numberLockContainer = numberLockContainer;
        this.appIcon = appIcon;
        this.lockIcon = lockIcon;
        this.drawLockView = drawLockView;
        this.nativeView = nativeView;
        this.rootContainer = rootContainer;
        this.topArea = topArea;
        this.dateText = dateText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.hintText = hintText;
    }
}
