/*
 * Hosts the virus scan screen. onCreate reads the launch flag, builds the shared
 * VirusScanViewModel and places a VirusScanFragment in the container, passing onScanComplete as
 * its finish callback. When the fragment reports completion, control goes through startScan to the
 * inherited onExitRequested. onExitConfirmed then reads the result title and description from the
 * same view model, uses the safe-state strings when either is empty, opens the result screen and
 * finishes. The static start methods differ only in the extras and task flags they set, and the
 * activity also acts as the injector for its fragments.
 */
package com.vellaria.speed.booster.ui.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SimpleCloudScanActivity extends OptimizeActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key that every start method writes and onCreate reads.
     */
    private static final String comeFromHomeKey = "KEY_COME_FROM_HOME";

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained through viewModelFactory with this activity as scope, so it is the same instance
     * the fragment gets from ViewModelProviders with its activity; the fragment writes result text
     * into it that onExitConfirmed reads.
     */
    VirusScanViewModel viewModel;

    private boolean comeFromHome;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.phone.fast.clean.zboost.R.layout.activity_simple_scan);
        // Defaults to true when the extra is absent; startFromHome, startAfterPermission and
        // startFromNotification put false, and only startFromHomeWithTransition puts true.
        comeFromHome = getIntent().getBooleanExtra(comeFromHomeKey, true);
        // Runs before the fragment is added, so viewModel exists by the time any fragment callback
        // reaches this activity.
        initViewModel();

        showScanFragment();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VirusScanViewModel.class);
    }

    /**
     * Hands completion to the exit flow of OptimizeActivity; onExitConfirmed below is the override
     * that builds the result screen.
     */
    private void startScan() {

        onExitRequested();
    }

    private void showScanFragment() {
        // The callback lives only in a field of the fragment, and the fragment checks it for null
        // before each call.
        VirusScanFragment fragment = VirusScanFragment.newInstance(this::onScanComplete);

        // replace removes any fragment already in the container, and the tag lets the fragment be
        // found again by name.
        getSupportFragmentManager().beginTransaction()
                .replace(com.phone.fast.clean.zboost.R.id.container, fragment, "cloudscan").commit();
    }

    private void onScanComplete() {
        startScan();
    }

    /**
     * No task flags, so the scan screen stacks on top of the caller in its current task.
     */
    public static void startFromHome(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(comeFromHomeKey, false);
        activity.startActivity(intent);
    }

    /** After the usage-access settings screen, which may have left the app's task. */
    public static void startAfterPermission(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(comeFromHomeKey, false);
        // NEW_TASK lets the start succeed from outside the app's task, and CLEAR_TOP reuses an
        // existing instance of this activity by removing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void startFromNotification(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        intent.putExtra(comeFromHomeKey, false);
        // NEW_TASK together with CLEAR_TASK empties the target task first, so this scan screen
        // becomes its only activity.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
    public static void startFromHomeWithTransition(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(comeFromHomeKey, true);
        activity.startActivity(intent);
        // Called right after startActivity so the fade pair applies to that transition.
        activity.overridePendingTransition(com.phone.fast.clean.zboost.R.anim.fade_in,
                com.phone.fast.clean.zboost.R.anim.fade_out);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onExitConfirmed() {
        try {
            // TextUtils.isEmpty treats null and "" alike, so a view model that never set a title
            // yields the very_safe text, and likewise no_threat for the description.
            String title = viewModel.getResultTitle();
            if (TextUtils.isEmpty(title)) {
                title = getString(com.phone.fast.clean.zboost.R.string.very_safe);
            }
            String desc = viewModel.getResultDesc();
            if (TextUtils.isEmpty(desc)) {
                desc = getString(com.phone.fast.clean.zboost.R.string.no_threat);
            }
            OptimzeResultActivity.start(this, 13,
                    getString(com.phone.fast.clean.zboost.R.string.icon_virus), title, desc);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
