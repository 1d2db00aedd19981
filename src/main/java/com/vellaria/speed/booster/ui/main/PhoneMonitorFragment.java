/*
 * Runs a home panel that shows CPU usage, RAM usage and a battery-based temperature, and puts
 * usage-access permission in front of its CPU and memory cards. The inner CpuMonitor is started in
 * onStart and stopped in onStop; it polls memory and temperature every 1.8 s and samples CPU every
 * minute, then smooths the numbers and pushes them into DeviceStatusViewModel. LiveData observers
 * set up in onActivityCreated turn those values into text. On API 26 and higher, tapping a card
 * without usage access opens PermissionRequireDialog. The dialog's result either closes it or
 * sends the user to system settings, where an AppOpsManager listener waits for the grant and then
 * opens the target screen. onResume turns the current permissions into one value in
 * BoostHomeViewModel, which refreshes or closes the dialog.
 */
package com.vellaria.speed.booster.ui.main;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentPhoneMonitorBinding;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.util.CpuUtils;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.TemperatureUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.VersionUtils;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PhoneMonitorFragment extends BaseFragment implements AppLockListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private static final int REQUEST_CODE_MEMORY = 2;
    private static final int REQUEST_CODE_CPU = 3;

    private FragmentPhoneMonitorBinding binding;
    private DeviceStatusViewModel cpuViewModel;
    private BoostHomeViewModel memoryViewModel;


    /**
     * pendingCpuAnim is set in onStart, passed to the next CPU render, then cleared;
     * pendingMemoryAnim is set in onStart and cleared on each memory update.
     */
    private boolean pendingCpuAnim = false;
    private boolean pendingMemoryAnim = false;
    /**
     * True from the moment the usage-access settings open until the app-ops listener has acted, so
     * later op changes are ignored.
     */
    private boolean awaitingPermission = false;

    private AppOpsManager appOpsManager;

    private AppOpsManager.OnOpChangedListener opChangedListener;






    private CpuMonitor cpuMonitor;






    /**
     * Runs once the app-ops listener sees a usage-access change for this app: it opens the CPU
     * screen, then closes the permission dialog.
     */
    private void openCpuAfterPermission() {
        CpuOptizedActivity.startFromNotification(getContext());
        dismissPermissionDialog();
    }

    /**
     * Only -1 (confirm) closes the dialog. Cancel (0) and either row tap (1 or 2) all start the
     * usage-access settings flow with the CPU request code.
     */
    private void onCpuPermissionResult(int result) {
        if (result == PermissionRequireDialog.STATE_NONE - 1) {
            dismissPermissionDialog();
        } else {
            //request permission
            requestUsageAccess(REQUEST_CODE_CPU, this::openCpuAfterPermission);
        }
    }

    /**
     * Receives the permit value computed in onResume. PERMIT_ALL means both usage access and
     * overlay are held and closes the dialog; any other value refreshes the dialog's indicators if
     * the dialog is attached.
     */
    private void onPermitStateChanged(Integer state) {
        if (state == PermissionRequireDialog.PERMIT_ALL ){
            dismissPermissionDialog();
        }else if (permissionDialog != null && permissionDialog.isAdded()){
            permissionDialog.refreshPermitState();
        }
    }

    /**
     * Uses the VIP event only as a trigger and ignores its value. It re-renders the current
     * temperature in the unit chosen in settings (0 for Celsius, anything else Fahrenheit),
     * rounded half-up to one decimal; for example, 36.25 shows as 36.3°.
     */
    private void updateTemperatureText(Boolean o) {
        Float temperature = cpuViewModel.getTemperature().getValue();
        if (temperature != null){
            Float res = SettingsStore.getTempType(getContext()) == 0
                    ? temperature
                    : TemperatureUtils.toFahrenheit(temperature);

            Float value = new BigDecimal(res.floatValue())
                    .setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.tvTemp.setText(String.format("%s°", String.valueOf(value)));
        }
    }


    private void updateMemoryUsage(MemoryInfo memoryInfo) {
        updateRamText(false, memoryInfo);
        pendingMemoryAnim = false;
    }


    /**
     * Passes the animation flag that onStart set to the first update after each start, then clears
     * it so later updates render without it.
     */
    private void updateCpuUsage(Float cpuUsage) {
        updateCpuText(pendingCpuAnim, cpuUsage);
        pendingCpuAnim = false;
    }


    private boolean firstTemperature = true;

    private void runScaleOnMain(View view){
        ThreadUtils.runOnMainThread( () -> playScaleAnimation(view));
    }

    private void playScaleAnimation(View view){
        scaleView(view);
    }

    private void playSpinAnimation(View view) {
        spinView(view);
    }

    private void runSpinOnMain(View view){
        ThreadUtils.runOnMainThread( () -> playSpinAnimation(view));
    }

    /**
     * Owns the battery receiver and the two polling subscriptions. It registers the receiver as
     * soon as it is constructed, so it needs an attached activity. Its temperature and cpuUsage
     * fields carry the last raw readings from one tick to the next.
     */
    private class CpuMonitor {

        private long lastUpdate = 0;
        private float temperature;
        private float cpuUsage;

        private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }

                String action = intent.getAction();

                switch (action) {
                    case Intent.ACTION_BATTERY_CHANGED: {
                        // battery temperature is reported in tenths of a degree
                        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
                    }
                }
            }
        };

        private Disposable memoryDisposable;
        private Disposable cpuDisposable;

        CpuMonitor() {
            // Restores the last stored CPU fraction so smoothing has a baseline across launches.
            // The cooling factor starts at its 0.1 cap when a cooler run was recent. Field
            // initializers such as coolingFactor = 0f run before this constructor body even though
            // they are declared later, so the 0.1 is kept.
            getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            cpuUsage = App.getPreferences().getFloat("cpuUsage", 0f);
            if (AppSettings.isItemOptimizedRecently("cpu_cooler")){
                coolingFactor = 0.1f;
            }
        }


        @SuppressLint("CheckResult")
        private void sampleCpuUsage(){
            // Takes five readings 200 ms apart as fractions of 1. scan builds a growing list from
            // the empty seed, and last keeps only the final five-item list, which is then
            // averaged; for example, readings of 40, 50, 60, 50 and 50 percent average to 0.5.
            // Errors are dropped, so a failed sample pushes nothing.
            Observable.interval(200L, TimeUnit.MILLISECONDS)
                    .take(5)
                    .map(i -> CpuUtils.getCpuUsagePercent() / 100f)
                    .scan(Collections.<Float>emptyList(), (list, f) -> {
                        List<Float> firstItems = new ArrayList<>(list);
                        firstItems.add(f);
                        return firstItems;
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .last(Collections.<Float>emptyList())
                    .map(cpuUsageList -> {
                        float totalCpu = 0;
                        for (Float f : cpuUsageList) {
                            totalCpu += f.floatValue();
                        }
                        return totalCpu / cpuUsageList.size();
                    })
                    .subscribe( usage -> {
                        smoothAndPushCpu(usage);
                    }, e -> {

                    });
        }

        /**
         * Runs on every tick and works from the last battery reading. The jitter is 0 to 0.4 in
         * steps of 0.1 with a random sign, and a cooling factor scales the result down. After a
         * recent cooler run the factor rises by 0.02 per tick, up to 0.1. Otherwise it falls by
         * 0.0033 per tick, down to 0, which takes about 31 ticks (about 56 s) from 0.1. For
         * example, 35.0 with a jitter of -0.2 and a factor of 0.1 gives 35.2 × 0.9 = 31.68.
         */
        private void jitterCpuUsage(){
            //update temperature with a small random jitter
            float jitter = (float) (new Random().nextInt(5) * 0.1 * (new Random().nextInt(2) == 1 ? 1 : -1));
            float temperature = (this.temperature - jitter);

            if (AppSettings.isItemOptimizedRecently("cpu_cooler")){
                coolingFactor = Math.min(0.1f, coolingFactor + 0.02f);
                cpuViewModel.setTemperature(temperature * (1-coolingFactor));
            }else {
                //not cooled recently, reduce cooling
                coolingFactor = Math.max(0, coolingFactor - 0.0033F);
                cpuViewModel.setTemperature(temperature * (1 - coolingFactor));
            }
        }

        private float coolingFactor = 0f;


        /**
         * After a recent phone boost, only 90% of the real used memory is reported as used. For
         * example, a total of 4000 with 1000 available (3000 used) gives 4000 − 2700 = 1300
         * available. Otherwise the real figures pass through unchanged.
         */
        private void pushMemoryInfo(){
            long availableMemory = StringUtils.getAvailableMemory(getContext());
            long totalMemory = StringUtils.getTotalMemory(getContext());

            long newAvailableMemory;
            if (AppSettings.isItemOptimizedRecently("phone_booster")){
                //boost phone
                float usage = 0.9f;
                newAvailableMemory = (long) (totalMemory - (totalMemory - availableMemory) * usage);
            }else {
                newAvailableMemory = availableMemory;
            }

            cpuViewModel.setStorageInfo(new MemoryInfo(totalMemory, newAvailableMemory));

        }

        /**
         * lastUpdate starts at 0, so the first sample is always taken and stored. After that, a
         * sample that arrives within 5 minutes of the last stored one is thrown away, and the
         * stored value is shown shifted by −0.06, −0.03, 0, 0.03 or 0.06. A new reading is stored
         * only once more than five minutes have passed.
         */
        private void smoothAndPushCpu(float nextValue) {
            //smooth cpu usage change:
            // within 5 min of the last update, jitter the last result,
            // otherwise take the new value, smoothed against the last one
            float result;
            if (System.currentTimeMillis() - lastUpdate <= TimeUnit.MINUTES.toMillis(5)) {
                // random jitter around the last value,
                // the change won't exceed 6%
                double ratio = new Random().nextInt(2) % 2 == 0 ? 1 : -1;
                double value = new Random().nextInt(3);
                value = ratio * 0.03 * value;
                result = (float) (cpuUsage + value);

            } else {
                // A jump of more than 0.3 from a nonzero baseline is halved toward it; for
                // example, a baseline of 0.2 and a new reading of 0.7 give 0.45. The smoothed
                // value is the one stored.
                if (cpuUsage > 0 && Math.abs(nextValue - cpuUsage) > 0.3) {
                    //if change exceeds 30%, make it less
                    nextValue = (nextValue + cpuUsage) / 2f;
                }

                //save usage
                lastUpdate = System.currentTimeMillis();
                cpuUsage = nextValue;
                App.getPreferences().edit().putFloat("cpuUsage", cpuUsage).apply();

                result = nextValue;
            }

            // These display limits apply after storing: 0.95 shows as 0.88, and anything under 0.2
            // shows as 0.2. A recent cooler run then takes 10% off, so the floor becomes 0.18.
            if (result > 0.93) {
                //above 93%, lower by 7%
                result -= 0.07f;
            } else if (result < 0.2) {
                //min 20%
                result = 0.2f;
            }

            if (AppSettings.isItemOptimizedRecently("cpu_cooler")){
                result = result * 0.9f; //cpu cooled recently, cpu reduce by 10%
            }

            cpuViewModel.setUsage(result);
        }

        /**
         * Runs on each 1.8 s tick, memory first, then temperature.
         */
        private void tickCpuAndMemory(Long aLong) throws Exception {
            pushMemoryInfo();
            jitterCpuUsage();
        }

        private void tickCpuSampling(Long aLong) throws Exception {
            sampleCpuUsage();
        }

        /**
         * Nulling the receiver makes the second call, from onDestroyView then onDestroy, a no-op.
         * Registration only happens in the constructor, so onViewCreated creates a new monitor
         * when the view comes back.
         */
        private void unregisterBatteryReceiver(){
            try {
                if (batteryReceiver != null && getActivity() != null ){
                    getActivity().unregisterReceiver(batteryReceiver);
                    batteryReceiver = null;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        private void start() {
            schedule();
        }

        private void stop() {
            cancelSubscriptions();
        }

        /**
         * Cancels first, so repeated start calls never stack subscriptions. Memory and temperature
         * tick after 300 ms and then every 1.8 s. CPU sampling runs after 300 ms and then every
         * minute. Both interval streams tick on the main thread.
         */
        private void schedule() {
            cancelSubscriptions();
            memoryDisposable = Observable.interval(300L, 1800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(MainThreadTransformer.create())
                    .subscribe(this::tickCpuAndMemory);

            cpuDisposable = Observable.interval(300L, 60 * 1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(MainThreadTransformer.create())
                    .subscribe(this::tickCpuSampling);


        }

        private void cancelSubscriptions() {
            if (memoryDisposable != null && !memoryDisposable.isDisposed()) {
                memoryDisposable.dispose();
            }

            if (cpuDisposable != null && !cpuDisposable.isDisposed()) {
                cpuDisposable.dispose();
            }

            memoryDisposable = cpuDisposable = null;

        }
    }

    /**
     * scaleView and spinView form an endless chain on one view. This one moves the view to
     * translationY 4 over 1 s, after a random delay under 1 s. Its end action starts spinView,
     * which moves the view to a random offset from 0 to 35 and then calls back here. Each step
     * goes through ThreadUtils.runOnMainThread before starting the next one.
     */
    private void scaleView(View view) {
        ViewCompat.animate(view).translationY(4).setDuration(1000).setStartDelay(new Random().nextInt(1000))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
            runSpinOnMain(view);
        }).start();
    }

    /**
     * Shrinks the view to 90% on touch down and restores it on touch up or cancel, each time after
     * cancelling the view's running animation. Returning false leaves the touch unconsumed, so the
     * card's click still fires. A detached fragment gets no listener.
     */
    private void attachTouchFeedback(View view) {
        if (isDetached()){
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ViewCompat.animate(view).cancel();
                    ViewCompat.animate(view).scaleX(0.9f).scaleY(0.9f).setDuration(250).setStartDelay(50)
                            .start();
                    break;

                case MotionEvent.ACTION_UP:

                case MotionEvent.ACTION_CANCEL:
                    ViewCompat.animate(view).cancel();
                    ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(250).setStartDelay(50)
                            .start();
                    break;
            }
            return false;
        });
    }

    /**
     * Watches the usage-stats op for this app, then opens the system usage-access screen and a tip
     * activity. Any earlier listener is removed first, so only one watcher exists. The listener
     * moves to the main thread and acts only while awaitingPermission is set, the changed package
     * is this app's, and the fragment is not detached. It then clears the flag, stops watching and
     * runs callback, so it acts at most once. If any step throws, the fallback opens the same
     * settings screen for a result, and onActivityResult handles the return by request code.
     */
    @RequiresApi(api = 22)
    private void requestUsageAccess(int requestCode, Runnable callback){
        try {
            awaitingPermission = true;

            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }

            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    ThreadUtils.runOnMainThread(() -> {
                        if (!awaitingPermission) {
                            return;
                        }
                        if (getContext() == null || !ObjectsCompat.equals(packageName, getContext().getPackageName())) {
                            return;
                        }

                        if (isDetached()){
                            return;
                        }

                        awaitingPermission = false;
                        appOpsManager.stopWatchingMode(this);
                        if (callback != null){
                            callback.run();
                        }

                    });

                }
            };
            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, getContext().getPackageName(), opChangedListener);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivity(intent);
            PermissionOpenTipActivity.start(getContext());
        }catch (Exception e){
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            if (getContext() != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(intent, requestCode);
                PermissionOpenTipActivity.start(getContext());
            }
        }
    }

    /**
     * Keeps at most one dialog by closing any previous one first. Ads are turned off while the
     * dialog is up and turned back on in dismissPermissionDialog.
     */
    private void showPermissionDialog(final int requiePermit, PermissionRequireDialog.PermissionResultCallback callback) {
        dismissPermissionDialog();
        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), requiePermit, callback);
        memoryViewModel.setCanShowAd(false);
    }

    /**
     * Starts the bobbing chain on the three header images: the outer two begin with spinView, the
     * middle one with scaleView.
     */
    private void startViewAnimations(){
        try {
            spinView(binding.imgHomeTopC3);
            scaleView(binding.imgHomeTopC2);
            spinView(binding.imgHomeTopC1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void cancelViewAnimations(){
        try {
            ViewCompat.animate(binding.imgHomeTopC3).cancel();
            ViewCompat.animate(binding.imgHomeTopC2).cancel();
            ViewCompat.animate(binding.imgHomeTopC1).cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * cpuUsage is a fraction, so 0.456 shows as CPU 46%. The RAM text is refreshed from the
     * current storage value at the same time.
     */
    private void updateCpuText(boolean animProgress, float cpuUsage) {
        int usage = Math.round(cpuUsage * 100);
        binding.txtCpuPercent.setText(String.format(Locale.getDefault(), "CPU %d", usage) + "%");
        MemoryInfo memoryInfo = cpuViewModel.getStorageInfo().getValue();
        updateRamText(animProgress, memoryInfo);
    }


    /**
     * A null value, as before the first memory tick, leaves the text unchanged. Usage is shown as
     * used over total, rounded to a whole percent; for example, 3000 of 4000 shows as RAM 75%.
     */
    private void updateRamText(boolean animProgress, MemoryInfo misc) {
        if (misc == null){
            return;
        }
        int memoryUsage = Math.round(((float)misc.getUsed() / misc.total * 100));
        binding.txtRamPercent.setText(String.format(Locale.getDefault(), "RAM %d", memoryUsage) + "%");
    }

    /**
     * Uses the same unit choice and one-decimal rounding as updateTemperatureText, but on the
     * value that LiveData delivers.
     */
    private void updateTemperature(float celsius) {
        Float shown = celsius;
        if (SettingsStore.getTempType(getContext()) != 0) {
            shown = TemperatureUtils.toFahrenheit(celsius);
        }

        if (firstTemperature){
            firstTemperature = false;
        }


        Float value = new BigDecimal(shown)
                .setScale(1, RoundingMode.HALF_UP).floatValue();
        binding.tvTemp.setText(String.format("%s°", String.valueOf(value)));
    }

    private void spinView(View view) {
        ViewCompat.animate(view).translationY(new Random().nextInt(36))
                .setDuration(1000).setStartDelay(new Random().nextInt(1000))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
            runScaleOnMain(view);
        }).start();
    }

    private void openMemoryAfterPermission() {
        CleanMemoryActivity.startFromNotification(getContext());
        dismissPermissionDialog();
    }

    /**
     * Maps results the same way as onCpuPermissionResult: only -1 closes the dialog, and every
     * other value starts the settings flow with the memory request code.
     */
    private void onMemoryPermissionResult(int result) {
        if (result == PermissionRequireDialog.STATE_NONE - 1){
            dismissPermissionDialog();
        } else {
            //request permission
            requestUsageAccess(REQUEST_CODE_MEMORY, this::openMemoryAfterPermission);
        }
    }

    /**
     * Opens memory cleaning directly when usage access is already held; otherwise it asks through
     * the dialog, showing only the usage row.
     */
    @RequiresApi(api = 26)
    private void onMemoryCardClicked() {
        if (PermissionUtils.hasUsagePermission(getActivity())) {
            CleanMemoryActivity.start(getContext());
        } else {
            showPermissionDialog(PermissionRequireDialog.PERMIT_USAGE_ACCESS, this::onMemoryPermissionResult);
        }
    }

    @RequiresApi(api = 26)
    private void onCpuCardClicked() {
        if (PermissionUtils.hasUsagePermission(getActivity())) {
            CpuOptizedActivity.start(getContext());
        } else {
            showPermissionDialog(PermissionRequireDialog.PERMIT_USAGE_ACCESS, this::onCpuPermissionResult);
        }
    }

    /**
     * Does nothing to the dialog when none is shown, but always turns ads back on.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        memoryViewModel.setCanShowAd(true);
    }

    /**
     * Runs after onCreateView, so binding already exists here. Both view models come from the
     * injected factory, which must be set before this call. The observers use the fragment itself
     * as the lifecycle owner. Below API 26, the card clicks open their screens without any
     * permission check.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        memoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(BoostHomeViewModel.class);
        memoryViewModel.getSelectedTab().observe(this, this::onPermitStateChanged);

        cpuViewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceStatusViewModel.class);

        cpuViewModel.getVipEvent().observe(this, this::updateTemperatureText);

        cpuViewModel.getTemperature().observe(this, this::updateTemperature);

        cpuViewModel.getStorageInfo().observe(this, this::updateMemoryUsage);

        cpuViewModel.getUsage().observe(this, this::updateCpuUsage);

        binding.setViewModel(new ToolClickListener() {
            @Override
            public void onMemoryClick(View view) {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    onMemoryCardClicked();
                } else {
                    CleanMemoryActivity.start(getContext());
                }
            }

            @Override
            public void onCpuClick(View view) {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    onCpuCardClicked();
                }else {
                    CpuOptizedActivity.start(getContext());
                }
            }
        });


    }

    /**
     * Request codes 2 and 3 come from the fallback path in requestUsageAccess. The target screen
     * opens only if usage access is now held on API 26 or higher.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MEMORY: {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsagePermission(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                }
                break;
            }

            case REQUEST_CODE_CPU: {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsagePermission(getActivity())) {
                    CpuOptizedActivity.start(getContext());
                }

                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the monitor registers the battery receiver on the activity, which is available
        // here because the fragment is attached by onCreate.
        cpuMonitor = new CpuMonitor();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_monitor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops any app-ops watcher that is still waiting, so it cannot run the callback after
        // destruction.
        if (appOpsManager != null && opChangedListener != null) {
            appOpsManager.stopWatchingMode(opChangedListener);
        }
        if (cpuMonitor != null) {
            cpuMonitor.unregisterBatteryReceiver();
        }
        cancelViewAnimations();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        if (cpuMonitor != null) {
            cpuMonitor.unregisterBatteryReceiver();
        }
        cancelViewAnimations();
        super.onDestroyView();

    }





    /**
     * Turns the two permission checks into one permit value: usage access alone gives
     * PERMIT_USAGE_ACCESS, both give PERMIT_ALL, overlay alone gives PERMIT_OVERLAY, and neither
     * gives PERMIT_NONE. selectTab then reaches onPermitStateChanged through the observer.
     * memoryViewModel is null until onActivityCreated has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean hasUsagePermission = false;
        boolean hasOverlayPermission = false;
        if (memoryViewModel != null) {
            hasUsagePermission = PermissionUtils.hasUsagePermission(getActivity());
            hasOverlayPermission = PermissionUtils.hasOverlayPermission(getContext());

            int selectedPermit = PermissionRequireDialog.PERMIT_NONE;
            if (hasUsagePermission && !hasOverlayPermission) {
                selectedPermit = PermissionRequireDialog.PERMIT_USAGE_ACCESS;
            } else if (hasUsagePermission) {
                selectedPermit = PermissionRequireDialog.PERMIT_ALL;
            } else if (hasOverlayPermission) {
                selectedPermit = PermissionRequireDialog.PERMIT_OVERLAY;
            }
            memoryViewModel.selectTab(selectedPermit);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Polling runs only between onStart and onStop. onViewCreated runs before onStart, so a
        // monitor rebuilt there is the one that gets started.
        cpuMonitor.start();

        pendingCpuAnim = true;
        pendingMemoryAnim = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        cpuMonitor.stop();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cpuMonitor.batteryReceiver == null) {
            // The receiver was unregistered in onDestroyView; register a new one for this view.
            cpuMonitor = new CpuMonitor();
        }
        // Adds press feedback to the CPU and RAM cards, then starts the header animation chain.
        attachTouchFeedback(binding.cpuMonitor);
        attachTouchFeedback(binding.ramMonitor);
        startViewAnimations();
    }

    /**
     * The current dialog, or null when none is shown; set by showPermissionDialog and cleared by
     * dismissPermissionDialog.
     */
    PermissionRequireDialog permissionDialog;

    public static PhoneMonitorFragment newInstance() {
        return new PhoneMonitorFragment();
    }

    public interface ToolClickListener{
        void onMemoryClick(View view);
        void onCpuClick(View view);
    }

}
