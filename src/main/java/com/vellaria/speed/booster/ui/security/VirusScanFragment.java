/*
 * Runs the scan screen. On view creation it wires the toolbar and buttons, subscribes to the
 * activity-scoped VirusScanViewModel and starts a scan, then renders the scanned package,
 * progress, found apps and final result from the view model's live data. The first non-empty
 * result starts three color animators that move Lottie layers from green to orange, and the Lottie
 * value callbacks read the fields those animators write on each frame. When the scan ends,
 * showResults either flips to a list of found apps plus a separate overlay-permission banner, or
 * reports no threat through ScanFinishedCallback. The banner opens system settings and watches the
 * app op so the scan screen can be relaunched once the permission changes.
 */
package com.vellaria.speed.booster.ui.security;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentScanSecurityBinding;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VirusScanFragment extends
        BaseFragment implements AppLockListener, BackPressListener, ItemClickListener<VirusAppModel>, View.OnClickListener {

    /**
     * Set in onCreateView; stopAnimation, playScanAnimation and the banner end callback check it
     * for null, while the other view methods assume it is set.
     */
    private FragmentScanSecurityBinding binding;

    /**
     * Each animator runs once per startAnimators call and writes its current color into one of the
     * three color fields below.
     */
    private ValueAnimator fillAnimator;
    private ValueAnimator lineAnimator;
    private ValueAnimator commonAnimator;

    /**
     * Set only by newInstance and may be null; both places that call it check it first.
     */
    ScanFinishedCallback callback;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    VirusScanViewModel viewModel;
    VirusAppAdapter adapter;

    private AppOpsManager.OnOpChangedListener opChangedListener;
    private AppOpsManager appOpsManager;

    /**
     * onVirusAppsLoaded replaces this with the map object the live data delivered, so removals
     * here act on that object. Entries are keyed by package name, plus the
     * VirusAppModel.overlayRisk key for the overlay entry.
     */
    private HashMap<String, VirusAppModel> virusApps = new HashMap<>();

    /**
     * While scanFailed is false, onBackPressed consumes back and shows the exit tip;
     * showScanFailed and showResults set it, and resetScan clears it.
     */
    boolean scanFailed = false;
    /**
     * Makes startAnimators run once per scan; updateResultView clears it when no entries remain.
     */
    boolean scanStarted = false;

    /**
     * Starting colors for the Lottie filters, read through App because field initialisers run
     * before the fragment has a context; the animators overwrite them.
     */
    private int fillColorGreen = App.getInstance().getResources().getColor(R.color.lottie_scan_fill_color_green);
    private int lineColorGreen = App.getInstance().getResources().getColor(R.color.lottie_scan_line_color_green);
    private int commonFillColorGreen = App.getInstance().getResources().getColor(R.color.lottie_common_fill_color_green);

    private static final int REQUEST_MANAGE_OVERLAY_PERMISSION = 0;
    /**
     * True from registerOpListener until the first matching op change or onDestroy; the op
     * listener ignores events while it is false.
     */
    private boolean waitingForOverlayPermission = false;

    private void setStatusText(String pkgName) {
        binding.tvScanningPkgName.setText(pkgName);
    }

    /**
     * The value arrives boxed from live data, and the label shows the bare number, so 42 becomes
     * "42".
     */
    private void updateProgress(Integer progress) {
        binding.pbScanning.setProgress(progress);
        binding.tvScanning.setText(progress + "");
    }


    /**
     * The boolean is not read; any emission just stops the Lottie animation.
     */
    private void onStopSignal(Boolean finished) {
            stopAnimation();
    }

    /**
     * true leads to the result view, false to the failure view with its retry button.
     */
    private void onScanResult(Boolean result) {
        if (result) {
            showResults();
        } else {
            showScanFailed();
        }
    }

    private void hideScanHint() {
        binding.scanTipsContainer.setVisibility(View.GONE);
    }

    /**
     * Each color listener only stores the animated ARGB int; the Lottie callbacks read it on the
     * next frame.
     */
    private void onFillColorChanged(ValueAnimator animation) {
        fillColorGreen = (int) animation.getAnimatedValue();
    }

    private void onLineColorChanged(ValueAnimator animation) {
        lineColorGreen = (int) animation.getAnimatedValue();
    }

    private void onCommonColorChanged(ValueAnimator animation) {
        commonFillColorGreen = (int) animation.getAnimatedValue();
    }

    /**
     * The op listener is registered before settings opens so the change is not missed, and
     * NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
     * resolveActivity skips the start when no activity handles the action, and any exception is
     * logged and sent to Crashlytics.
     */
    private void requestOverlayPermission(View v) {
        try {
            registerOpListener();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_MANAGE_OVERLAY_PERMISSION);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Clears the scan state, restarts the scan in the view model and starts the looping animation
     * again.
     */
    private void onRescanClick(View v) {
        resetScan();
        playScanAnimation();
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's functional interfaces.
     */
    private boolean isAppIgnored(String pkgName) throws Exception{
        return StringUtils.isPackageWhitelisted(getActivity(), pkgName);
    }

    private void uninstallApps(List<String> pkgsToRemove)throws Exception {
        StringUtils.uninstallPackages(getActivity(), pkgsToRemove);
    }

    /**
     * A selected app counts as removable only when StringUtils does not report it as whitelisted.
     */
    private boolean isRemovable(VirusAppModel app) throws Exception {
        return !StringUtils.isPackageWhitelisted(getActivity(), app.getPackageName());
    }

    /**
     * Runs after loadVirusApps has removed entries. The overlay entry is taken out first so the
     * list and resolve button depend only on app entries. It is put back only while the overlay
     * permission is still missing, so the count text then includes it. If the permission was
     * granted in the meantime, the banner hides and the entry stays gone. For example, two apps
     * plus overlay with the permission now granted gives a size of 2 and the plural text. An empty
     * map ends the scan and calls the callback.
     */
    private void updateResultView()throws Exception {
        VirusAppModel overlayApp = virusApps.remove(VirusAppModel.overlayRisk);
        if (virusApps.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.btnResolve.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.btnResolve.setVisibility(View.INVISIBLE);
        }
        if (overlayApp != null) {
            if (PermissionUtils.canDrawOverlays(getContext())) {
                binding.lyOverlayThreat.setVisibility(View.GONE);
            } else {
                binding.lyOverlayThreat.setVisibility(View.VISIBLE);
                virusApps.put(VirusAppModel.overlayRisk, VirusAppModel.overlayRisk());
            }
        }
        binding.tvSumVirus.setText(String.format(getResources().getString(virusApps.size() == 1 ? R.string.find_risk_one : R.string.find_risk), (virusApps.size())));

        if (virusApps.size() == 0) {
            scanStarted = false;
            if (callback != null) {
                callback.onScanFinished();
            }
        }
    }

    /**
     * Removes by package name, which is the map key; any failure is only logged.
     */
    private void removeAppFromList(VirusAppModel app)throws Exception {
        try {
            virusApps.remove(app.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The adapter is left alone when no app passed the filter.
     */
    private void deleteApps(List<VirusAppModel> items) throws Exception{
        if(items.size() > 0){
            adapter.removeApps(items);
        }
    }
    /**
     * Each Lottie callback builds a new SRC_ATOP filter from the current field value, so the tint
     * follows the animators frame by frame; this one uses lineColorGreen.
     */
    private ColorFilter fillColorFilter(LottieFrameInfo<ColorFilter> callback) {
        return new PorterDuffColorFilter(lineColorGreen, PorterDuff.Mode.SRC_ATOP);
    }

    private ColorFilter commonColorFilter(LottieFrameInfo<ColorFilter> callback) {
        return new PorterDuffColorFilter(commonFillColorGreen, PorterDuff.Mode.SRC_ATOP);
    }

    private ColorFilter greenColorFilter(LottieFrameInfo<ColorFilter> callback) {
        return new PorterDuffColorFilter(fillColorGreen, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Stores the callback in a field rather than in fragment arguments.
     */
    public static VirusScanFragment newInstance(ScanFinishedCallback callback) {
        VirusScanFragment fragment = new VirusScanFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Shows the risk banner and wires its button to slide the banner content out.
     */
    private void showCloseButton() {
        binding.lyRiskContainer.setVisibility(View.VISIBLE);
        binding.btnCleanNow.setOnClickListener(v->
            dismissBanner(v)
        );
    }

    /**
     * Uses the activity as the scope, so the view model is shared with the host activity, which
     * reads the result strings from it. The first-scan tip shows only once, because the setting is
     * cleared immediately, and it hides after 5000 ms.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(VirusScanViewModel.class);
        viewModel.getVirusApps().observe(this, this::onVirusAppsLoaded);

        viewModel.getScanningPackage().observe(this, this::setStatusText);
        viewModel.getProgress().observe(this, this::updateProgress);
        viewModel.getCloudScanDone().observe(this, this::onStopSignal);
        viewModel.getScanFinished().observe(this, this::onScanResult);

        if (AppSettings.isFirstTimeScanVirus()) {
            AppSettings.disableFirstTimeScanVirus();
            binding.scanTipsContainer.setVisibility(View.VISIBLE);

            // A Handler created without arguments posts to the current thread's looper, which is
            // the main thread here.
            new Handler().postDelayed(this::hideScanHint, 5000);
        } else {
            binding.scanTipsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each resume. From the selected apps it keeps those not whitelisted, drops each one
     * from virusApps, then removes them from the adapter as a single list. The stream is
     * synchronous, and doFinally runs updateResultView after it completes, even when nothing was
     * selected. Before results are shown there is no adapter, so nothing happens.
     */
    private void loadVirusApps(){
        if (adapter != null) {
            Observable.fromIterable(adapter.getSelectedApps()).filter(
                    this::isRemovable
            ).doFinally(
                    this::updateResultView
            ).doOnNext(
                    this::removeAppFromList
            ).toList().subscribe(
                    this::deleteApps
            );
        }
    }

    /**
     * Detaches, cancels and nulls each animator so startAnimators starts from nothing; animators
     * that are already null are skipped.
     */
    private void cancelAnimators(){
        if (fillAnimator != null) {
            fillAnimator.removeAllUpdateListeners();
            fillAnimator.cancel();
            fillAnimator = null;
        }

        if (lineAnimator != null) {
            lineAnimator.removeAllUpdateListeners();
            lineAnimator.cancel();
            lineAnimator = null;
        }

        if (commonAnimator != null) {
            commonAnimator.removeAllUpdateListeners();
            commonAnimator.cancel();
            commonAnimator = null;
        }
    }

    /**
     * VIP users skip the preload; for everyone else the native ad for the result slot is logged
     * and preloaded.
     */
    private void preloadAds() {
        if (SettingsStore.isVip(getContext())) {
            return;
        }
        Analytics2.logAdPreload();
        NativeAdManager.getInstance(getString(R.string.slot_result),
                getString(R.string.admob_result),
                getString(R.string.facebook_result)).preloadAd();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preloadAds();
    }

    /**
     * Consumes back and shows the exit tip only while scanFailed is false and the host is an
     * OptimizeActivity; otherwise default back handling runs.
     */
    @Override
    public boolean onBackPressed() {
        if (!scanFailed && getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity)getActivity()).showScanExitTip();
            return true;
        }
        return false;
    }

    /**
     * Bound to the resolve button: maps the selected apps to package names, keeps those for which
     * isAppIgnored is true, and passes the list to uninstallApps.
     */
    @Override
    public void onClick(View v) {
        Observable.fromIterable(adapter.getSelectedApps()).map(
                virusAppModel -> virusAppModel.getPackageName()
        ).filter(
                this::isAppIgnored
        ).toList().subscribe(this::uninstallApps);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scan_security, container,false);

        return binding.getRoot();
    }

    /**
     * Stops the Lottie animation and the color animators, and unregisters the op listener so it no
     * longer calls into this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
        cancelAnimators();
        if (appOpsManager != null && opChangedListener != null) {
            waitingForOverlayPermission = false;
            appOpsManager.stopWatchingMode(opChangedListener);
        }

    }

    /**
     * Restarts the looping animation on each resume, including after onStop cancelled it, and
     * reapplies the current selection to the results.
     */
    @Override
    public void onResume() {
        super.onResume();
        playScanAnimation();
        loadVirusApps();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAnimation();
    }

    /**
     * The order matters: observeViewModel sets viewModel, which resetScan needs in order to start
     * the scan.
     */
    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupViews();
        observeViewModel();
        resetScan();
    }

    /**
     * Each animator runs once for 3000 ms from the green to the orange resource color.
     * ArgbEvaluator blends channel by channel, because plain interpolation of packed color ints
     * would mix the channels. Halfway through, for example, each channel sits at the midpoint of
     * its green and orange values.
     */
    private void startAnimators() {
        cancelAnimators();
        fillAnimator = ValueAnimator.ofInt(
                getResources().getColor(R.color.lottie_scan_fill_color_green),
                getResources().getColor(R.color.lottie_scan_fill_color_orange));
        fillAnimator.setDuration(3000);
        fillAnimator.setEvaluator(new ArgbEvaluator());
        fillAnimator.addUpdateListener(this::onFillColorChanged);
        fillAnimator.start();

        lineAnimator = ValueAnimator.ofInt(
                getResources().getColor(R.color.lottie_scan_line_color_green),
                getResources().getColor(R.color.lottie_scan_line_color_orange));
        lineAnimator.setDuration(3000);
        lineAnimator.setEvaluator(new ArgbEvaluator());
        lineAnimator.addUpdateListener(this::onLineColorChanged);
        lineAnimator.start();

        commonAnimator = ValueAnimator.ofInt(
                getResources().getColor(R.color.lottie_common_fill_color_green),
                getResources().getColor(R.color.lottie_common_fill_color_orange));
        commonAnimator.setDuration(3000);
        commonAnimator.setEvaluator(new ArgbEvaluator());
        commonAnimator.addUpdateListener(this::onCommonColorChanged);
        commonAnimator.start();
    }

    /**
     * Shows the failure state: stops both the Lottie and the view model's progress animations,
     * forces the progress to 100 and reveals the retry button.
     */
    private void showScanFailed() {
        scanFailed = true;
        stopAnimation();
        viewModel.cancelProgressAnimation();
        binding.tvDesc.setText(R.string.scan_failed);
        binding.tvScanningPkgName.setText("");
        binding.tvScanning.setText("100");
        binding.pbScanning.setProgress(100);
        binding.btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Needs viewModel to be set. The cleared map is later replaced by the object that
     * onVirusAppsLoaded receives.
     */
    private void resetScan() {
        virusApps.clear();
        scanFailed = false;
        viewModel.startScanningVirus();

        binding.btnRetry.setVisibility(View.GONE);
        binding.tvDesc.setText(R.string.scanning_virus);
    }


    /**
     * Any exception here, including one from a null support action bar, is only logged and leaves
     * the toolbar partly set up.
     */
    private void setupToolbar() {
        try {

            binding.toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.toolBar);

            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With entries present, it flips to the result page and builds a new adapter from virusApps
     * without the overlay entry. The overlay entry gets its own banner and click handler, and a
     * new overlay model is then put back so counts include it. Without entries, it sets the
     * no_threat description on the shared view model and calls the callback, which leads the
     * activity into its exit flow.
     */
    private void showResults() {
        scanFailed = true;
        stopAnimation();
        if (virusApps.size() > 0) {
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                    R.anim.present_bottom_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                    R.anim.present_top_out));
            binding.viewFlipper.showNext();

            // The overlay risk is shown in its own banner, not in the app list
            VirusAppModel overlayApp = virusApps.remove(VirusAppModel.overlayRisk);
            ArrayList<VirusAppModel> dataToShow = new ArrayList<>(virusApps.values());
            adapter = new VirusAppAdapter(dataToShow);
            binding.recyclerView.setAdapter(adapter);
            if (virusApps.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.btnResolve.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.INVISIBLE);
                binding.btnResolve.setVisibility(View.INVISIBLE);
            }
            if (overlayApp != null) {
                binding.lyOverlayThreat.setOnClickListener(this::requestOverlayPermission);
                binding.lyOverlayThreat.setVisibility(View.VISIBLE);
                virusApps.put(VirusAppModel.overlayRisk, VirusAppModel.overlayRisk());
            }

        } else {
            viewModel.setResultDesc(getString(R.string.no_threat));
            if (callback != null) {
                callback.onScanFinished();
            }
        }
    }

    /**
     * Reloads the asset on each call, loops without end through repeat count -1, and binds three
     * layers by key path, where "**" matches any depth, to the color callbacks before playing.
     */
    private void playScanAnimation() {
        if(binding != null) {
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.lottieAnimationView.setAnimation("lottie/virus_scan/data.zip");
            binding.lottieAnimationView.setRepeatCount(-1);

            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green"), LottieProperty.COLOR_FILTER, this::greenColorFilter);
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green2"), LottieProperty.COLOR_FILTER, this::fillColorFilter);
            binding.lottieAnimationView.addValueCallback(new KeyPath("**", "green3"), LottieProperty.COLOR_FILTER, this::commonColorFilter);
            binding.lottieAnimationView.playAnimation();
        }
    }

    private void setupViews() {

        binding.btnResolve.setOnClickListener(this);

        binding.pbScanning.setEnabled(false);
        // A padding of 2 dp is converted to pixels for the current density.
        int padding = AppUtils2.dpToPx(getContext(), 2.0F);
        binding.pbScanning.setPadding(padding, padding, padding, padding);

        binding.btnRetry.setOnClickListener(this::onRescanClick);
    }

    /**
     * Any previous listener is unregistered before a new one is created, so only one listener
     * watches at a time. The listener switches to the main thread and ignores changes while not
     * waiting, for other packages, or once the fragment is detached. It then stops watching and
     * starts SimpleCloudScanActivity through startFromHome.
     */
    private void registerOpListener() {
        try {
            waitingForOverlayPermission = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);

            }
            if(opChangedListener != null){
                appOpsManager.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {

                @Override
                public void onOpChanged(String op, String packageName) {
                    ThreadUtils.runOnMainThread(()->
                        handleOpChanged(packageName)
                    );
                }

                private void handleOpChanged(String packageName) {
                    if (!waitingForOverlayPermission) {
                        return;
                    }
                    if (getContext() == null || !androidx.core.util.ObjectsCompat.equals(packageName, getContext().getPackageName())) {
                        return;
                    }

                    if (isDetached()) {
                        return;
                    }
                    waitingForOverlayPermission = false;
                    // Removing the listener here means a single permission change starts the
                    // activity only once.
                    appOpsManager.stopWatchingMode(this);

                    SimpleCloudScanActivity.startFromHome(getActivity());

                }
            };

            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, getContext().getPackageName(), opChangedListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isPremium() {
        return SettingsStore.getInstance().isCleanSwitchOn();
    }


    private void stopAnimation() {
        if(binding != null) {
            binding.lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Slides the banner content out over 350 ms and hides its container when the animation ends;
     * the end callback checks binding because the view may be gone by then.
     */
    private void dismissBanner(View v) {
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);
        outAnimation.setDuration(350);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding != null) {
                    binding.lyRiskContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.lyRiskContent.clearAnimation();
        binding.lyRiskContent.setAnimation(outAnimation);
    }

    /**
     * Keeps the delivered map as the current set. The first non-empty delivery of a scan starts
     * the color shift, and the progress turns orange. The texts use the singular strings for
     * exactly one entry and the plural ones otherwise; for example, 3 entries give find_risk with
     * 3 and the plural count strings. A null or empty map shows very_safe.
     */
    private void onVirusAppsLoaded(HashMap<String, VirusAppModel> apps) {
        this.virusApps = apps;
        if (apps != null && apps.size() > 0) {
            if(!scanStarted){
                scanStarted = true;
                startAnimators();
            }
            binding.tvSumVirusNote.setText(getString(R.string.handle_virus_desc));
            int size = apps.size();
            if (apps.size() == 1) {
                binding.tvSumVirus.setText(String.format(getResources().getString(R.string.find_risk_one), 1));
                binding.tvDesc.setText(String.format(getResources().getString(R.string.find_risk_num), 1));
                binding.tvAppsNum.setText(String.format(getResources().getString(R.string.virus_threat_count), 1));
            } else {
                binding.tvSumVirus.setText(String.format(getResources().getString(R.string.find_risk), apps.size()));
                binding.tvDesc.setText(String.format(getResources().getString(R.string.find_risk_num_pl), size));
                binding.tvAppsNum.setText(String.format(getResources().getString(R.string.virus_threat_count_pl), size));
            }
            binding.tvDesc.setTextColor(getContext().getResources().getColor(R.color.lottie_common_fill_color_orange));
            binding.pbScanning.setProgressDrawable(getResources().getDrawable(R.drawable.progress_orange));
        } else {
            binding.tvSumVirusNote.setText(getString(R.string.very_safe));
        }

    }

    /**
     * Requests uninstall of the tapped app; a null item is ignored.
     */
    @Override
    public void onItemClick(VirusAppModel item) {
        if(item != null){
            StringUtils.uninstallPackage(getActivity(), item.getPackageName());
        }
    }

    /**
     * The host passes this as a method reference; it is called when no threats remain.
     */
    public interface ScanFinishedCallback {
        void onScanFinished();
    }
}
