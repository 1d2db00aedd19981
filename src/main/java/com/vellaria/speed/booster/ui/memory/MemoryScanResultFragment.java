/*
 * Shows current RAM use as an animated percentage and a history chart, and lists the running apps
 * from the activity-scoped MemoryCleanViewModel. onViewCreated binds both view models, copies the
 * running apps and hands them to RunningAppAdapter after 150 ms. RamUsageViewModel is polled
 * between onResume and onPause, and each MemoryInfo it emits refreshes the text, chart and
 * progress. The progress animates only while lastProgress is 100, which onResume restores; other
 * updates set it directly. The button opens the result screen and finishes the activity.
 */
package com.vellaria.speed.booster.ui.memory;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.databinding.FragmentScanMemoryBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.device.RamUsageViewModel;
import com.vellaria.speed.booster.util.AdapterHolder;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A fragment showing the RAM usage and the running apps
 */
public class MemoryScanResultFragment extends BaseFragment implements AppLockListener, BackPressListener {
    private static final String TAG = "MemoryScanResultFragment--->call:  %s";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * showAppList checks get() for null before using the adapter.
     */
    private AdapterHolder<RunningAppAdapter> adapterHolder;

    private FragmentScanMemoryBinding binding;
    private MemoryCleanViewModel viewModel;

    /**
     * Filled once in onViewCreated; its size sets the running-apps count text.
     */
    private ArrayList<RunningAppModel> appModels = new ArrayList<>();
    /**
     * 100 marks that the next memory update should animate; animateProgress replaces it with the
     * new percentage.
     */
    private int lastProgress = 100;

    private ValueAnimator progressAnimator;

    private RamUsageViewModel memoryInfoViewModel;

    public static MemoryScanResultFragment newInstance() {

        Bundle args = new Bundle();

        MemoryScanResultFragment fragment = new MemoryScanResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_memory, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel so onProgressUpdate cannot run against a destroyed
        // binding.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // memoryInfoViewModel is assigned in onViewCreated, which runs before onResume and
        // onPause.
        memoryInfoViewModel.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        lastProgress = 100;
        memoryInfoViewModel.startPolling();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first because the view model it assigns is read a few lines below for the
        // running apps.
        bindLiveData();
        setupToolbar();

        DebugLog.logD("zzz boost onViewCreated");

        adapterHolder = new AdapterHolder<>(this, new RunningAppAdapter(model -> openAppDetails(model)));
        appModels.addAll(viewModel.getRunningApps());

        binding.recyclerView.setAdapter(adapterHolder.get());
        binding.recyclerView.setEnabled(true);

        // The list is filled 150 ms later, then the layout animation is scheduled and the header
        // is shown.
        binding.recyclerView.postDelayed(() -> showAppList(), 150);

        binding.tvAppsNum.setText(getString(R.string.running_apps_num_format, appModels.size()));

        binding.btnGotIt.setOnClickListener(v -> onCleanClick(v));

        // The notification toggle row is shown only when SettingsStore reports notifications as
        // allowed.
        if (SettingsStore.isNotificationAllowed(getContext())) {
            binding.lyNotificationToggle.setVisibility(View.VISIBLE);
        }
    }

    private void bindLiveData() {
        DebugLog.logD("zzz boost bindLiveData");
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemoryCleanViewModel.class);

        // Both view models come from the activity's store, so they are shared with the other
        // screens of that activity.
        memoryInfoViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get( RamUsageViewModel.class);

        // The fragment itself is the lifecycle owner, so updates arrive while it is at least
        // started.
        memoryInfoViewModel.getMemory().observe(this,memoryInfo -> onMemoryUpdate(memoryInfo));
    }

    private void onMemoryUpdate(MemoryInfo memoryInfo) {

        updateMemoryInfo(memoryInfo);

        // The chart is replaced with the full history on every update, not just the latest point.
        binding.chartRamUsage.setData(memoryInfoViewModel.getHistory());


    }



    @Override
    public boolean onBackPressed() {
        // Returns false, unlike BoostOptimizeFragment, which returns true after showing its exit
        // tip.
        return false;
    }

    private void openAppDetails(RunningAppModel model) {
        AppUtils2.openAppDetails(getContext(), model.getPackageName());
    }

    private void showAppList() {

        if (adapterHolder.get() == null) {
            return;
        }

        adapterHolder.get().setItems(appModels);

        binding.recyclerView.scheduleLayoutAnimation();

        binding.lyHeader.setVisibility(View.VISIBLE);
    }

    private void onCleanClick(View view) {
        // The last text is the stopped-apps message only when getStoppedCount() is above 0,
        // otherwise an empty string.
        OptimzeResultActivity.start(getContext(),
                1,
                getString(R.string.running_apps),
                getString(R.string.suc_commplete),
                viewModel.getStoppedCount() > 0 ? getString(R.string.apps_stopped, viewModel.getStoppedCount()) : "");
        finishActivity();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // Reads the field rather than the argument; the value formats as a whole percent, so 63.4
        // shows as "63%".
        float scanValue = (float) progressAnimator.getAnimatedValue();
        binding.progressRam.setProgress(scanValue);
        binding.tvPercent.setText(String.format(Locale.getDefault(),"%.0f%%", scanValue));

    }

    private void setupToolbar() {
        try {

            binding.toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateProgress(int max) {

        // Animates from the previous value to max over 1500 ms; lastProgress is updated at once,
        // so the next update sets the progress directly unless max is 100.
        progressAnimator = ValueAnimator.ofFloat(lastProgress, max);
        lastProgress = max;
        progressAnimator.setDuration(1500);
        progressAnimator.setRepeatCount(0);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        progressAnimator.start();
    }

    private void updateMemoryInfo(MemoryInfo memoryInfo) {

        //load height
        long memFree = memoryInfo.available;
        long memTotal = memoryInfo.total;
        // Used memory is total minus available: total 4 GB and available 1.5 GB give 2.5 GB, 62.5
        // %, rounded to 63. A total of 0 gives NaN, which Math.round turns into 0.
        long memCached = memTotal - memFree;

        int height = Math.round((float)memCached/memTotal * 100);


        // Both colours are reapplied on every update.
        binding.progressRam.setProgressColor(ContextCompat.getColor(getContext(), R.color.color_level_yellow));
        binding.progressRam.setProgressBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_home_color));

        binding.tvRam.setText(String.format(Locale.getDefault(),"%s/%s", StringUtils.formatSize(memCached), StringUtils.formatSize(memTotal)));
        if (lastProgress == 100) {
            animateProgress(height);
        } else {
            binding.progressRam.setProgress(height);
        }
    }

}
