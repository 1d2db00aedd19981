package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.weatherpromotolib.TextureVideoView;

/**
 * Base binding for the native ad layout: the ad's views, no variables.
 */
public abstract class BaseNativeAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adTag;

    @NonNull
    public final CustomTextView btnAdContainer;

    @NonNull
    public final RelativeLayout btnAdRes;

    @NonNull
    public final ImageView imgAdIcon;

    @NonNull
    public final ImageView imgAdTop;

    @NonNull
    public final ImageView imgTranslate;

    @NonNull
    public final LinearLayout lyAdContainer;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final CustomTextView tvAdDesc;

    @NonNull
    public final CustomTextView tvAdTitle;

    @NonNull
    public final TextureVideoView videoAdTop;

    protected BaseNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adTag, CustomTextView btnAdContainer, RelativeLayout btnAdRes, ImageView imgAdIcon,
        ImageView imgAdTop, ImageView imgTranslate, LinearLayout lyAdContainer, NativeView nativeView,
        CustomTextView tvAdDesc, CustomTextView tvAdTitle, TextureVideoView videoAdTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTag = adTag;
        this.btnAdContainer = btnAdContainer;
        this.btnAdRes = btnAdRes;
        this.imgAdIcon = imgAdIcon;
        this.imgAdTop = imgAdTop;
        this.imgTranslate = imgTranslate;
        this.lyAdContainer = lyAdContainer;
        this.nativeView = nativeView;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
        this.videoAdTop = videoAdTop;
    }
}
