package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of finish_page, the result page of the result fragments.
 */
public abstract class FinishPageBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout finishContainer;
    @NonNull
    public final View gradientBar;
    @NonNull
    public final android.widget.ImageView iconFinishLeft;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFinish;
    @NonNull
    public final android.widget.RelativeLayout lyContainer;
    @NonNull
    public final android.widget.LinearLayout lyFinishTop;
    @NonNull
    public final android.widget.LinearLayout lyFinishTvsCenter;
    @NonNull
    public final android.widget.LinearLayout lyFinishTvsTop;
    @NonNull
    public final com.vellaria.ad.view.NativeView nativeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sucRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvFinishDescCenter;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvFinishDescTop;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvFinishTitleCenter;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvFinishTitleTop;
    @NonNull
    public final com.vellaria.speed.booster.view.CustomTextView tvTitle;
    @NonNull
    public final android.widget.FrameLayout viewFinishBig;

    protected FinishPageBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout finishContainer, View gradientBar, android.widget.ImageView iconFinishLeft, com.airbnb.lottie.LottieAnimationView lottieFinish, android.widget.RelativeLayout lyContainer, android.widget.LinearLayout lyFinishTop, android.widget.LinearLayout lyFinishTvsCenter, android.widget.LinearLayout lyFinishTvsTop, com.vellaria.ad.view.NativeView nativeView, androidx.recyclerview.widget.RecyclerView sucRecyclerView, androidx.appcompat.widget.Toolbar toolBar, com.vellaria.speed.booster.view.CustomTextView tvFinishDescCenter, com.vellaria.speed.booster.view.CustomTextView tvFinishDescTop, com.vellaria.speed.booster.view.CustomTextView tvFinishTitleCenter, com.vellaria.speed.booster.view.CustomTextView tvFinishTitleTop, com.vellaria.speed.booster.view.CustomTextView tvTitle, android.widget.FrameLayout viewFinishBig) {
        super(bindingComponent, root, localFieldCount);
        this.finishContainer = finishContainer;
        this.gradientBar = gradientBar;
        this.iconFinishLeft = iconFinishLeft;
        this.lottieFinish = lottieFinish;
        this.lyContainer = lyContainer;
        this.lyFinishTop = lyFinishTop;
        this.lyFinishTvsCenter = lyFinishTvsCenter;
        this.lyFinishTvsTop = lyFinishTvsTop;
        this.nativeView = nativeView;
        this.sucRecyclerView = sucRecyclerView;
        this.toolBar = toolBar;
        this.tvFinishDescCenter = tvFinishDescCenter;
        this.tvFinishDescTop = tvFinishDescTop;
        this.tvFinishTitleCenter = tvFinishTitleCenter;
        this.tvFinishTitleTop = tvFinishTitleTop;
        this.tvTitle = tvTitle;
        this.viewFinishBig = viewFinishBig;
    }
}
