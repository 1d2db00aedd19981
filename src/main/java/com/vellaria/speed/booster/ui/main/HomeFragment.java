/*
 * Drives the home screen of a phone-cleaning app. It binds layout cards to feature screens, gating
 * each launch on usage-access and storage permissions according to Android version. When a
 * permission is missing, it shows PermissionRequireDialog and then sends the user to the system
 * settings page. An AppOpsManager watch, or onActivityResult as a fallback, resumes the launch
 * once access is granted. The fragment also feeds a looping Lottie animation from fields that
 * ValueAnimators update. It observes several activity-scoped view models for junk size, RAM, CPU,
 * photos, games and locked apps. onViewCreated must create the view models before
 * onActivityCreated observes them.
 */
package com.vellaria.speed.booster.ui.main;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.HomeBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.applock.AppLockListViewModel;
import com.vellaria.speed.booster.ui.applock.AppLockMainActivity;
import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.clean.LargeFileActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoViewModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModel;
import com.vellaria.speed.booster.ui.device.DeviceOverviewActivity;
import com.vellaria.speed.booster.ui.device.RamUsageViewModel;
import com.vellaria.speed.booster.ui.gamebox.GameBoxActivity;
import com.vellaria.speed.booster.ui.gamebox.RunningAppViewModel;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.network.NetworkStatsActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.VersionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.view.BarChartView;
import com.phone.fast.clean.zboost.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment implements AppLockListener {
    private static final float defaultProgressMaxFloat = 61;
    private static final int defaultProgressMax = 61;
    private static final int colorAccentGray = 0xffd6dfe9;
    private static final int colorAccentGold = 0xffffb187;
    private static final int colorAccentTeal = 0xff55d5ae;
    /**
     * Request codes for the startActivityForResult and PermissionUtils.requestAllFilesAccess
     * paths. onActivityResult switches on them, re-checks the permission that feature needs, and
     * opens the matching screen only if it is now granted.
     */
    private static final int requestClean = 1;
    private static final int requestAppManager = 2;
    private static final int requestLargeFile = 3;
    private static final int requestPhotoClean = 4;
    private static final int requestBoost = 5;
    private static final int requestBattery = 6;
    private static final int requestVirusScan = 7;
    private static final int requestSpeedTest = 8;
    /**
     * Injected factory. onViewCreated passes it to ViewModelProviders, so it must be set before
     * the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scan and ad-visibility state. onResume, the layout listener, showPermissionDialog and
     * dismissPermissionDialog all read this field, and it is null until onViewCreated runs.
     */
    private BoostHomeViewModel homeViewModel;
    CleanPhotoViewModel photoViewModel;
    RunningAppViewModel gameViewModel;
    AppLockListViewModel appLockViewModel;
    RamUsageViewModel deviceViewModel;
    CpuInfoViewModel cpuViewModel;
    private HomeBinding binding;
    /**
     * Start with the history saved in SettingsStore. The RAM and CPU observers replace them with
     * the view models' live history on each update.
     */
    private List<Integer> memoryChartData;
    private List<Integer> cpuChartData;
    private ArrayList<LargeFileModel> largeFiles;

    /**
     * Set when a settings page is opened through requestUsageAccess. The AppOps listener acts only
     * while this is true, so one grant runs the continuation once. onCleanPermissionResult clears
     * it before switching to the request-code path.
     */
    private boolean awaitingUsageResult = false;
    /**
     * Only one watcher is kept. requestUsageAccess and onCleanPermissionResult stop the previous
     * one before replacing it, and onDestroy stops it if both it and appOpsManager exist.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;
    private AppOpsManager appOpsManager;
    /**
     * The dialog currently on screen, or null. showPermissionDialog and dismissPermissionDialog
     * keep at most one alive.
     */
    PermissionRequireDialog permissionDialog;


    /**
     * Live colours read on every frame by the Lottie value callbacks. They start green, and
     * updateCardColors or its animators overwrite them.
     */
    private int fillGreenColor = App.getInstance().getResources().getColor(R.color.lottie_common_fill_color_green);
    private int homeGreenColor = App.getInstance().getResources().getColor(R.color.lottie_home_fill_color_green);
    /**
     * Opacity, from 0 to 100, that resolveProgress hands to the "green6" layers. It starts at 100,
     * so the stroke is fully visible until a scan resets it to 0 and onCleanStateChanged animates
     * it back.
     */
    private int progressValue = 100;
    /**
     * Last tracking value computed by resolveWeight. It is returned unchanged while progressValue
     * is 100, which freezes the "weight" text.
     */
    private float progressFraction = 0;


    /**
     * Observer of homeViewModel's selected tab, which onResume sets from the current permission
     * status. It asks an attached dialog to redraw which permissions are granted.
     */
    private void onPermissionDialogChanged(Integer permission) {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.refreshPermitState();
        }
    }


    /**
     * Each animator is cancelled and nulled before a new one starts, so at most one of each type
     * writes its field.
     */
    private ValueAnimator progressAnimator;
    private ValueAnimator fillColorAnimator;
    private ValueAnimator homeColorAnimator;
    /**
     * True until the app-lock card is first clicked. While it is true and app-lock permission is
     * missing, updateAppCount shows the risk overlay instead of the locked count.
     */
    private boolean initialState = true;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //屏幕测量大小后
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding != null) {
                    // Removing the listener first makes this a one-shot setup. Otherwise every
                    // later layout pass would reload the animation and possibly start another
                    // scan.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setupLottieAnimation();

                    // An automatic scan starts only when permissions allow it and neither the
                    // junk-files item nor a junk scan is recent. Below Android O, usage access is
                    // not checked at all. The progress jumps to 0 without animation, and the scan
                    // starts 2000 ms later. Its scanDone result reaches onCleanStateChanged.
                    if ((!VersionUtils.isAtLeast(Build.VERSION_CODES.O) || PermissionUtils.hasUsageAccess(getContext()))
                            && PermissionUtils.hasStoragePermission(getContext())
                            && !AppSettings.isItemOptimizedRecently("junk_files")
                            && !AppSettings.isJunkScannedRecently()) {//已经有权限
                        //动画
                        animateToProgress(true, false);
                        //开始扫描
                        new Handler().postDelayed(() -> startHomeScan(), 2000);
                    }


                }
            }

            // Runs on the main looper through the Handler above. It uses the activity-scoped view
            // model, so a scan in progress belongs to the activity, not to this view.
            private void startHomeScan() {
                homeViewModel.startScan();
            }
        });

        // Loads chart history before observeViewModels. The first RAM or CPU update then replaces
        // it.
        memoryChartData = SettingsStore.ChartHistory.getChartMemoryList(getContext());
        cpuChartData = SettingsStore.ChartHistory.getCpuUsageList(getContext());
        // Observers use `this` as lifecycle owner and update `binding`, so they must be attached
        // after onCreateView has inflated the layout.
        observeViewModels();
        setupListeners();
    }

    /**
     * Leaves the chart as it is for a null or empty list, so a missing history does not clear bars
     * already drawn.
     */
    private void showChartData(BarChartView barChartView, List<Integer> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        barChartView.setData(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored. Only the permission state decides whether to launch. The
        // four storage cases also close the permission dialog, while the usage-only cases leave it
        // to their continuations.
        switch (requestCode) {
            case requestClean:
                if ((!VersionUtils.isAtLeast(Build.VERSION_CODES.O) || PermissionUtils.hasUsageAccess(getContext())) && PermissionUtils.hasStoragePermission(getContext())) {
                    CleanActivity.start(getContext());
                    Analytics.logEvent("HomeClickClean");
                    dismissPermissionDialog();
                }
                break;
            case requestAppManager:
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    AppManagerActivity.start(getContext());
                    Analytics.logEvent("HomeClickAppManager");
                    dismissPermissionDialog();
                }
                break;
            case requestLargeFile:
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    LargeFileActivity.start(getContext(), null);
                    Analytics.logEvent("HomeClickLargeFile");
                    dismissPermissionDialog();
                }
                break;
            case requestPhotoClean:
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    CleanPhotoActivity.start(getContext());
                    Analytics.logEvent("HomeClickPhotoClean");
                    dismissPermissionDialog();
                }
                break;
            case requestBoost:
                // This path launches only on Android O or newer. On older versions the click
                // handlers launch directly and never use this request code.
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageAccess(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                    Analytics.logEvent("HomeClickBoost");
                }
                break;
            case requestBattery:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageAccess(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                    Analytics.logEvent("HomeClickBattery");
                }
                break;
            case requestVirusScan:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageAccess(getActivity())) {
                    SimpleCloudScanActivity.startFromHome(getActivity());
                    Analytics.logEvent("HomeVirusScan");
                }
                break;
            case requestSpeedTest:
                // The speed-test check uses Android N as its lower bound, while the click handler
                // uses O.
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.N) && PermissionUtils.hasUsageAccess(getActivity())) {
                    NetworkStatsActivity.start(getContext());
                    Analytics.logEvent("HomeClickTestSpeed");
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the AppOps watch is posted to the main thread, and any exception is logged, so
        // teardown continues to the animator cancellation below.
        try {
            if (opChangedListener != null && appOpsManager != null) {
                ThreadUtils.runOnMainThread(() -> stopUsageWatching());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling animators removes their listeners first, so no update writes a field after
        // teardown. The Lottie view is cancelled while `binding` is still set, and only then
        // cleared. The layout listener and onStart/onStop check for that null.
        cancelColorAnimators();
        cancelProgressAnimator();
        binding.lottieAnimationView.cancelAnimation();
        binding = null;
    }

    /**
     * Opens a system settings page: usage access when `usage` is true, all-files access otherwise.
     * It also watches the matching app-op so `usagePermissionCheck` runs when the user changes it.
     * If anything here throws, it falls back to a for-result launch with `request`, and
     * onActivityResult handles the return instead of the watcher.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestUsageAccess(boolean usage, int request, Runnable usagePermissionCheck) {
        try {
            // Armed before registering, so an op change that arrives right after startWatchingMode
            // is not dropped.
            awaitingUsageResult = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // Stopping the previous watcher keeps only one listener registered. Otherwise a second
            // request would run an earlier continuation too.
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }
            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    // App-op callbacks can arrive off the main thread. The continuation starts
                    // activities and touches the dialog, so it is posted to the main thread.
                    ThreadUtils.runOnMainThread(() -> handleOpChange(packageName, usagePermissionCheck));

                }

                private void handleOpChange(String packageName, Runnable usagePermissionCheck) {
                    // Guards run in order: the flag must be armed, the change must be for this
                    // app's package, and the fragment must still be attached. Only then is the
                    // flag cleared and the watch stopped. This makes the continuation run at most
                    // once per request.
                    if (!awaitingUsageResult) return;

                    if (getContext() == null || !ObjectsCompat.equals(packageName, getContext().getPackageName()))
                        return;

                    if (isDetached()) return;
                    awaitingUsageResult = false;
                    appOpsManager.stopWatchingMode(this);
                    if (usagePermissionCheck != null) {
                        usagePermissionCheck.run();
                    }
                }
            };

            // Usage branch: watch OPSTR_GET_USAGE_STATS, open the usage-access list, and start
            // PermissionOpenTipActivity on top as a hint.
            if (usage) {
                appOpsManager.startWatchingMode(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        getContext().getPackageName(), opChangedListener);

                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
                PermissionOpenTipActivity.start(getContext());
            } else {

                // All-files branch: watch the manage-external-storage op and open the all-files
                // access settings page, with no tip activity.
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        getContext().getPackageName(), opChangedListener);

                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);

            }
        } catch (Exception e) {
            // Fallback path. FLAG_ACTIVITY_NO_HISTORY keeps the settings page out of the back
            // stack, and the request code routes the return through onActivityResult.
            if (usage) {
                Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(i, request);
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.requestAllFilesAccess(this, request);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes card colours and the storage text on every resume, so changes made in settings
        // or other screens appear on return.
        refreshStorageStatus();
        if (homeViewModel != null) {
            // Turns the two grants into the tab code: usage only gives 1, usage plus storage gives
            // 4, storage only gives 2, and neither gives 0. For example, usage granted with
            // storage denied selects tab 1.
            boolean canScan = PermissionUtils.hasUsageAccess(getActivity());
            boolean storageGranted = PermissionUtils.hasStoragePermission(getContext());
            int permissionStatus = 0;
            if (canScan && !storageGranted) {
                permissionStatus = 1;
            } else if (canScan) {
                permissionStatus = 4;
            } else if (storageGranted) {
                permissionStatus = 2;
            }
            homeViewModel.selectTab(permissionStatus);
        }
        // Photos are loaded on Android R or newer, or when WRITE_EXTERNAL_STORAGE is granted as
        // checked through RxPermissions.
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.R) || new RxPermissions(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            photoViewModel.loadPhotos(getLoaderManager());
        }
        gameViewModel.loadGames();
        appLockViewModel.loadApps();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling follows onStart/onStop, so RAM and CPU sampling stops while the fragment is not
        // visible. The Lottie loop is paused and resumed with it.
        deviceViewModel.startPolling();
        cpuViewModel.startPolling();


        if (binding != null) {
            binding.lottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        deviceViewModel.stopPolling();
        cpuViewModel.stopPolling();
        if (binding != null) {
            binding.lottieAnimationView.pauseAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All six view models are scoped to the activity through
        // ViewModelProviders.of(getActivity()), so they outlive this fragment's view and are
        // shared with anything else in the same activity that uses the same factory.
        homeViewModel = ViewModelProviders.of(getActivity(), this.viewModelFactory).get(BoostHomeViewModel.class);
        photoViewModel = ViewModelProviders.of(getActivity(), this.viewModelFactory).get(CleanPhotoViewModel.class);
        gameViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RunningAppViewModel.class);
        appLockViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AppLockListViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RamUsageViewModel.class);
        cpuViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuInfoViewModel.class);

    }


    private void setupLottieAnimation() {

        try {
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            // Loads the zipped animation and loops it forever (repeat count -1). Exceptions are
            // logged, so a missing asset leaves the view visible but empty instead of crashing.
            binding.lottieAnimationView.setAnimation("lottie/clean_home/data.zip");
            binding.lottieAnimationView.setRepeatCount(-1);

            // Value callbacks run on every frame and return the current field values. Changing
            // homeGreenColor, fillGreenColor or progressValue restyles the "green7" and "green6"
            // layers and the "weight" text without reloading the animation.
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green7"), LottieProperty.COLOR, this::resolveHomeGreen);
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green6"), LottieProperty.STROKE_COLOR, this::resolveFillGreen);
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green6"), LottieProperty.OPACITY, this::resolveProgress);
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "weight"), LottieProperty.TEXT_TRACKING, this::resolveWeight);

            binding.lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Integer resolveHomeGreen(LottieFrameInfo<Integer> frameInfo) {
        return homeGreenColor;
    }

    private Integer resolveFillGreen(LottieFrameInfo<Integer> frameInfo) {
        return fillGreenColor;
    }

    /**
     * Copies the animator's current int into progressValue. The next Lottie frame reads it through
     * resolveProgress.
     */
    private void onProgressAnimated(ValueAnimator animator) {
        progressValue = (int) progressAnimator.getAnimatedValue();
    }

    /**
     * While progress is at 100, returns the cached fraction so the text stays put. Otherwise it
     * scales the keyframe span by interpolated progress and caches the result. For example, start
     * 0, end 10 and progress 0.5 give 5.0.
     */
    private Float resolveWeight(LottieFrameInfo<Float> frameInfo) {
        if (progressValue == 100) {
            return progressFraction;
        }

        return progressFraction = (frameInfo.getEndValue() - frameInfo.getStartValue()) * frameInfo.getInterpolatedKeyframeProgress();
    }

    private Integer resolveProgress(LottieFrameInfo<Integer> frameInfo) {
        return progressValue;
    }


    /**
     * Removes listeners before cancel, so cancelling cannot fire one last update into
     * fillGreenColor or homeGreenColor. It then nulls both so a later call can test for them.
     */
    private void cancelColorAnimators() {
        if (fillColorAnimator != null) {
            fillColorAnimator.removeAllUpdateListeners();
            fillColorAnimator.cancel();
            fillColorAnimator = null;
        }
        if (homeColorAnimator != null) {
            homeColorAnimator.removeAllUpdateListeners();
            homeColorAnimator.cancel();
            homeColorAnimator = null;
        }
    }

    /**
     * Stores the ARGB value that ArgbEvaluator interpolates. Lottie reads it on the next frame.
     */
    private void onFillColorAnimated(ValueAnimator animator) {
        fillGreenColor = (int) fillColorAnimator.getAnimatedValue();
    }

    private void onHomeColorAnimated(ValueAnimator animator) {
        homeGreenColor = (int) homeColorAnimator.getAnimatedValue();
    }


    /**
     * Click contract handed to the layout through data binding's setViewModel. setupListeners
     * forwards each method to the fragment method of the same name.
     */
    public interface HomeCardListener {
        void onLargeFileClick();

        void onCleanClick();

        void onNotificationCleanClick();

        void onCpuCoolClick();

        void onPhotoCleanClick();

        void onBatteryClick();

        void onAppLockClick();

        void onGameBoxClick();

        void onAppManagerClick();

        void onDeviceInfoClick();

        void onBoostClick();

        void onVirusScanClick();
    }


    /**
     * The public card handlers either launch a screen directly or delegate to a handle* method
     * that checks permissions first.
     */
    public void onCleanClick() {
        handleCleanClick();
    }

    public void onGameBoxClick() {
        GameBoxActivity.start(getContext());
        Analytics.logEvent("HomeClickGameBox");
    }

    public void onNotificationCleanClick() {
        NotificationCleanActivity.start(getContext());
        Analytics.logEvent("HomeClickNotifiClean");
    }

    public void onPhotoCleanClick() {
        handlePhotoCleanClick();
    }

    public void onDeviceInfoClick() {
        DeviceOverviewActivity.start(getContext());
        Analytics.logEvent("HomeClickSys");
    }

    public void onVirusScanClick() {

        handleVirusScanClick();

    }


    /**
     * The first click permanently swaps the risk overlay for the locked-app count and clears
     * initialState. Later updateAppCount calls then always show the count.
     */
    public void onAppLockClick() {
        if (initialState) {
            initialState = false;
            binding.lyOverlayRisk.setVisibility(View.INVISIBLE);
            binding.tvApplockSize.setVisibility(View.VISIBLE);
            binding.ivApplockArrow.setVisibility(View.VISIBLE);
        }

        AppLockMainActivity.start(getContext());
        Analytics.logEvent("HomeClickAppLock");
    }


    public void onAppManagerClick() {
        handleAppManagerClick();
    }

    public void onBatteryClick() {
        handleBatteryClick();
    }

    public void onLargeFileClick() {
        handleLargeFileClick();

    }

    public void onBoostClick() {
        handleBoostClick();
    }

    public void onCpuCoolClick() {
        CpuOptizedActivity.start(getContext());
        Analytics.logEvent("HomeClickCooling");
    }


    /**
     * With usage and storage access, a recent junk-files optimisation shows the green "cleaned"
     * state with storage text. A recent scan instead shows the orange state with the saved junk
     * size. Without access, the used-storage ratio decides: a ratio above 0.2 passes reduced=true,
     * and otherwise false.
     */
    private void refreshStorageStatus() {
        try {
            boolean hasRuntimePermission = PermissionUtils.hasUsageAccess(getContext()) && PermissionUtils.hasStoragePermission(getContext());

            if (hasRuntimePermission) {
                boolean hasJunkFile = AppSettings.isItemOptimizedRecently("junk_files");
                if (hasJunkFile) {
                    updateCardColors(true, false);
                    getStorageUsedRatio();
                } else {
                    boolean s = AppSettings.isJunkScannedRecently();
                    if (s) {
                        updateCardColors(false, false);
                        binding.tvScan.setText(Html.fromHtml(String.format(getString(R.string.main_find_junk), SizeFormatter.format(AppSettings.getJunkSize()))));
                    }
                }
            } else {
                float ratio = getStorageUsedRatio();
                updateCardColors((ratio > .2), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds internal and external storage when internal info exists, otherwise uses external
     * storage alone. It writes "free/total" to tvScan and returns the used fraction. For example,
     * used 40+10 of 64+64 gives a ratio of 50/128 ≈ 0.39 and shows 78 of 128. Math.max keeps a
     * total of 0 from dividing by zero, and any exception returns 0.
     */
    private float getStorageUsedRatio() {
        try {
            MemoryInfo intenralStorage = StringUtils.getInternalStorageInfo();
            MemoryInfo externalStorage = StringUtils.getExternalStorageInfo(getContext());
            long used = 0;
            long total = 0;
            if (intenralStorage != null) {
                used = intenralStorage.used + externalStorage.used;
                total = intenralStorage.total + externalStorage.total;
            } else {
                used = externalStorage.used;
                total = externalStorage.total;
            }
            binding.tvScan.setText(String.format("%s %s/%s", getString(R.string.storage), SizeFormatter.format(total - used), SizeFormatter.format(total)));
            return ((float) used) / Math.max(total, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Moves progressValue to 0 (`reduced`) or 100. Animated moves take 500 ms from the current
     * value, so a call in mid-animation continues from where the last one stopped.
     */
    private void animateToProgress(boolean reduced, boolean animate) {
        cancelProgressAnimator();
        if (animate) {
            progressAnimator = ValueAnimator.ofInt(progressValue, reduced ? 0 : 100);
            progressAnimator.setDuration(500);
            progressAnimator.addUpdateListener(animator -> onProgressAnimated(animator));
            progressAnimator.start();
        } else {
            progressValue = reduced ? 0 : 100;
        }
    }

    /**
     * Same teardown pattern as cancelColorAnimators: remove listeners, cancel, then null.
     */
    private void cancelProgressAnimator() {
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * @param reduced cleared state
     * @param animate need animated
     */
    private void updateCardColors(boolean reduced, boolean animate) {
        // Cancels running colour animators first, so an earlier transition cannot overwrite the
        // new target.
        cancelColorAnimators();

        if (reduced) {
            binding.tvTitle.setTextColor(getResources().getColor(R.color.home_dark_green_color));
            binding.tvTap.setTextColor(getResources().getColor(R.color.home_dark_green_color));
        } else {
            binding.tvTitle.setTextColor(getResources().getColor(R.color.lottie_common_fill_color_orange));
            binding.tvTap.setTextColor(getResources().getColor(R.color.text_third_level_color));
        }

        // `reduced` picks the green pair, otherwise the orange pair, for both the fill/stroke
        // colour and the home colour.
        int startFillColor = getResources().getColor(R.color.lottie_common_fill_color_green);
        int endFillColor = getResources().getColor(R.color.lottie_common_fill_color_orange);

        int homeFillGreen = getResources().getColor(R.color.lottie_home_fill_color_green);
        int homeFillOrange = getResources().getColor(R.color.lottie_home_fill_color_orange);

        // Animated changes interpolate each colour through ArgbEvaluator over 500 ms from its
        // current value. Otherwise both fields change at once and show on the next frame.
        if (animate) {
            fillColorAnimator = ValueAnimator.ofInt(fillGreenColor, reduced ? startFillColor : endFillColor);
            fillColorAnimator.setDuration(500);
            fillColorAnimator.setEvaluator(new ArgbEvaluator());

            fillColorAnimator.addUpdateListener(animator -> onFillColorAnimated(animator));
            fillColorAnimator.start();


            homeColorAnimator = ValueAnimator.ofInt(homeGreenColor, reduced ? homeFillGreen : homeFillOrange);
            homeColorAnimator.setDuration(500);
            homeColorAnimator.setEvaluator(new ArgbEvaluator());
            homeColorAnimator.addUpdateListener(animator -> onHomeColorAnimated(animator));
            homeColorAnimator.start();
        } else {
            fillGreenColor = reduced ? startFillColor : endFillColor;
            homeGreenColor = reduced ? homeFillGreen : homeFillOrange;
        }

    }

    /**
     * With storage access, the screen opens at once. On Android R or newer, the dialog with code 2
     * leads to all-files access. Below R, the runtime storage request opens the screen through
     * openLargeFileNow once granted.
     */
    private void handleLargeFileClick() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            LargeFileActivity.start(getContext(), null);
            Analytics.logEvent("HomeClickLargeFile");
        } else {
            if (VersionUtils.isAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(2, this::onLargeFilePermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> openLargeFileNow());
            }
        }
    }

    /**
     * Three version tiers. Below O, only storage permission is needed. From O up to, but not
     * including, R, usage access comes first through dialog code 1, then the runtime storage
     * request. On R and newer, both usage and all-files access are needed, through dialog code 4.
     */
    private void handleCleanClick() {
        if (!VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {//not necessay to request usage access
            if (PermissionUtils.hasStoragePermission(getContext())) {
                CleanActivity.start(getContext());
                Analytics.logEvent("HomeClickClean");
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> openCleanAfterRuntimePermission());
            }
        } else if (!VersionUtils.isAtLeast(Build.VERSION_CODES.R)) {//usage access is required
            boolean granted = PermissionUtils.hasUsageAccess(getActivity());
            if (granted) {
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    CleanActivity.start(getContext());
                    Analytics.logEvent("HomeClickClean");
                } else {
                    PermissionUtils.requestStoragePermission(getActivity(), () -> openCleanAfterUsagePermission());
                }
            } else {
                showPermissionDialog(1, this::onCleanUsagePermissionResult);
            }
        } else if (PermissionUtils.hasUsageAccess(getActivity()) && PermissionUtils.hasStoragePermission(getContext())) {
            CleanActivity.start(getContext());
            Analytics.logEvent("HomeClickClean");
        } else {//usage access and all-files access are both required
            showPermissionDialog(4, this::onCleanPermissionResult);
        }
    }

    /**
     * Same permission flow as handleLargeFileClick, targeting the photo-cleaning screen and
     * requestPhotoClean.
     */
    private void handlePhotoCleanClick() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            CleanPhotoActivity.start(getContext());
            Analytics.logEvent("HomeClickPhotoClean");
        } else {
            if (VersionUtils.isAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(2, this::onPhotoPermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> openPhotoCleanNow());
            }
        }
    }

    /**
     * Android O or newer needs usage access, requested through dialog code 1. Older versions open
     * the battery screen directly.
     */
    private void handleBatteryClick() {
        boolean isHigherThanO = VersionUtils.isAtLeast(Build.VERSION_CODES.O);
        if (isHigherThanO) {
            boolean granted = PermissionUtils.hasUsageAccess(getActivity());
            if (granted) {
                BatteryAnalyzeActivity.start(getContext());
                Analytics.logEvent("HomeClickBattery");
            } else {
                showPermissionDialog(1, this::onBatteryPermissionResult);
            }
        } else {
            BatteryAnalyzeActivity.start(getContext());
            Analytics.logEvent("HomeClickBattery");
        }
    }

    /**
     * Same gate as handleBatteryClick, for the memory-boost screen and requestBoost.
     */
    private void handleBoostClick() {
        boolean isHigherThanO = VersionUtils.isAtLeast(Build.VERSION_CODES.O);
        if (isHigherThanO) {
            boolean granted = PermissionUtils.hasUsageAccess(getActivity());
            if (granted) {
                CleanMemoryActivity.start(getContext());
                Analytics.logEvent("HomeClickBoost");
            } else {
                showPermissionDialog(1, this::onBoostPermissionResult);
            }
        } else {
            CleanMemoryActivity.start(getContext());
            Analytics.logEvent("HomeClickBoost");
        }
    }


    /**
     * Continuations passed to requestStoragePermission. They open the clean screen without
     * touching the dialog, since none was shown on those paths.
     */
    private void openCleanAfterRuntimePermission() {
        CleanActivity.start(getContext());
        Analytics.logEvent("HomeClickClean");
    }

    private void openCleanAfterUsagePermission() {
        CleanActivity.start(getContext());
        Analytics.logEvent("HomeClickClean");
    }

    /**
     * Same storage flow as handleLargeFileClick, for the app manager and requestAppManager.
     */
    private void handleAppManagerClick() {
        boolean storageGranted = PermissionUtils.hasStoragePermission(getContext());
        if (storageGranted) {
            AppManagerActivity.start(getContext());
            Analytics.logEvent("HomeClickAppManager");
        } else {
            if (VersionUtils.isAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(2, this::onAppManagerPermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> openAppManager());
            }
        }
    }

    /**
     * Dialog callbacks treat -1 as cancel and close the dialog. Any other value starts the
     * for-result all-files request, and onActivityResult finishes it.
     */
    private void onLargeFilePermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.requestAllFilesAccess(this, requestLargeFile);
        }
    }

    private void onAppManagerPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.requestAllFilesAccess(this, requestAppManager);
        }
    }

    /**
     * On O up to R, any non-cancel result opens usage-access settings. The watcher then runs
     * openCleanFromUsageResult.
     */
    private void onCleanUsagePermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, requestClean, () -> openCleanFromUsageResult());
        }
    }

    // -1: cancelled; 1 asks only for usage access, 2 only for all-files access
    private void onCleanPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            boolean usageGranted = PermissionUtils.hasUsageAccess(getActivity());
            // Usage access is handled first unless the result asked for all-files only. For
            // example, result 4 with nothing granted goes here, and the watcher continues through
            // openCleanThenDismiss.
            if (result != 2 && !usageGranted) {
                requestUsageAccess(true, requestClean, () -> openCleanThenDismiss());
            } else if (result != 1 && !PermissionUtils.hasStoragePermission(getContext())) {
                // With usage granted, the watcher path opens all-files settings and continues
                // through openCleanAfterFileAccess.
                if (usageGranted) {
                    requestUsageAccess(false, requestClean, () -> openCleanAfterFileAccess());
                } else {
                    // Result 2 without usage access: any usage watcher is disarmed and removed so
                    // it cannot launch the clean screen. The return then comes through
                    // onActivityResult with requestClean, which needs both grants before
                    // launching.
                    try {
                        awaitingUsageResult = false;
                        AppOpsManager appOpsManager = this.appOpsManager;
                        if (appOpsManager != null) {
                            appOpsManager.stopWatchingMode(opChangedListener);
                            opChangedListener = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PermissionUtils.requestAllFilesAccess(this, requestClean);
                    PermissionOpenTipActivity.start(getContext());
                }
            } else {
                // Every requested permission is already present, so the dialog simply closes.
                dismissPermissionDialog();
            }
        }
    }

    private void onPhotoPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.requestAllFilesAccess(this, requestPhotoClean);
        }
    }

    /**
     * Launches the clean screen only if both grants now hold, otherwise starts HomeActivity. The
     * dialog closes either way.
     */
    private void openCleanFromUsageResult() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startAfterPermission(getContext());
            Analytics.logEvent("HomeClickClean");
        } else {
            HomeActivity.start(getContext());
        }
        dismissPermissionDialog();
    }

    /**
     * Unlike openCleanFromUsageResult, this and openCleanAfterFileAccess close the dialog only on
     * success, so it stays up after a partial grant.
     */
    private void openCleanThenDismiss() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startAfterPermission(getContext());
            Analytics.logEvent("HomeClickClean");
            dismissPermissionDialog();
        } else {
            HomeActivity.start(getContext());
        }
    }

    private void openCleanAfterFileAccess() {
        if (PermissionUtils.hasStoragePermission(getContext()) && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startAfterPermission(getContext());
            Analytics.logEvent("HomeClickClean");
            dismissPermissionDialog();
        } else {
            HomeActivity.start(getContext());
        }
    }

    /**
     * Runtime-permission continuations for the storage cards. No dialog is involved, so none is
     * dismissed.
     */
    private void openLargeFileNow() {
        LargeFileActivity.start(getContext(), null);
        Analytics.logEvent("HomeClickLargeFile");
    }

    private void openAppManager() {
        AppManagerActivity.start(getContext());
        Analytics.logEvent("HomeClickAppManager");
    }

    private void openPhotoCleanNow() {
        CleanPhotoActivity.start(getContext());
        Analytics.logEvent("HomeClickPhotoClean");
    }

    /**
     * Usage-access continuations run by the AppOps watcher. Each uses the screen's
     * startAfterPermission entry and closes the dialog.
     */
    private void openBatteryAnalyzer() {
        BatteryAnalyzeActivity.startAfterPermission(getContext());
        Analytics.logEvent("HomeClickBattery");
        dismissPermissionDialog();
    }

    private void openMemoryBoost() {
        CleanMemoryActivity.startAfterPermission(getContext());
        Analytics.logEvent("HomeClickBoost");
        dismissPermissionDialog();
    }

    /**
     * Same usage gate as handleBatteryClick, starting the cloud scan from home.
     */
    private void handleVirusScanClick() {
        boolean isHigherThanO = VersionUtils.isAtLeast(Build.VERSION_CODES.O);
        if (isHigherThanO) {
            boolean granted = PermissionUtils.hasUsageAccess(getActivity());
            if (granted) {
                SimpleCloudScanActivity.startFromHome(getActivity());
                Analytics.logEvent("HomeVirusScan");
            } else {
                showPermissionDialog(1, this::onVirusPermissionResult);
            }
        } else {
            SimpleCloudScanActivity.startFromHome(getActivity());
            Analytics.logEvent("HomeVirusScan");
        }
    }

    /**
     * Package-private entry for the speed test. No HomeCardListener method or binding in this
     * class calls it.
     */
    void openSpeedTestChecked() {
        boolean isHigherThanO = VersionUtils.isAtLeast(Build.VERSION_CODES.O);
        if (isHigherThanO) {
            boolean granted = PermissionUtils.hasUsageAccess(getActivity());
            if (granted) {
                NetworkStatsActivity.start(getContext());
                Analytics.logEvent("HomeClickTestSpeed");
            } else {
                showPermissionDialog(1, this::onSpeedPermissionResult);
            }
        } else {
            NetworkStatsActivity.start(getContext());
            Analytics.logEvent("HomeClickTestSpeed");
        }
    }

    /**
     * Each usage-only dialog callback closes on -1. Otherwise it opens usage-access settings with
     * its own request code for the fallback and a continuation for the watcher.
     */
    private void onBatteryPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, requestBattery, () -> openBatteryAnalyzer());
        }
    }

    private void onSpeedPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, requestSpeedTest, () -> openSpeedTestNow());
        }
    }

    private void onBoostPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, requestBoost, () -> openMemoryBoost());
        }
    }

    private void onVirusPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, requestVirusScan, () -> openVirusScanNow());
        }
    }

    /**
     * Closes the dialog after launching, because this is reached only from the permission flow.
     */
    private void openSpeedTestNow() {
        NetworkStatsActivity.start(getContext());
        Analytics.logEvent("HomeClickTestSpeed");
        dismissPermissionDialog();
    }

    private void openVirusScanNow() {
        SimpleCloudScanActivity.startAfterPermission(getActivity());
        Analytics.logEvent("HomeVirusScan");
        dismissPermissionDialog();
    }

    /**
     * Adapters from View.OnClickListener to the card handlers, used for the boost and cooling
     * buttons.
     */
    private void onCoolingCardClick(View view) {
        onCpuCoolClick();
    }

    private void onBoostCardClick(View view) {
        onBoostClick();
    }

    /**
     * Wires the data-binding click contract. The anonymous class forwards to the public handlers,
     * because they do not override an interface method here.
     */
    private void setupListeners() {
        binding.setViewModel(new HomeCardListener() {
            @Override
            public void onLargeFileClick() {
                HomeFragment.this.onLargeFileClick();
            }

            @Override
            public void onCleanClick() {
                HomeFragment.this.onCleanClick();
            }

            @Override
            public void onNotificationCleanClick() {
                HomeFragment.this.onNotificationCleanClick();
            }

            @Override
            public void onCpuCoolClick() {
                HomeFragment.this.onCpuCoolClick();
            }

            @Override
            public void onPhotoCleanClick() {
                HomeFragment.this.onPhotoCleanClick();
            }

            @Override
            public void onBatteryClick() {
                HomeFragment.this.onBatteryClick();
            }

            @Override
            public void onAppLockClick() {
                HomeFragment.this.onAppLockClick();
            }

            @Override
            public void onGameBoxClick() {
                HomeFragment.this.onGameBoxClick();
            }

            @Override
            public void onAppManagerClick() {
                HomeFragment.this.onAppManagerClick();
            }

            @Override
            public void onDeviceInfoClick() {
                HomeFragment.this.onDeviceInfoClick();
            }

            @Override
            public void onBoostClick() {
                HomeFragment.this.onBoostClick();
            }

            @Override
            public void onVirusScanClick() {
                HomeFragment.this.onVirusScanClick();
            }
        });

        // The boost and cooling buttons also get direct listeners, which reach the same handlers
        // as the bound callbacks.
        binding.btnBoost.setOnClickListener(view -> onBoostCardClick(view));
        binding.btnCpuCool.setOnClickListener(view -> onCoolingCardClick(view));

        // The ad wall becomes visible only once a native ad is first shown.
        // updateCleanCardVisibility can hide it again.
        binding.includeAdwall.nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                super.onFirstShowAd();
                binding.includeAdwall.getRoot().setVisibility(View.VISIBLE);
                binding.includeAdwall.nativeContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every observer uses the fragment as lifecycle owner, so updates stop after onDestroy and
     * `binding` is set whenever they run.
     */
    private void observeViewModels() {
        homeViewModel.getDisplayMode().observe(this, this::updateCleanCardVisibility);
        homeViewModel.getJunkSize().observe(this, this::updateJunkSize);
        homeViewModel.getScanDone().observe(this, this::onCleanStateChanged);

        // Placeholder text until a junk-size update, refreshStorageStatus or getStorageUsedRatio
        // replaces it.
        binding.tvScan.setText(R.string.scanning_notice);
        homeViewModel.getSelectedTab().observe(this, this::onPermissionDialogChanged);
        cpuViewModel.getUsagePercent().observe(this, this::onCpuStatusChanged);

        deviceViewModel.getMemory().observe(this, this::onMemoryUsageChanged);
        photoViewModel.getPhotoSize().observe(this, this::updateCacheSize);
        gameViewModel.getGames().observe(this, this::updateGameCount);
        appLockViewModel.getSectionedModels().observe(this, this::updateAppCount);
    }

    /**
     * Shows the photo size formatted by SizeFormatter.
     */
    private void updateCacheSize(Long size) {
        binding.tvPhotoSize.setText(SizeFormatter.format(size));
    }

    /**
     * Overlay mode keeps the count hidden. Otherwise it counts items whose `locked` flag is set,
     * treating the list as AppItem.
     */
    @SuppressWarnings("unchecked")
    private void updateAppCount(List<?> apps) {
        if (initialState && !PermissionUtils.isAppLockPermissionGranted(App.getInstance())) {
            binding.lyOverlayRisk.setVisibility(View.VISIBLE);
            binding.tvApplockSize.setVisibility(View.INVISIBLE);
            binding.ivApplockArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.lyOverlayRisk.setVisibility(View.INVISIBLE);
            binding.tvApplockSize.setVisibility(View.VISIBLE);
            binding.ivApplockArrow.setVisibility(View.VISIBLE);

            int lockedCount = 0;
            for (AppItem appItem : (List<AppItem>) apps) {
                if (appItem.locked) {
                    lockedCount++;
                }
            }

            // Below 2 uses the singular form: 0 gives "0 App", 1 gives "1 App" and 3 gives "3
            // Apps".
            if (lockedCount < 2) {
                binding.tvApplockSize.setText(String.format(Locale.getDefault(), "%d App", lockedCount));
            } else {
                binding.tvApplockSize.setText(String.format(Locale.getDefault(), "%d Apps", lockedCount));
            }
        }
    }


    /**
     * A null list shows "0 Game". Otherwise it uses the same singular/plural rule as
     * updateAppCount, so 1 gives "1 Game" and 5 gives "5 Games".
     */
    private void updateGameCount(List<?> infos) {
        if (infos == null) {
            binding.tvGameSize.setText(String.format(Locale.getDefault(), "%d Game", 0));
        } else if (infos.size() < 2) {
            binding.tvGameSize.setText(String.format(Locale.getDefault(), "%d Game", infos.size()));
        } else {
            binding.tvGameSize.setText(String.format(Locale.getDefault(), "%d Games", infos.size()));
        }
    }

    /**
     * Takes chart history from the view model, not from the emitted value, then redraws and prints
     * the integer RAM percentage.
     */
    private void onMemoryUsageChanged(MemoryInfo memoryInfo) {
        memoryChartData = deviceViewModel.getHistory();
        refreshMemoryCard();
        showChartData(binding.ramChartView, memoryChartData);

        // Multiplying by 100.0F before dividing keeps the maths in float. For example, 3 of 4
        // units gives 75.0, shown as "75".
        float ratio = memoryInfo.getUsed() * 100.0F / memoryInfo.total;
        binding.tvRamNum.setText(String.valueOf((int) ratio));
    }

    /**
     * Uses the same history-then-label order as onMemoryUsageChanged, and prints the emitted
     * percentage as is.
     */
    private void onCpuStatusChanged(Integer integer) {
        cpuChartData = cpuViewModel.getUsageHistory();
        refreshCpuCard();
        showChartData(binding.cpuChartView, cpuChartData);
        binding.tvCpuNum.setText(String.valueOf(integer));
    }

    /**
     * Called on each junk-size update and fills the size into the HTML string resource.
     */
    private void updateJunkSize(Long junkSize) {
        binding.tvScan.setText(Html.fromHtml(String.format(getString(R.string.main_find_junk), SizeFormatter.format(junkSize))));
    }

    /**
     * Scan finished: the stroke opacity animates back to 100 over 500 ms. The colour changes to
     * orange only when the current junk size is above 2000. For example, 1500 keeps the current
     * colours.
     */
    private void onCleanStateChanged(Boolean scanDone) {
        animateToProgress(false, true);
        Long junkSize = homeViewModel.getJunkSize().getValue();
        if (junkSize != null && junkSize > 2000) {
            updateCardColors(false, true);
        }
    }

    /**
     * Any display mode other than 0 hides the ad wall and its native container. A mode of 0 leaves
     * visibility unchanged.
     */
    private void updateCleanCardVisibility(Integer stat) {
        if (stat != 0) {
            binding.includeAdwall.getRoot().setVisibility(View.GONE);
            binding.includeAdwall.nativeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Posted from onDestroy only when both the listener and the manager exist.
     */
    private void stopUsageWatching() {
        appOpsManager.stopWatchingMode(opChangedListener);
    }

    /**
     * Closes any existing dialog first, so only one is kept. It disables ads while the permission
     * dialog is up.
     */
    private void showPermissionDialog(int permission, PermissionRequireDialog.PermissionResultCallback callback) {
        dismissPermissionDialog();
        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), permission, callback);
        homeViewModel.setCanShowAd(false);
    }

    /**
     * dismissAllowingStateLoss lets this run after the fragment state is saved, such as from a
     * settings-return callback. Ads are re-enabled even when no dialog was open, and exceptions
     * are logged.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
            homeViewModel.setCanShowAd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void refreshCpuCard() {
    }

    private void refreshMemoryCard() {
    }
}
