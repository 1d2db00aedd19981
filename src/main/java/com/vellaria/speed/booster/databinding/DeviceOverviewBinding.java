/*
 * Exposes the views of the fragment_device_overview layout as public final fields, so callers
 * reach them without lookups, and offers static inflate and bind overloads that create the binding
 * or attach it. Most fields are plain views. lyDeviceInfo, lyDisplayInfo and lySystemInfo are
 * ViewInfoOverviewBinding objects, nested bindings for sub-layouts that share one shape. The class
 * is abstract and declares no variables, so a subclass finds the views and passes each one through
 * the constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public abstract class DeviceOverviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnBatteryDetails;

    @NonNull
    public final LinearLayout btnCpuDetails;

    @NonNull
    public final CustomTextView btnGetCamPermission;

    /**
     * Typed as ChartDotView rather than a plain View, so its own methods can be called without a
     * cast.
     */
    @NonNull
    public final ChartDotView chartRamUsage;

    @NonNull
    public final LinearLayout lyBatteryInfo;

    @NonNull
    public final LinearLayout lyBatteryInfoItems;

    @NonNull
    public final LinearLayout lyCameraInfo;

    @NonNull
    public final RelativeLayout lyCameraSwitch;

    @NonNull
    public final LinearLayout lyCameras;

    @NonNull
    public final ConstraintLayout lyChartAxis;

    @NonNull
    public final LinearLayout lyCpuInfo;

    @NonNull
    public final LinearLayout lyCpuInfoItems;

    /**
     * A nested binding rather than a view, so its views are reached through its own fields;
     * lyDisplayInfo and lySystemInfo share this type.
     */
    @NonNull
    public final ViewInfoOverviewBinding lyDeviceInfo;

    @NonNull
    public final ViewInfoOverviewBinding lyDisplayInfo;

    @NonNull
    public final LinearLayout lyFrontCameraInfoItems;

    @NonNull
    public final LinearLayout lyMemoryInfo;

    @NonNull
    public final LinearLayout lyRearCameraInfoItems;

    @NonNull
    public final LinearLayout lyStorageInfoItems;

    @NonNull
    public final ViewInfoOverviewBinding lySystemInfo;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView segmentBack;

    @NonNull
    public final CustomTextView segmentFront;

    @NonNull
    public final Toolbar toolBar;

    /**
     * The percent labels are ordered by name as text. That is why tvPercent100 sits between
     * tvPercent0 and tvPercent25, both here and in the constructor.
     */
    @NonNull
    public final CustomTextView tvPercent0;

    @NonNull
    public final CustomTextView tvPercent100;

    @NonNull
    public final CustomTextView tvPercent25;

    @NonNull
    public final CustomTextView tvPercent50;

    @NonNull
    public final CustomTextView tvPercent75;

    @NonNull
    public final CustomTextView tvRamUsage;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameters follow the character order of the names: tvPercent100 comes before tvPercent25
     * because '1' sorts below '2'. Many parameters share CustomTextView or LinearLayout, so a
     * subclass that passes two of the same type in swapped order still compiles and wires the
     * wrong view to each field.
     */
    protected DeviceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnBatteryDetails, LinearLayout btnCpuDetails,
            CustomTextView btnGetCamPermission, ChartDotView chartRamUsage,
            LinearLayout lyBatteryInfo, LinearLayout lyBatteryInfoItems,
            LinearLayout lyCameraInfo, RelativeLayout lyCameraSwitch, LinearLayout lyCameras,
            ConstraintLayout lyChartAxis, LinearLayout lyCpuInfo, LinearLayout lyCpuInfoItems,
            ViewInfoOverviewBinding lyDeviceInfo, ViewInfoOverviewBinding lyDisplayInfo,
            LinearLayout lyFrontCameraInfoItems, LinearLayout lyMemoryInfo,
            LinearLayout lyRearCameraInfoItems, LinearLayout lyStorageInfoItems,
            ViewInfoOverviewBinding lySystemInfo, NativeView nativeView, NestedScrollView scrollView,
            CustomTextView segmentBack, CustomTextView segmentFront, Toolbar toolBar,
            CustomTextView tvPercent0, CustomTextView tvPercent100, CustomTextView tvPercent25,
            CustomTextView tvPercent50, CustomTextView tvPercent75, CustomTextView tvRamUsage,
            CustomTextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged. Each field below is set exactly once
        // here and cannot be reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatteryDetails = btnBatteryDetails;
        this.btnCpuDetails = btnCpuDetails;
        this.btnGetCamPermission = btnGetCamPermission;
        this.chartRamUsage = chartRamUsage;
        this.lyBatteryInfo = lyBatteryInfo;
        this.lyBatteryInfoItems = lyBatteryInfoItems;
        this.lyCameraInfo = lyCameraInfo;
        this.lyCameraSwitch = lyCameraSwitch;
        this.lyCameras = lyCameras;
        this.lyChartAxis = lyChartAxis;
        this.lyCpuInfo = lyCpuInfo;
        this.lyCpuInfoItems = lyCpuInfoItems;
        this.lyDeviceInfo = lyDeviceInfo;
        this.lyDisplayInfo = lyDisplayInfo;
        this.lyFrontCameraInfoItems = lyFrontCameraInfoItems;
        this.lyMemoryInfo = lyMemoryInfo;
        this.lyRearCameraInfoItems = lyRearCameraInfoItems;
        this.lyStorageInfoItems = lyStorageInfoItems;
        this.lySystemInfo = lySystemInfo;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.segmentBack = segmentBack;
        this.segmentFront = segmentFront;
        this.toolBar = toolBar;
        this.tvPercent0 = tvPercent0;
        this.tvPercent100 = tvPercent100;
        this.tvPercent25 = tvPercent25;
        this.tvPercent50 = tvPercent50;
        this.tvPercent75 = tvPercent75;
        this.tvRamUsage = tvRamUsage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root view is not attached to
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters. The cast fails if this layout maps to a binding of another
        // class.
        return (DeviceOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_overview, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry point; it only adds the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (DeviceOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_overview, null, false, component);
    }

    @Deprecated
    public static DeviceOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_device_overview instead of inflating a new
        // one.
        return (DeviceOverviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_overview);
    }

    public static DeviceOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
