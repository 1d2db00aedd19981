/*
 * Typed view holder for the fragment_scan_clean layout that also carries one bindable variable, a
 * CleanListener model. Fifteen views are exposed as final fields and set once by the constructor.
 * Among them are two pairs of size and unit labels, a ViewFlipper, a Lottie animation, a sticky
 * header frame and the RecyclerView. The model lives in the protected mModel field and is read
 * back through getModel. It can only be written through the abstract setModel, which a concrete
 * subclass supplies. Instances come from the static factories, which pass
 * R.layout.fragment_scan_clean to ViewDataBinding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.ui.clean.CleanScanFragment.CleanListener;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentScanCleanBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnClean;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final RelativeLayout lyHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout stickyContainer;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvPath;

    @NonNull
    public final CustomTextView tvSizeUnit;

    @NonNull
    public final CustomTextView tvSizeUnitScan;

    @NonNull
    public final CustomTextView tvSumSize;

    @NonNull
    public final CustomTextView tvSumSizeScan;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final ViewFlipper viewFlipper;

    @Bindable
    protected CleanListener mModel;

    /**
     * Arguments follow the alphabetical order of the field names, with lottieAnimationView filling
     * lottieAnimation. A subclass must therefore pass its views in this exact sequence, and mixing
     * up the many CustomTextView arguments would still compile.
     */
    protected FragmentScanCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnClean, LottieAnimationView lottieAnimationView, RelativeLayout lyHeader,
        RecyclerView recyclerView, RelativeLayout rootView, FrameLayout stickyContainer,
        Toolbar toolBar, CustomTextView tvDesc, CustomTextView tvPath,
        CustomTextView tvSizeUnit, CustomTextView tvSizeUnitScan, CustomTextView tvSumSize,
        CustomTextView tvSumSizeScan, CustomTextView tvTitle, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClean = btnClean;
        this.lottieAnimation = lottieAnimationView;
        this.lyHeader = lyHeader;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.stickyContainer = stickyContainer;
        this.toolBar = toolBar;
        this.tvDesc = tvDesc;
        this.tvPath = tvPath;
        this.tvSizeUnit = tvSizeUnit;
        this.tvSizeUnitScan = tvSizeUnitScan;
        this.tvSumSize = tvSumSize;
        this.tvSumSizeScan = tvSumSizeScan;
        this.tvTitle = tvTitle;
        this.viewFlipper = viewFlipper;
    }

    /**
     * How a new listener reaches the views is left to the subclass. getModel returns whatever the
     * subclass has stored in mModel.
     */
    public abstract void setModel(@Nullable CleanListener model);

    @Nullable
    public CleanListener getModel() {
        return mModel;
    }

    /**
     * Reuses a view already inflated from fragment_scan_clean, with the default component. None of
     * the factories sets the model.
     */
    public static FragmentScanCleanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanCleanBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentScanCleanBinding)bind(component, view, R.layout.fragment_scan_clean);
    }

    @Deprecated
    @NonNull
    public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentScanCleanBinding)inflateInternal(inflater, R.layout.fragment_scan_clean, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params declared on the root element are not applied
     * until the caller attaches the view.
     */
    @Deprecated
    @NonNull
    public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentScanCleanBinding)inflateInternal(inflater, R.layout.fragment_scan_clean, null, false, component);
    }
}
