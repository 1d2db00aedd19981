/*
 * Runs the junk-clean screen: on a fresh start it puts the scan fragment into the container, and
 * it shares one activity-scoped CleanViewModel with its fragments. When the view model's
 * optimize-start LiveData fires, the scan fragment is replaced by CleanOptimizeFragment, which
 * counts down cleanOptimizeSize and then calls back into onCleanAnimationDone. That callback
 * records the clean and, unless the accessibility service is clearing caches, goes to the
 * inherited exit path. onExitConfirmed opens the result screen with the view model's title and
 * description, or string defaults, and finishes. An AppEvent of type 2 posted on RxBus also
 * finishes the screen.
 */
package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.phone.fast.clean.zboost.R;
import com.helper.android.rxbus.RxBus;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.rx.event.AppEvent;
import com.vellaria.speed.booster.rx.Live;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CleanActivity extends OptimizeActivity implements HasSupportFragmentInjector {
    /**
     * Set by CleanActivityMembersInjector; it is returned from supportFragmentInjector so
     * fragments hosted here can be injected.
     */
    @Inject DispatchingAndroidInjector<Fragment> androidInjector;
    @Inject ViewModelProvider.Factory viewModelFactory;
    CleanViewModel viewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as a notification start this screen,
     * and CLEAR_TASK makes it the only activity in that task. Exceptions from startActivity are
     * printed instead of reaching the caller.
     */
    public static void startFromNotification(Context context) {
        try {
            Intent intent = new Intent(context, CleanActivity.class);
            intent.putExtra("KEY_FROM_NOTIFICATION", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void observeViewModel() {
        // Scoping to this activity means CleanOptimizeFragment, which asks with getActivity() and
        // the same factory, gets this very instance. The observers below are attached on every
        // creation, including recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanViewModel.class);
        viewModel.getOptimizeStartLiveData().observe(this, this::startCleanOptimize);
        viewModel.getAppScanFinishLiveData().observe(this, this::onAppScanFinished);

        // close this screen when a clean event (type 2) is posted
        RxBus.getDefault().toObservable(AppEvent.class)
                .compose(Live.bindLifecycle(this))
                .filter(event -> event.type == 2)
                .compose(MainThreadTransformer.create())
                .subscribe(this::onCleanEvent);
    }

    /**
     * Only delegates to the inherited onExitRequested. Both the scan-finished path and the
     * animation-done path end here.
     */
    private void showScanResult() {
        onExitRequested();
    }

    /**
     * Uses add rather than replace because the container is empty on first creation. onCreate
     * calls this only when there is no saved state, because the fragment manager restores an
     * existing fragment itself.
     */
    private void showCleanFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, CleanScanFragment.newInstance())
                .commit();
    }

    /**
     * The LiveData carries Void, so the argument is always null. Each startCleanOptimize call in
     * the view model reaches here.
     */
    private void startCleanOptimize(Void unused) {
        startCleanAnimation();
    }

    /**
     * The Boolean is not read. If junk_files was optimized recently, the scan result is skipped
     * and the screen goes straight to the exit path.
     */
    private void onAppScanFinished(Boolean finished) {
        if (AppSettings.isItemOptimizedRecently("junk_files")) {
            showScanResult();
        }
    }

    private void onCleanEvent(AppEvent event) throws Exception {
        finish();
    }

    /**
     * Marks junk_files as optimized and then resets the recorded junk size to 0, so a later read
     * sees nothing left to clean.
     */
    private void onCleanAnimationDone() {
        //Record clean result
        AppSettings.recordItemOptimized("junk_files");
        AppSettings.recordJunkScan(0L);
        // The accessibility service opens the result page itself; its done event closes this screen.
        if (!viewModel.isClearingCachesByService()) {
            showScanResult();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CleanActivity.class));
    }

    /** Called once the scan permissions the home asked for are granted. */
    public static void startAfterPermission(Context context) {
        start(context);
    }

    /**
     * Swaps the scan fragment for the countdown animation, passing the size chosen earlier through
     * setCleanOptimizeSize. An exception from commit, such as the IllegalStateException thrown
     * after state is saved, is printed rather than rethrown.
     */
    private void startCleanAnimation() {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, CleanOptimizeFragment.newInstance(viewModel.cleanOptimizeSize(),
                            this::onCleanAnimationDone))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onExitConfirmed() {
        // The view model holds null until setResultTitle or setResultDesc is called, so string
        // resources stand in for either missing text.
        String resultTitle = viewModel.getResultTitle();
        if (resultTitle == null) {
            resultTitle = getString(com.phone.fast.clean.zboost.R.string.clean_result_title);
        }

        String resultDesc = viewModel.getResultDesc();
        if (resultDesc == null) {
            resultDesc = getString(com.phone.fast.clean.zboost.R.string.clean_optimized_title);
        }

        // Finishing right after starting the result screen keeps Back from returning to this
        // finished clean screen.
        OptimzeResultActivity.start(this, 0, getString(com.phone.fast.clean.zboost.R.string.icon_junk_files), resultTitle, resultDesc);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.phone.fast.clean.zboost.R.layout.activity_clean);

        observeViewModel();
        if (savedInstanceState == null) {
            showCleanFragment();
        }
    }
}
