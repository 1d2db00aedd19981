package com.vellaria.speed.booster.ui.memory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.ui.common.ScanningFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Memory boost: a scanning overlay while the running apps load, then the rocket
 * (BoostOptimizeFragment) that stops the selected apps, then the RAM and running-app screen
 * (MemoryScanResultFragment). Within 3 minutes of the last boost the rocket is skipped.
 */
public class CleanMemoryActivity extends OptimizeActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MemoryCleanViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemoryCleanViewModel.class);
        viewModel.getScanDoneLiveData().observe(this, done -> onScanFinished());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    ScanningFragment.newInstance(1, getString(R.string.running_apps),
                            getString(R.string.analysis_notice)), "scanning").commit();
            viewModel.startScan();
        } else if (getLastNonConfigurationInstance() == null) {
            // Restored in a new process: the scanned apps and the boost screen's finish callback
            // are gone, so the scan runs again and shows a new boost screen.
            viewModel.startScan();
        }
    }

    private void onScanFinished() {
        Fragment next = AppSettings.isItemOptimizedRecently("phone_booster")
                ? MemoryScanResultFragment.newInstance()
                : BoostOptimizeFragment.newInstance(this::onBoostFinished);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, next).commitAllowingStateLoss();
    }

    private void onBoostFinished() {
        AppStopper.offerService(this, OverlayTipManager.TYPE_BASIC, this::stopApps);
    }

    /** The accessibility service, when it stops the apps, opens the result page itself. */
    private void stopApps() {
        if (viewModel.stopSelectedApps() < 0) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MemoryScanResultFragment.newInstance()).commitAllowingStateLoss();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CleanMemoryActivity.class));
    }

    /** From a permission screen, which may not be an activity. */
    public static void startAfterPermission(Context context) {
        Intent intent = new Intent(context, CleanMemoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startFromNotification(Context context) {
        Intent intent = new Intent(context, CleanMemoryActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
