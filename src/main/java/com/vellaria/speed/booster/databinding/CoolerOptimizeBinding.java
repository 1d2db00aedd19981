package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Base for fragment_cooler_optimize; CpuTempBinding fills it.
 */
public abstract class CoolerOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCpuTemp;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView tvCoolDesc;
    @NonNull
    public final CustomTextView tvTempNote;
    @NonNull
    public final CustomTextView tvTitle;

    protected CoolerOptimizeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCpuTemp,
            LottieAnimationView lottieView, Toolbar toolbar, CustomTextView tvCoolDesc, CustomTextView tvTempNote,
            CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCpuTemp = ivCpuTemp;
        this.lottieView = lottieView;
        this.toolbar = toolbar;
        this.tvCoolDesc = tvCoolDesc;
        this.tvTempNote = tvTempNote;
        this.tvTitle = tvTitle;
    }
}
