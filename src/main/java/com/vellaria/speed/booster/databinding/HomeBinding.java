/*
 * Collects typed references to the home screen views of fragment_home. These include the boost and
 * CPU-cool buttons, the RAM and CPU bar charts with their labels, a Lottie animation, and the rows
 * for app lock, big files, games, notifications, photos and system info. It also holds a nested
 * binding for the included ad wall and a single bindable HomeCardListener for the layout's
 * expressions. Instances come from the inflate overloads or bind, each routing to ViewDataBinding
 * with fragment_home. All view fields are final, so the set is fixed once the constructor returns.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.ui.main.HomeFragment;
import com.vellaria.speed.booster.view.BarChartView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Listener exposed to the layout; null until assigned, and returned unchanged by getViewModel.
     */
    @Bindable
    protected HomeFragment.HomeCardListener viewModel;
    @NonNull
    public final LinearLayout boostContainer;
    @NonNull
    public final FrameLayout btnBoost;
    @NonNull
    public final FrameLayout btnCpuCool;
    @NonNull
    public final ImageView btnScan;
    @NonNull
    public final ImageView btnVirus;
    @NonNull
    public final FrameLayout cpuChartContainer;
    @NonNull
    public final BarChartView cpuChartView;
    /**
     * A binding object of its own for the included ad-wall layout, not a plain view. The included
     * layout's views are reached through it, because this class keeps no separate fields for them.
     */
    @NonNull
    public final ItemMainAdWallBinding includeAdwall;
    @NonNull
    public final ImageView ivApplock;
    @NonNull
    public final ImageView ivApplockArrow;
    @NonNull
    public final ImageView ivBigfile;
    @NonNull
    public final ImageView ivBigfileArrow;
    @NonNull
    public final ImageView ivCpuArrow;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final ImageView ivGameArrow;
    @NonNull
    public final ImageView ivNotify;
    @NonNull
    public final ImageView ivNotifyArrow;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivPhotoArrow;
    @NonNull
    public final ImageView ivRamArrow;
    @NonNull
    public final ImageView ivSys;
    @NonNull
    public final ImageView ivSysArrow;
    @NonNull
    public final ImageView ivTempUp;
    /**
     * Lottie's animation view; this reference is how code starts, stops or swaps the animation.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final RelativeLayout lyBigFile;
    @NonNull
    public final RelativeLayout lyCpuTop;
    @NonNull
    public final FrameLayout lyOverlayRisk;
    @NonNull
    public final RelativeLayout lyRamTop;
    @NonNull
    public final FrameLayout ramChartContainer;
    @NonNull
    public final BarChartView ramChartView;
    /**
     * NestedScrollView from androidx.core rather than the framework ScrollView, so it can take
     * part in nested scrolling with child views.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView tvApplock;
    @NonNull
    public final CustomTextView tvApplockSize;
    @NonNull
    public final CustomTextView tvBigfile;
    @NonNull
    public final CustomTextView tvBigfileSize;
    @NonNull
    public final CustomTextView tvCpu;
    @NonNull
    public final CustomTextView tvCpuNum;
    @NonNull
    public final CustomTextView tvCpuPer;
    @NonNull
    public final CustomTextView tvGame;
    @NonNull
    public final CustomTextView tvGameSize;
    @NonNull
    public final CustomTextView tvNotify;
    @NonNull
    public final CustomTextView tvPhoto;
    @NonNull
    public final CustomTextView tvPhotoSize;
    @NonNull
    public final CustomTextView tvRam;
    @NonNull
    public final CustomTextView tvRamNum;
    @NonNull
    public final CustomTextView tvRamPer;
    @NonNull
    public final CustomTextView tvScan;
    @NonNull
    public final CustomTextView tvSpeedup;
    @NonNull
    public final CustomTextView tvSys;
    @NonNull
    public final CustomTextView tvSysDetail;
    @NonNull
    public final CustomTextView tvTap;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewFoot;

    /**
     * The view arguments are matched purely by position, and many share a type (ImageView,
     * CustomTextView, FrameLayout, RelativeLayout). A misordered call still compiles but points
     * fields at the wrong views, so this list has to stay in step with the field list.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout boostContainer, FrameLayout btnBoost, FrameLayout btnCpuCool, ImageView btnScan, ImageView btnVirus, FrameLayout cpuChartContainer, BarChartView cpuChartView, ItemMainAdWallBinding includeAdwall, ImageView ivApplock, ImageView ivApplockArrow, ImageView ivBigfile, ImageView ivBigfileArrow, ImageView ivCpuArrow, ImageView ivGame, ImageView ivGameArrow, ImageView ivNotify, ImageView ivNotifyArrow, ImageView ivPhoto, ImageView ivPhotoArrow, ImageView ivRamArrow, ImageView ivSys, ImageView ivSysArrow, ImageView ivTempUp, LottieAnimationView lottieAnimationView, RelativeLayout lyBigFile, RelativeLayout lyCpuTop, FrameLayout lyOverlayRisk, RelativeLayout lyRamTop, FrameLayout ramChartContainer, BarChartView ramChartView, NestedScrollView scrollView, CustomTextView tvApplock, CustomTextView tvApplockSize, CustomTextView tvBigfile, CustomTextView tvBigfileSize, CustomTextView tvCpu, CustomTextView tvCpuNum, CustomTextView tvCpuPer, CustomTextView tvGame, CustomTextView tvGameSize, CustomTextView tvNotify, CustomTextView tvPhoto, CustomTextView tvPhotoSize, CustomTextView tvRam, CustomTextView tvRamNum, CustomTextView tvRamPer, CustomTextView tvScan, CustomTextView tvSpeedup, CustomTextView tvSys, CustomTextView tvSysDetail, CustomTextView tvTap, CustomTextView tvTitle, View viewFoot) {
        // Java requires the super call first; the root view and the local field count go to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.boostContainer = boostContainer;
        this.btnBoost = btnBoost;
        this.btnCpuCool = btnCpuCool;
        this.btnScan = btnScan;
        this.btnVirus = btnVirus;
        this.cpuChartContainer = cpuChartContainer;
        this.cpuChartView = cpuChartView;
        // Stored as received; this outer binding adds no references of its own to the views inside
        // the include.
        this.includeAdwall = includeAdwall;
        this.ivApplock = ivApplock;
        this.ivApplockArrow = ivApplockArrow;
        this.ivBigfile = ivBigfile;
        this.ivBigfileArrow = ivBigfileArrow;
        this.ivCpuArrow = ivCpuArrow;
        this.ivGame = ivGame;
        this.ivGameArrow = ivGameArrow;
        this.ivNotify = ivNotify;
        this.ivNotifyArrow = ivNotifyArrow;
        this.ivPhoto = ivPhoto;
        this.ivPhotoArrow = ivPhotoArrow;
        this.ivRamArrow = ivRamArrow;
        this.ivSys = ivSys;
        this.ivSysArrow = ivSysArrow;
        this.ivTempUp = ivTempUp;
        this.lottieAnimationView = lottieAnimationView;
        this.lyBigFile = lyBigFile;
        this.lyCpuTop = lyCpuTop;
        this.lyOverlayRisk = lyOverlayRisk;
        this.lyRamTop = lyRamTop;
        this.ramChartContainer = ramChartContainer;
        this.ramChartView = ramChartView;
        this.scrollView = scrollView;
        this.tvApplock = tvApplock;
        this.tvApplockSize = tvApplockSize;
        this.tvBigfile = tvBigfile;
        this.tvBigfileSize = tvBigfileSize;
        this.tvCpu = tvCpu;
        this.tvCpuNum = tvCpuNum;
        this.tvCpuPer = tvCpuPer;
        this.tvGame = tvGame;
        this.tvGameSize = tvGameSize;
        this.tvNotify = tvNotify;
        this.tvPhoto = tvPhoto;
        this.tvPhotoSize = tvPhotoSize;
        this.tvRam = tvRam;
        this.tvRamNum = tvRamNum;
        this.tvRamPer = tvRamPer;
        this.tvScan = tvScan;
        this.tvSpeedup = tvSpeedup;
        this.tvSys = tvSys;
        this.tvSysDetail = tvSysDetail;
        this.tvTap = tvTap;
        this.tvTitle = tvTitle;
        this.viewFoot = viewFoot;
    }

    /**
     * Abstract here, so the implementing subclass determines how the value reaches the viewModel
     * field and the layout.
     */
    public abstract void setViewModel(@Nullable HomeFragment.HomeCardListener viewModel);

    @Nullable
    public HomeFragment.HomeCardListener getViewModel() {
        // A plain read of the field, with no copy and no null check.
        return this.viewModel;
    }

    /**
     * Shortest form, with no parent and the default component; the caller still has to attach the
     * returned root view.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree.
        return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params, and the
        // tree is not added to it.
        return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view was inflated from a layout other than
        // fragment_home.
        return (HomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
