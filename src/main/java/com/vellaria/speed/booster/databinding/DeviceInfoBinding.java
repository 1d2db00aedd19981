/*
 * Binds a device-information layout that holds eight included sub-layouts: three
 * ViewInfoOverviewBinding sections and five ItemInfoOverviewBinding items. The constructor maps
 * thirty-eight slots and passes most views and the three overview bindings to the superclass. It
 * keeps the root, one container and the five item bindings in its own fields, and registers every
 * included binding with setContainedBinding. The layout declares no variables. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach the same eight included
 * bindings in one fixed order. The three overview bindings report changes through onFieldChange,
 * and each change sets its own dirty bit under synchronized(this).
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class DeviceInfoBinding extends DeviceOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layouts use the same 38-slot numbering as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The view at slot 1 holds three view_info_overview includes, mapped to slots 10, 11 and
        // 12. The constructor passes these to the superclass as its three ViewInfoOverviewBinding
        // arguments.
        sIncludes.setIncludes(1
            , new String[] {"view_info_overview", "view_info_overview", "view_info_overview"}
            , new int[] {10, 11, 12}
            , new int[] {R.layout.view_info_overview, R.layout.view_info_overview, R.layout.view_info_overview});
        // Slots 2 to 6 each hold one item_info_overview include, which lands at slot 7, 8, 9, 13
        // or 14. The constructor stores these in mIncludeCpu, mIncludeMemory, mIncludeStorage,
        // mIncludeBattery and mIncludeCamera.
        sIncludes.setIncludes(2
            , new String[] {"item_info_overview"}
            , new int[] {7}
            , new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(3
            , new String[] {"item_info_overview"}
            , new int[] {8}
            , new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(4
            , new String[] {"item_info_overview"}
            , new int[] {9}
            , new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(5
            , new String[] {"item_info_overview"}
            , new int[] {13}
            , new int[] {R.layout.item_info_overview});
        sIncludes.setIncludes(6
            , new String[] {"item_info_overview"}
            , new int[] {14}
            , new int[] {R.layout.item_info_overview});
        // Views found by id fill slots 15 to 37, after every tagged view and every include slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.native_view, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.ly_memory_info, 19);
        sViewsWithIds.put(R.id.ly_chart_axis, 20);
        sViewsWithIds.put(R.id.tv_percent_100, 21);
        sViewsWithIds.put(R.id.tv_percent_75, 22);
        sViewsWithIds.put(R.id.tv_percent_50, 23);
        sViewsWithIds.put(R.id.tv_percent_25, 24);
        sViewsWithIds.put(R.id.tv_percent_0, 25);
        sViewsWithIds.put(R.id.chart_ram_usage, 26);
        sViewsWithIds.put(R.id.tv_ram_usage, 27);
        sViewsWithIds.put(R.id.ly_cpu_info, 28);
        sViewsWithIds.put(R.id.btn_cpu_details, 29);
        sViewsWithIds.put(R.id.ly_battery_info, 30);
        sViewsWithIds.put(R.id.btn_battery_details, 31);
        sViewsWithIds.put(R.id.ly_camera_info, 32);
        sViewsWithIds.put(R.id.ly_camera_switch, 33);
        sViewsWithIds.put(R.id.ly_cameras, 34);
        sViewsWithIds.put(R.id.segment_back, 35);
        sViewsWithIds.put(R.id.segment_front, 36);
        sViewsWithIds.put(R.id.btn_get_cam_permission, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mBoundView0;
    @NonNull
    private final android.widget.LinearLayout mBoundView1;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mIncludeCpu;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mIncludeMemory;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mIncludeStorage;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mIncludeBattery;
    @Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mIncludeCamera;

    public DeviceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one more than the highest slot used, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which matches the localFieldId cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[37]
            , (com.vellaria.speed.booster.view.ChartDotView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (ViewInfoOverviewBinding) bindings[11]
            , (ViewInfoOverviewBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (ViewInfoOverviewBinding) bindings[10]
            , (com.vellaria.ad.view.NativeView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[35]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[25]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[21]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[24]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[23]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[22]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[27]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
            );
        // The containers found by tag have those tags cleared once mapping is done.
        this.lyBatteryInfoItems.setTag(null);
        this.lyCpuInfoItems.setTag(null);
        // setContainedBinding makes this binding the container of each included binding, so a
        // rebind that an included binding requests is forwarded here.
        setContainedBinding(this.lyDeviceInfo);
        setContainedBinding(this.lyDisplayInfo);
        this.lyFrontCameraInfoItems.setTag(null);
        this.lyRearCameraInfoItems.setTag(null);
        this.lyStorageInfoItems.setTag(null);
        setContainedBinding(this.lySystemInfo);
        // Slot 0 is the root, and slot 1 is the container that holds the three overview includes.
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mIncludeCpu = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[7];
        setContainedBinding(this.mIncludeCpu);
        this.mIncludeMemory = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[8];
        setContainedBinding(this.mIncludeMemory);
        this.mIncludeStorage = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[9];
        setContainedBinding(this.mIncludeStorage);
        this.mIncludeBattery = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[13];
        setContainedBinding(this.mIncludeBattery);
        this.mIncludeCamera = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[14];
        setContainedBinding(this.mIncludeCamera);
        setRootTag(root);
        // Comes after every field is assigned, because invalidateAll calls into each included
        // binding and would fail on an unassigned one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, 0x2 or 0x4 bits, which executeBindings never
                // reads anyway.
                mDirtyFlags = 0x8L;
        }
        // The order here is the same as in hasPendingBindings, setLifecycleOwner and
        // executeBindings. An include added to the layout needs a line in each of the four.
        mIncludeCpu.invalidateAll();
        mIncludeMemory.invalidateAll();
        mIncludeStorage.invalidateAll();
        lySystemInfo.invalidateAll();
        lyDeviceInfo.invalidateAll();
        lyDisplayInfo.invalidateAll();
        mIncludeBattery.invalidateAll();
        mIncludeCamera.invalidateAll();
        // Runs after the included bindings are invalidated, so the single rebind it schedules
        // covers all of them through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included one has pending work, checked
            // in the fixed order. It returns false only when all nine are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeCpu.hasPendingBindings()) {
            return true;
        }
        if (mIncludeMemory.hasPendingBindings()) {
            return true;
        }
        if (mIncludeStorage.hasPendingBindings()) {
            return true;
        }
        if (lySystemInfo.hasPendingBindings()) {
            return true;
        }
        if (lyDeviceInfo.hasPendingBindings()) {
            return true;
        }
        if (lyDisplayInfo.hasPendingBindings()) {
            return true;
        }
        if (mIncludeBattery.hasPendingBindings()) {
            return true;
        }
        if (mIncludeCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all eight included bindings, so each observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeCpu.setLifecycleOwner(lifecycleOwner);
        mIncludeMemory.setLifecycleOwner(lifecycleOwner);
        mIncludeStorage.setLifecycleOwner(lifecycleOwner);
        lySystemInfo.setLifecycleOwner(lifecycleOwner);
        lyDeviceInfo.setLifecycleOwner(lifecycleOwner);
        lyDisplayInfo.setLifecycleOwner(lifecycleOwner);
        mIncludeBattery.setLifecycleOwner(lifecycleOwner);
        mIncludeCamera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from the overview binding registered as local field 1 goes to
        // onChangeSystemInfo, which sets 0x2. Any id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfo((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
            case 1 :
                return onChangeSystemInfo((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
            case 2 :
                return onChangeDisplayInfo((com.vellaria.speed.booster.databinding.ViewInfoOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfo(ViewInfoOverviewBinding ViewInfoOverviewBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true. Any other field id returns false,
            // which means no rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSystemInfo(ViewInfoOverviewBinding ViewInfoOverviewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDisplayInfo(ViewInfoOverviewBinding ViewInfoOverviewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read; the only work in this pass is running each
            // included binding.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the pending work of each included binding, in the same order as
        // invalidateAll.
        executeBindingsOn(mIncludeCpu);
        executeBindingsOn(mIncludeMemory);
        executeBindingsOn(mIncludeStorage);
        executeBindingsOn(lySystemInfo);
        executeBindingsOn(lyDeviceInfo);
        executeBindingsOn(lyDisplayInfo);
        executeBindingsOn(mIncludeBattery);
        executeBindingsOn(mIncludeCamera);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): deviceInfo
        flag 1 (0x2L): systemInfo
        flag 2 (0x4L): displayInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
