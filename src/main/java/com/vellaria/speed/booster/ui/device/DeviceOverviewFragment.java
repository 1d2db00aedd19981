/*
 * Builds the device overview screen. On view creation it takes four view models from the hosting
 * activity and observes their LiveData. It draws each emitted list of `CpuInfoItem` rows into its
 * own container, plus a RAM usage text and chart. Card taps open the memory, battery or CPU
 * screens, or ask the host `DeviceOverviewActivity` to show a detail page. On API 26 and up, the
 * memory and battery screens first need usage stats access. A `PermissionRequireDialog` is shown,
 * then `requestUsageAccess` sends the user to system settings and watches `AppOpsManager`, with
 * `onActivityResult` as the fallback path. Camera info is split into rear and front tabs, and a
 * camera permission link reloads that data once access is granted.
 */
package com.vellaria.speed.booster.ui.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.DeviceOverviewBinding;
import com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding;
import com.vellaria.speed.booster.model.CpuInfoItem;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModel;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.util.AdapterHolder;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.VersionUtils;
import com.phone.fast.clean.zboost.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeviceOverviewFragment extends BaseFragment implements AppLockListener {


    /**
     * Request codes used by the `startActivityForResult` fallback in `requestUsageAccess`.
     * `onActivityResult` matches on them to pick which screen to open.
     */
    private static final int REQUEST_MEMORY_USAGE = 0x05;
    private static final int REQUEST_BATTERY_USAGE = 0x06;
    private static final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(1);
    /**
     * Set by `DeviceOverviewFragmentMembersInjector`, then handed to `ViewModelProviders` in
     * `onViewCreated`.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The dialog now on screen, or null. `showPermissionDialog` and `dismissPermissionDialog` keep
     * at most one open.
     */
    PermissionRequireDialog permissionDialog;


    /**
     * Source of the storage, system, device, screen and camera lists. It is refreshed after camera
     * permission is granted.
     */
    private DeviceInfoViewModel batteryViewModel;
    private RamUsageViewModel ramViewModel;
    private CpuInfoViewModel cpuInfoViewModel;
    private BatteryViewModel processViewModel;


    private AdapterHolder<DeviceOverviewBinding> binding;


    /**
     * Values are divided by 1024³ and shown as GB with two decimals. For example, used 3221225472
     * and total 4294967296 give "3.00GB / 4.00GB".
     */
    private void updateMemoryInfo(MemoryInfo memoryInfo) {
        binding.get().tvRamUsage.setText(String.format(Locale.getDefault(), "%.2fGB / %.2fGB", memoryInfo.getUsed() / (1024f * 1024f * 1024f), (memoryInfo.total / (1024f * 1024f * 1024f))));
        // The chart gets the percentage history kept by `RamUsageViewModel.recordPercent`, so it
        // grows by one point per memory update.
        binding.get().chartRamUsage.setData(ramViewModel.getHistory());
    }

    /**
     * The storage list from `batteryViewModel` is drawn into `lyStorageInfoItems`.
     */
    private void showCpuList(List<CpuInfoItem> pairs) {
        fillContainer(pairs, binding.get().lyStorageInfoItems);
    }

    private void onMemoryCardClick(View v) {
        openMemoryDetail();
    }

    /**
     * The two segment buttons toggle their selected state and swap which camera container is
     * visible. `selectSecondTab` is the mirror image.
     */
    private void selectFirstTab(View v) {
        binding.get().segmentBack.setSelected(true);
        binding.get().segmentFront.setSelected(false);

        binding.get().lyRearCameraInfoItems.setVisibility(View.VISIBLE);
        binding.get().lyFrontCameraInfoItems.setVisibility(View.GONE);
    }

    private void selectSecondTab(View v) {
        binding.get().segmentBack.setSelected(false);
        binding.get().segmentFront.setSelected(true);

        binding.get().lyRearCameraInfoItems.setVisibility(View.GONE);
        binding.get().lyFrontCameraInfoItems.setVisibility(View.VISIBLE);
    }

    private void onCameraTipClick(View v) {
        requestCameraPermission();
    }

    /**
     * The CPU view model's item list is routed here and drawn into `lyCpuInfoItems`.
     */
    private void showMemoryList(List<CpuInfoItem> pairs) {
        fillContainer(pairs, binding.get().lyCpuInfoItems);
    }

    private void showBatteryList(List<CpuInfoItem> pairs) {
        fillContainer(pairs, binding.get().lyBatteryInfoItems);
    }

    private void showSystemList(List<CpuInfoItem> pairs) {
        fillContainer(pairs, binding.get().lySystemInfo.lyItems);
    }

    private void showDeviceList(List<CpuInfoItem> pairs) {
        fillContainer(pairs, binding.get().lyDeviceInfo.lyItems);
    }

    private void showDisplayList(List<CpuInfoItem> pairs) {

        fillContainer(pairs, binding.get().lyDisplayInfo.lyItems);
    }


    /**
     * Long camera lists are split in half between the rear and front tabs. For 7 items, 7/2 = 3,
     * so indices 0–2 go to the rear and 3–6 to the front. With 5 or fewer, everything goes to the
     * rear container and the tab switch is hidden.
     */
    private void showSplitList(List<CpuInfoItem> pairs) {
        if (pairs.size() > 5) {
            fillContainer(pairs.subList(0, pairs.size() / 2), binding.get().lyRearCameraInfoItems);
            fillContainer(pairs.subList(pairs.size() / 2, pairs.size()), binding.get().lyFrontCameraInfoItems);
            binding.get().lyCameraSwitch.setVisibility(View.VISIBLE);
        } else {
            fillContainer(pairs, binding.get().lyRearCameraInfoItems);
            binding.get().lyCameraSwitch.setVisibility(View.GONE);
        }
    }


    private void onCpuClick(View v) {

        CpuOptizedActivity.start(getContext());
        Analytics.logEvent("CpuDetail");
    }

    /**
     * Assumes the host activity is a `DeviceOverviewActivity`; any other host makes the cast fail.
     */
    private void showPage(Fragment page) {
        ((DeviceOverviewActivity) getActivity()).showPage(page);
    }

    private void onBatteryClick(View v) {

        openBatteryDetail();

    }

    /**
     * Opens the system settings page for the fixed package id given here, not the one read from
     * the context.
     */
    private void openAppSettings(final View view) {
        AppUtils2.openAppSettings(getContext(), "com.phone.fast.clean.zboost");
    }


    /**
     * Declared to throw because it serves as an RxJava consumer. When granted, the link is hidden
     * and `batteryViewModel` is refreshed so camera rows load. When denied and the system will not
     * ask again, a snackbar offers app settings. When the user may still be asked, nothing is
     * shown.
     */
    private void onCameraPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {

            binding.get().btnGetCamPermission.setVisibility(View.GONE);

            batteryViewModel.refresh();

        } else if (permission.shouldShowRequestPermissionRationale) {

        } else {
            Snackbar.make(binding.get().getRoot(), R.string.please_turn_on_camera_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppSettings(v);
                        }
                    }).show();
        }
    }

    /**
     * True from `requestUsageAccess` until the op-change listener handles its first matching
     * event. Later events are ignored while it is false.
     */
    private boolean waitingForPermission = false;
    /**
     * Fetched lazily on the first usage access request. `opChangedListener` is the single
     * registered watcher: it is replaced on each request and removed in `onDestroy`.
     */
    private AppOpsManager appOps;
    private AppOpsManager.OnOpChangedListener opChangedListener;
    private long lastPermissionCheck = 0;


    public DeviceOverviewFragment() {
        // Required empty public constructor
    }


    public static DeviceOverviewFragment newInstance() {
        return new DeviceOverviewFragment();
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {

        // `requestEach` emits one `Permission` result per requested permission. Errors reach the
        // empty handler and are dropped.
        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(this::onCameraPermissionResult, throwable -> {
                });
    }


    /**
     * Sends the user to a system settings screen and runs `callback` once, when the app's op
     * changes for this package. If setting up the watch or starting settings throws, it falls back
     * to a request-code flow handled by `onActivityResult`.
     */
    @RequiresApi(api = 22)
    private void requestUsageAccess(boolean agree, int requestCode, Runnable callback) {

        try {

            //监听啊
            waitingForPermission = true;
            if (appOps == null) {
                appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // Removes the previous watcher first, so repeated requests never leave several
            // listeners registered.
            if (opChangedListener != null) {
                appOps.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    // The checks and callback run on the main thread, where the fragment's state
                    // and views are used.
                    ThreadUtils.postOnMain(() -> {
                        if (!waitingForPermission) return;

                        // Ignores changes reported for other packages, and any that arrive once
                        // the fragment has no context.
                        if (getContext() == null || !androidx.core.util.ObjectsCompat.equals(packageName, getContext().getPackageName())) return;

                        if (isDetached()) return;

                        // Clearing the flag and unregistering makes the callback run at most once
                        // per request.
                        waitingForPermission = false;
                        appOps.stopWatchingMode(this);

                        //有变化的
                        if (callback != null) {

                            callback.run();
                        }
                    });


                }
            };

            // When `agree` is true, the usage stats op is watched, the usage access settings
            // screen opens, and `PermissionOpenTipActivity` is started over it.
            if (agree) {

                appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, getContext().getPackageName(), opChangedListener);

                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
                PermissionOpenTipActivity.start(getContext());
            } else {
                appOps.startWatchingMode("android:get_usage_stats", getContext().getPackageName(), opChangedListener);
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                startActivity(intent);
            }

        } catch (Exception e) {
            //跳转到授权管理界面
            if (agree) {

                // `FLAG_ACTIVITY_NO_HISTORY` keeps the settings screen out of the back stack.
                // `onActivityResult` then checks the permission using `requestCode`.
                Intent intent;
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent, requestCode);
                PermissionOpenTipActivity.start(getContext());

            } else {

                PermissionUtils.openPermissionSettings(this, requestCode);
            }
        }


    }

    private void setupToolbar() {

        // Clears the title, installs the toolbar as the support action bar and shows the up arrow.
        // Any exception is printed and the screen carries on.
        try {
            binding.get().toolBar.setTitle("");

            getBaseActivity().setSupportActionBar(binding.get().toolBar);
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void showPermissionDialog(int type, PermissionRequireDialog.PermissionResultCallback callback) {

        // Any earlier dialog is closed first, so only the newest callback can receive a result.
        dismissPermissionDialog();
        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), type, callback);
    }


    /**
     * On API 26+ without usage stats access, the permission dialog (type 1) is shown first.
     * Otherwise the battery screen opens directly and the event is logged.
     */
    private void openBatteryDetail() {


        if (VersionUtils.atLeast(26) && !PermissionUtils.hasUsageStatsPermission(getActivity())) {

            showPermissionDialog(1, this::onBatteryPermissionResult);
        } else {

            BatteryAnalyzeActivity.start(getContext());
            Analytics.logEvent("BatteryDetail");
        }
    }

    private void openMemoryDetail() {
        if (VersionUtils.atLeast(26) && !PermissionUtils.hasUsageStatsPermission(getActivity())) {

            showPermissionDialog(1, this::onMemoryPermissionResult);
        } else {

            CleanMemoryActivity.start(getContext());
            Analytics.logEvent("MemoryDetail");
        }
    }

    private void dismissPermissionDialog() {

        // `dismissAllowingStateLoss` lets the dialog close even after the fragment's state was
        // saved. Any exception is printed.
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing first means each new emission replaces the rows instead of appending to them.
     */
    private void fillContainer(List<CpuInfoItem> pairs, ViewGroup container) {
        container.removeAllViews();
        for (CpuInfoItem pair : pairs) {
            // Inflated without a parent; `addView` below attaches the root.
            ItemInfoOverviewBinding infinInfoBinding = ItemInfoOverviewBinding.inflate(getLayoutInflater(), null, false);
            infinInfoBinding.ivIcon.setImageResource(pair.getIcon());
            infinInfoBinding.tvTitle.setText(pair.getTitle());
            infinInfoBinding.tvDesc.setText(pair.getDescription());
            container.addView(infinInfoBinding.getRoot());
        }
    }


    /**
     * Runs from the op-change listener once access changes. It opens the battery screen through
     * its notification entry point, then closes the dialog.
     */
    private void openBatteryAfterPermission() {
        BatteryAnalyzeActivity.startFromNotification(getContext());
        Analytics.logEvent("BatteryDetail");

        dismissPermissionDialog();

    }

    /**
     * -1 means the dialog was declined, so it is only closed. Any other value starts the usage
     * access request with `REQUEST_BATTERY_USAGE` and `openBatteryAfterPermission` as the
     * callback.
     */
    private void onBatteryPermissionResult(int result) {

        if (result == -1) {
            dismissPermissionDialog();
        } else {

            requestUsageAccess(true, REQUEST_BATTERY_USAGE, this::openBatteryAfterPermission);

        }
    }

    private void openMemoryAfterPermission() {
        CleanMemoryActivity.startAfterPermission(getContext());
        Analytics.logEvent("MemoryDetail");

        dismissPermissionDialog();

    }

    /**
     * Same flow as the battery case, using `REQUEST_MEMORY_USAGE` and `openMemoryAfterPermission`.
     */
    private void onMemoryPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
             requestUsageAccess(true, REQUEST_MEMORY_USAGE, this::openMemoryAfterPermission);
        }

    }

    /**
     * Reached only by the fallback path of `requestUsageAccess`. On API 26+ it opens the matching
     * screen only if access is now granted; otherwise nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEMORY_USAGE) {

            if (VersionUtils.atLeast(Build.VERSION_CODES.O)) {
                if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    dismissPermissionDialog();
                    CleanMemoryActivity.start(getContext());
                    Analytics.logEvent("MemoryDetail");
                }
            }
        } else if (requestCode == REQUEST_BATTERY_USAGE) {
            if (VersionUtils.atLeast(Build.VERSION_CODES.O)) {
                if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    dismissPermissionDialog();
                    BatteryAnalyzeActivity.start(getContext());
                    Analytics.logEvent("BatteryDetail");
                }
            }


        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is held through `AdapterHolder` together with this fragment; every later
        // access goes through `get()`.
        binding = new AdapterHolder<>(this, DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_overview, container, false));
        return binding.get().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the app-ops watch so the listener is not called after the fragment is destroyed.
        if (appOps != null && opChangedListener != null) {
            appOps.stopWatchingMode(opChangedListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();


        // Scoping to the activity means any fragment asking the same activity for these view
        // models gets the same instances.
        batteryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceInfoViewModel.class);
        ramViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RamUsageViewModel.class);
        cpuInfoViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuInfoViewModel.class);
        processViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);

        // Observing with the view lifecycle owner detaches every observer when the view is
        // destroyed, so `binding.get()` is only used while the view exists.
        ramViewModel.getMemory().observe(getViewLifecycleOwner(), this::updateMemoryInfo);
        batteryViewModel.storageInfo().observe(getViewLifecycleOwner(), this::showCpuList);
        cpuInfoViewModel.getInfoItems().observe(getViewLifecycleOwner(), this::showMemoryList);

        processViewModel.getBatteryInfoItems().observe(getViewLifecycleOwner(), this::showBatteryList);
        batteryViewModel.systemInfo().observe(getViewLifecycleOwner(), this::showSystemList);
        batteryViewModel.deviceInfo().observe(getViewLifecycleOwner(), this::showDeviceList);
        batteryViewModel.screenInfo().observe(getViewLifecycleOwner(), this::showDisplayList);
        batteryViewModel.cameraInfo().observe(getViewLifecycleOwner(), this::showSplitList);

        binding.get().lySystemInfo.tvTitle.setText(R.string.system);
        binding.get().lyDeviceInfo.tvTitle.setText(R.string.info_device);
        binding.get().lyDisplayInfo.tvTitle.setText(R.string.info_display);


        binding.get().lyCpuInfo.setOnClickListener(this::onCpuClick);
        binding.get().lyBatteryInfo.setOnClickListener(this::onBatteryClick);
        binding.get().lyMemoryInfo.setOnClickListener(this::onMemoryCardClick);
        // The detail pages, each shown over this overview by the activity.
        binding.get().lyDeviceInfo.getRoot().setOnClickListener(v -> showPage(DeviceInfoFragment.newInstance()));
        binding.get().btnCpuDetails.setOnClickListener(v -> showPage(CpuInfoFragment.newInstance()));
        view.findViewById(R.id.btn_gpu_details).setOnClickListener(v -> showPage(GpuInfoFragment.newInstance()));
        binding.get().btnBatteryDetails.setOnClickListener(v -> showPage(BatteryInfoFragment.newInstance()));



        // Starts on the rear tab, the same state `selectFirstTab` sets.
        binding.get().segmentBack.setSelected(true);
        binding.get().segmentFront.setSelected(false);

        binding.get().lyRearCameraInfoItems.setVisibility(View.VISIBLE);
        binding.get().lyFrontCameraInfoItems.setVisibility(View.GONE);

        binding.get().segmentBack.setOnClickListener(this::selectFirstTab);
        binding.get().segmentFront.setOnClickListener(this::selectSecondTab);

        // Underlines the permission link text and keeps anti-aliasing.
        binding.get().btnGetCamPermission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.get().btnGetCamPermission.setOnClickListener(this::onCameraTipClick);


        // Hides the camera permission link when access was already granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.get().btnGetCamPermission.setVisibility(View.GONE);
        }


        // The screen is tracked only for users who are not VIP.
        if (!SettingsStore.isVip(getContext())) {

            Analytics2.trackScreen(this.getActivity(), "DeviceOverview");
        }
    }

}
