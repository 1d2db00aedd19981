/*
 * Abstract binding for fragment_scan_memory that exposes twenty-three views as public final
 * fields, among them a Toolbar, a ChartDotView, a RoundCornerProgressBar, a RecyclerView, a
 * NativeView and several layouts and text views. A concrete subclass sets the fields once through
 * the protected constructor and never reassigns them, so they stay tied to the view tree of one
 * inflation. Callers obtain an instance through bind on an existing root view or through inflate.
 * The overloads without a component delegate using DataBindingUtil.getDefaultComponent(). Nothing
 * is observed or bound by this class itself.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.RoundCornerProgressBar;
import com.phone.fast.clean.zboost.R;

public abstract class FragmentScanMemoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CustomTextView btnGotIt;

    @androidx.annotation.NonNull
    public final ChartDotView chartRamUsage;

    @androidx.annotation.NonNull
    public final ImageView imgTag;

    @androidx.annotation.NonNull
    public final RelativeLayout lyChart;

    @androidx.annotation.NonNull
    public final ConstraintLayout lyChartAxis;

    @androidx.annotation.NonNull
    public final ConstraintLayout lyHeader;

    @androidx.annotation.NonNull
    public final LinearLayout lyNotificationToggle;

    @androidx.annotation.NonNull
    public final LinearLayout lyRunningAppNum;

    @androidx.annotation.NonNull
    public final NativeView nativeView;

    @androidx.annotation.NonNull
    public final RoundCornerProgressBar progressRam;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final Toolbar toolBar;

    @androidx.annotation.NonNull
    public final CustomTextView tvAppsNum;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent0;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent100;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent25;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent50;

    @androidx.annotation.NonNull
    public final CustomTextView tvPercent75;

    @androidx.annotation.NonNull
    public final CustomTextView tvRam;

    /**
     * Unlike the other text fields, this one is typed as AppCompatTextView rather than
     * CustomTextView, so CustomTextView-specific methods are not available on it.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView tvRamText;

    @androidx.annotation.NonNull
    public final CustomTextView tvTitle;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View viewDivider;

    /**
     * The parameter order must match the order in which the concrete subclass passes the views.
     * Swapping two same-typed arguments, such as any of the CustomTextView ones, still compiles
     * but wires the wrong views to the fields.
     */
    protected FragmentScanMemoryBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView btnGotIt, ChartDotView chartRamUsage, ImageView imgTag, RelativeLayout lyChart, ConstraintLayout lyChartAxis, ConstraintLayout lyHeader, LinearLayout lyNotificationToggle, LinearLayout lyRunningAppNum, NativeView nativeView, RoundCornerProgressBar progressRam, RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvAppsNum, CustomTextView tvPercent, CustomTextView tvPercent0, CustomTextView tvPercent100, CustomTextView tvPercent25, CustomTextView tvPercent50, CustomTextView tvPercent75, CustomTextView tvRam, AppCompatTextView tvRamText, CustomTextView tvTitle, View viewDivider) {
        // localFieldCount is handed to ViewDataBinding before any field is set. It sizes the slots
        // used for observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.btnGotIt = btnGotIt;
        this.chartRamUsage = chartRamUsage;
        this.imgTag = imgTag;
        this.lyChart = lyChart;
        this.lyChartAxis = lyChartAxis;
        this.lyHeader = lyHeader;
        this.lyNotificationToggle = lyNotificationToggle;
        this.lyRunningAppNum = lyRunningAppNum;
        this.nativeView = nativeView;
        this.progressRam = progressRam;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvAppsNum = tvAppsNum;
        this.tvPercent = tvPercent;
        this.tvPercent0 = tvPercent0;
        this.tvPercent100 = tvPercent100;
        this.tvPercent25 = tvPercent25;
        this.tvPercent50 = tvPercent50;
        this.tvPercent75 = tvPercent75;
        this.tvRam = tvRam;
        this.tvRamText = tvRamText;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    public static FragmentScanMemoryBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, so the result matches what the deprecated two-argument form
        // returns when given that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanMemoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for the layout id fragment_scan_memory. The view passed in must be
        // that layout's root, and the result is cast to this type.
        return (FragmentScanMemoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_memory);
    }

    @androidx.annotation.NonNull
    public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // root is null, so the top element's layout params are dropped. The caller must supply
        // params when adding the view to a container.
        return (FragmentScanMemoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scan_memory, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point for inflating inside a parent. It forwards the
        // default component, so it behaves like the four-argument form.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentScanMemoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. Otherwise root only shapes the
        // layout params of the top view.
        return (FragmentScanMemoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scan_memory, root, attachToRoot, component);
    }
}
