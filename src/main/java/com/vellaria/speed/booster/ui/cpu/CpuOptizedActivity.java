/*
 * Runs the CPU cooling flow in one activity, with the shared CpuViewModel carrying the signals
 * between steps. On a fresh start it shows the scan fragment under a scanning overlay, and it puts
 * the battery temperature into the view model at creation. When the scan reports done, the overlay
 * is removed, an accessibility offer may appear, and the cooling fragment is added. That
 * fragment's high-temperature path triggers stopApps, and its finish callback opens the result
 * screen unless the service already did, then closes this activity. It also supplies the Dagger
 * injector for its fragments.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.ui.common.ScanningFragment;
import com.vellaria.speed.booster.ui.memory.AppStopper;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.window.OptimizeManager;
import com.phone.fast.clean.zboost.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CpuOptizedActivity extends OptimizeActivity implements HasSupportFragmentInjector {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingInjector;

    CpuViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu);

        initViewModel();
        // Only a fresh start builds the fragments; on restore the fragment manager brings back the
        // scan fragment and the overlay.
        if (savedInstanceState == null) {
            showScanning();
        } else {
            // A restored cooling fragment has lost its finish callback; startCooling adds it again.
            Fragment cooling = getSupportFragmentManager().findFragmentByTag("cooling");
            if (cooling != null) {
                getSupportFragmentManager().beginTransaction().remove(cooling).commitNow();
            }
        }
    }

    private void initViewModel() {
        // The activity is the owner, so fragments calling ViewModelProviders.of(getActivity(),
        // ...) receive this same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CpuViewModel.class);
        viewModel.getScanDoneLiveData().observe(this, done -> onScanFinished(done));
        // The temperature is the battery's (tenths of a degree in the sticky broadcast).
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Passing a null receiver returns the last sticky battery intent without registering
        // anything. Example: an extra of 312 gives 31.2; a missing extra gives 0 and then the fine
        // path.
        if (battery != null) {
            viewModel.setTemp(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
        }
        // Cooling stops the selected running apps and records "cpu_cooler".
        viewModel.getOptimizeStartLiveData().observe(this, v -> stopApps());
    }

    /**
     * Set only by stopApps. It stays false when no apps are stopped, as on the fine-temperature
     * path, so onCoolingFinished then opens the result page itself.
     */
    private boolean stoppedByService;

    /** The accessibility service, when it stops the apps, opens the result page itself. */
    private void stopApps() {
        // stopByService returns whether the service took the job; when it did not, the apps are
        // stopped directly here.
        stoppedByService = AppStopper.stopByService(this, OptimizeManager.OptimizeType.CPU_COOLER,
                viewModel.getSelectedApps(), viewModel.getResultTitle(), viewModel.getResultDesc());
        if (!stoppedByService) {
            AppStopper.stopApps(this, viewModel.getSelectedApps(), "cpu_cooler");
        }
    }

    private void dismissScanning() {

        Analytics2.logEvent(this, "cpu");
        Fragment scanningFragment = getSupportFragmentManager().findFragmentByTag("scanning");
        if (scanningFragment != null) {
            try {
                // The overlay leaves with the down_out animation. A failure, such as a commit
                // after the state is saved, is printed and sent to Crashlytics instead of
                // crashing.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.down_out).remove(scanningFragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    private void showScanning() {
        // The order matters: replace clears the container before the overlay is added on top with
        // the tag "scanning" that dismissScanning looks up. In the reverse order, replace would
        // remove the overlay.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, CpuScanFragment.newInstance()).commit();
        // 2: cpu
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                ScanningFragment.newInstance(
                        2,
                        getString(R.string.cpu),
                        getString(R.string.analysis_notice)), "scanning").commit();
    }

    /**
     * The Boolean value is ignored; any emission dismisses the overlay and shows the cooling
     * result (after the accessibility tip, when it is due), which opens the result screen when it
     * is done.
     */
    private void onScanFinished(Boolean done) {
        dismissScanning();
        // startCooling is passed as a method reference and runs once the accessibility offer has
        // been handled.
        AppStopper.offerService(this, OverlayTipManager.TYPE_BASIC, this::startCooling);
    }

    private void startCooling() {
        // The tag check stops a second cooling fragment if scan-done emits again.
        // commitAllowingStateLoss keeps a late call from throwing after the state is saved.
        if (getSupportFragmentManager().findFragmentByTag("cooling") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    CpuOptimizeFragment.newInstance(this::onCoolingFinished), "cooling").commitAllowingStateLoss();
        }
    }

    private void onCoolingFinished() {
        // Code 2 is the same cpu code that showScanning passes to the overlay.
        if (!stoppedByService) {
            OptimzeResultActivity.start(this, 2, getString(R.string.cpu),
                    viewModel.getResultTitle(), viewModel.getResultDesc());
        }
        // The activity finishes on both branches.
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CpuOptizedActivity.class);
        context.startActivity(starter);
    }

    public static void startFromNotification(Context context) {
        Intent intent = new Intent(context, CpuOptizedActivity.class);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        // The flags start a new task and clear any existing one, so this activity opens as the
        // only one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
