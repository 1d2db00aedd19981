package com.vellaria.speed.booster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.*;

/**
 * The layout → binding table that the data-binding compiler would generate: one case a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            case R.layout.fragment_splash: return new BoostAnimBinding(component, view);
            case R.layout.fragment_privacy: return new FragmentPrivacyBindingImpl(component, view);
            case R.layout.dialog_actions: return new ActionDialogBinding(component, view);
            case R.layout.fragment_finish_page: return new FinishPageBinding(component, view);
            case R.layout.fragment_lottie_scanning: return new ScanningActivityBinding(component, view);
            case R.layout.dialog_accessibility_tip: return new ActionItemBinding(component, view);
            case R.layout.dialog_permission_require: return new PermitSelectionBinding(component, view);
            case R.layout.dialog_system_cache_help: return new AppCleanItemBinding(component, view);
            case R.layout.dialog_system_cache_warn: return new DialogSystemCacheWarnBindingImpl(component, view);
            case R.layout.dialog_exit_tips: return new ExitTipsBinding(component, view);
            case R.layout.fragment_favorite_tools: return new RecyclerTitleBindingImpl(component, view);
            case R.layout.item_function_button: return new FuncItemBindingImpl(component, view);
            case R.layout.item_function_title: return new ItemFunctionTitleBinding(component, view);
            case R.layout.item_function_tool: return new FuncItemBinding(component, view);
            case R.layout.item_function_tool_small: return new ItemFunctionToolSmallBinding(component, view);
            case R.layout.item_main_ad_wall: return new NativeAdBinding2(component, view);
            case R.layout.fragment_phone_monitor: return new FragmentPhoneMonitorBindingImpl(component, view);
            case R.layout.fragment_scan_clean: return new ScanResultBinding(component, view);
            case R.layout.fragment_large_files: return new CleanListBinding(component, view);
            case R.layout.activity_clean_photo: return new CleanPhotoBindingImpl(component, view);
            case R.layout.fragment_similar_photo: return new FragmentSimilarPhotoBinding(component, view);
            case R.layout.fragment_grid_photo: return new FragmentGridPhotoBindingImpl(component, view);
            case R.layout.item_grid_photo: return new ItemGridPhotoBindingImpl(component, view);
            case R.layout.fragment_photo_browser: return new PhotoBrowserBindingImpl(component, view);
            case R.layout.dialog_delete_photo: return new CleanPhotoContentBinding(component, view);
            case R.layout.item_photo_image: return new IconBindingImpl(component, view);
            case R.layout.fragment_scan_memory: return new RamUsageBinding(component, view);
            case R.layout.item_app_memory_info: return new AppMemoryInfoBindingImpl(component, view);
            case R.layout.fragment_scan_cpu: return new CpuInfoBinding(component, view);
            case R.layout.fragment_cooler_optimize: return new CpuTempBinding(component, view);
            case R.layout.item_cpu_running_app: return new RunningAppItemBinding(component, view);
            case R.layout.fragment_one_tap_boost: return new FragmentCpuCoolerBinding(component, view);
            case R.layout.dialog_battery_usage: return new DialogBatteryUsageBindingImpl(component, view);
            case R.layout.item_battery_usage: return new AppProgressItemBinding(component, view);
            case R.layout.item_running_app: return new ItemRunningAppBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
