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
            case R.layout.activity_app_manager: return new ActivityAppManagerBinding(component, view);
            case R.layout.fragment_app_manager: return new AppManagerFragmentBindingImpl(component, view);
            case R.layout.fragment_apk_files: return new FragmentApkFilesBindingImpl(component, view);
            case R.layout.dialog_back_up: return new DialogBackUpBindingImpl(component, view);
            case R.layout.dialog_backup_apk_info: return new ApkItemBindingImpl(component, view);
            case R.layout.item_back_up_apk: return new BackupItemBinding(component, view);
            case R.layout.item_installed_apk: return new InstalledAppItemBinding(component, view);
            case R.layout.item_game_app: return new ItemGameAppBindingImpl(component, view);
            case R.layout.item_game_edit: return new GameEditBindingImpl(component, view);
            case R.layout.dialog_add_game: return new DialogAddGameBindingImpl(component, view);
            case R.layout.dialog_gamebox_tutorial: return new GuideStepsBindingImpl(component, view);
            case R.layout.fragment_install_apk_clean: return new FragmentApkCleanBinding(component, view);
            case R.layout.view_accessibility_tip: return new ViewAccessibilityTipBinding(component, view);
            case R.layout.fragment_setting: return new SettingBindingImpl(component, view);
            case R.layout.fragment_notification_clean_main: return new ToolbarRecyclerBindingImpl(component, view);
            case R.layout.fragment_notification_applist: return new LoadingListBinding(component, view);
            case R.layout.fragment_notification_clean_animation: return new FragmentNotificationCleanAnimationBindingImpl(component, view);
            case R.layout.item_app_notification_info: return new ItemAppNotificationInfoBindingImpl(component, view);
            case R.layout.item_notification_app: return new ItemNotificationAppBindingImpl(component, view);
            case R.layout.dialog_notification_clean_confirm: return new ConfirmDialogBindingImpl(component, view);
            case R.layout.activity_open_permission_tip: return new FingerprintSwitchBindingImpl(component, view);
            case R.layout.activity_appwidget_classic_config: return new ActivityAppwidgetClassicConfigBindingImpl(component, view);
            case R.layout.activity_widget_preview: return new ToolbarContainerBinding(component, view);
            case R.layout.fragment_widget_preview: return new FragmentWidgetPreviewBindingImpl(component, view);
            case R.layout.item_widget: return new PreviewCardBinding(component, view);
            case R.layout.activity_app_lock_main: return new ToolbarPageBinding(component, view);
            case R.layout.fragment_app_locker: return new LockBindingImpl(component, view);
            case R.layout.fragment_security_question: return new FragmentSecurityQuestionBindingImpl(component, view);
            case R.layout.activity_pswd_activity: return new PinLockBindingImpl(component, view);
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
            case R.layout.fragment_home: return new MainBinding(component, view);
            case R.layout.fragment_favorite_tools: return new RecyclerTitleBindingImpl(component, view);
            case R.layout.item_function_button: return new FuncItemBindingImpl(component, view);
            case R.layout.item_function_title: return new ItemFunctionTitleBinding(component, view);
            case R.layout.item_function_tool: return new FuncItemBinding(component, view);
            case R.layout.item_function_tool_small: return new ItemFunctionToolSmallBinding(component, view);
            case R.layout.item_main_ad_wall: return new ItemMainAdWallBindingImpl(component, view);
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
            case R.layout.view_cooler_optimize: return new SnowLayoutBinding(component, view);
            case R.layout.fragment_memory_scanning: return new ToolbarInfoBinding(component, view);
            case R.layout.fragment_scan_security: return new VirusScanBinding(component, view);
            case R.layout.item_app_virus_info: return new VirusItemBinding(component, view);
            case R.layout.fragment_device_overview: return new DeviceInfoBinding(component, view);
            case R.layout.item_info_overview: return new IconTextItemBinding(component, view);
            case R.layout.view_info_overview: return new OverviewBinding(component, view);
            case R.layout.fragment_device_info: return new DeviceListBinding(component, view);
            case R.layout.item_device_info: return new ItemDeviceInfoBindingImpl(component, view);
            case R.layout.fragment_gpu_info: return new GpuInfoFragmentBindingImpl(component, view);
            case R.layout.fragment_battery_info: return new DeviceItemBinding(component, view);
            case R.layout.fragment_cpu_info: return new CpuInfoBindingImpl(component, view);
            case R.layout.fragment_cpu_result_info: return new CpuDetailBindingImpl(component, view);
            case R.layout.view_item_cpu_speed: return new CpuSpeedBinding(component, view);
            case R.layout.view_chart_cpu_speed: return new ViewChartCpuSpeedBindingImpl(component, view);
            case R.layout.activity_network_stats: return new ActivityNetworkStatsBindingImpl(component, view);
            case R.layout.fragment_network_status: return new NetworkSpeedBinding(component, view);
            case R.layout.item_network_app: return new NetworkAppItemBindingImpl(component, view);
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
