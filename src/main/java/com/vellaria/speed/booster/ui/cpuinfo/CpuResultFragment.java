/*
 * Shows a detailed CPU screen with the model, core count, clock range, overall usage with a
 * history chart, a row of per-core progress views, and per-core frequency charts laid out two
 * cores per row, plus a fan image that spins while the fragment is started. It gets
 * CpuInfoViewModel through the injected factory and observes it with the view lifecycle owner. The
 * core-count observer builds the per-core views, and each per-core list then fills whichever of
 * those views exist. Per-core chart history is seeded from SettingsStore.ChartHistory and then
 * kept in frequencyHistory. onStart starts the rotation and polling, and onStop stops both.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.CpuResultInfoBinding;
import com.vellaria.speed.booster.databinding.ViewChartCpuSpeedBinding;
import com.vellaria.speed.booster.databinding.ViewItemCpuSpeedBinding;
import com.vellaria.speed.booster.model.CpuCoreInfo;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CpuResultFragment extends BaseFragment implements AppLockListener {


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CpuInfoViewModel viewModel;
    private CpuResultInfoBinding binding;
    /**
     * Reset to null in onCreateView, so each new view builds an animator bound to its own fan
     * view.
     */
    ObjectAnimator rotationAnimator;
    /**
     * Reset in onCreateView so each new view shows the range exactly once.
     */
    private boolean rangeSet = false;

    /**
     * One binding per core, where the index equals the position in the per-core list.
     */
    private ArrayList<ViewItemCpuSpeedBinding> coreBindings = new ArrayList<>();
    /**
     * One binding per two cores: core i uses row i / 2, slot i % 2.
     */
    private ArrayList<ViewChartCpuSpeedBinding> pairBindings = new ArrayList<>();

    /**
     * Keyed by core index. Each entry is loaded from storage once, then grows in memory by one
     * value per update; it is not cleared in onCreateView, so it survives view recreation within
     * this fragment instance.
     */
    private HashMap<Integer, ArrayList<Long>> frequencyHistory = new HashMap<>();

    /**
     * Default until the core-count observer replaces it.
     */
    private int coreCount = 8;


    /**
     * Copies the history into a new list, appends the current frequency, stores that list back,
     * and converts every entry to a percent of the current max. For example, history 900, 1200
     * with current 1800 and max 1800 gives 50, 66, 100; the integer cast truncates 66.7.
     */
    private ArrayList<Integer> computeUsagePercents(int index, long currentFreq, long maxFreq) {

        ArrayList<Long> frequencies = new ArrayList<>();

        if (frequencyHistory.containsKey(index)) {
            frequencies.addAll(frequencyHistory.get(index));

        } else {
            frequencies.addAll(SettingsStore.ChartHistory.getCpuUsageListAt(getContext(), index));
        }

        frequencies.add(currentFreq);
        frequencyHistory.put(index, frequencies);
        ArrayList<Integer> result = new ArrayList<>();
        for (int i = 0; i < frequencies.size(); i++) {
            result.add((int) (frequencies.get(i) * 100 / (float) maxFreq));
        }
        return result;
    }

    private void setupCoreViews(int core) {
        // Clearing the containers and both lists first keeps repeated core-count emissions from
        // stacking duplicate views.
        binding.cpusContainer.removeAllViews();
        binding.chartsContainer.removeAllViews();
        coreBindings.clear();
        pairBindings.clear();
        for (int i = 0; i < core; i++) {
            ViewItemCpuSpeedBinding coreBinding = ViewItemCpuSpeedBinding.inflate(getLayoutInflater());
            LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // A width of 0 with weight 1 gives every core view an equal share of the row.
            parentParams.weight = 1;
            parentParams.width = 0;
            binding.cpusContainer.addView(coreBinding.getRoot(), parentParams);
            coreBindings.add(coreBinding);

            // one chart row holds two cores
            if (i % 2 == 0) {
                // For 5 cores this runs at i = 0, 2, 4 and makes 3 rows; the second slot of the
                // last row never receives data in updateCoreInfo.
                ViewChartCpuSpeedBinding barBinding = ViewChartCpuSpeedBinding.inflate(getLayoutInflater());
                LinearLayout.LayoutParams chartParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                chartParams.topMargin = AppUtils2.dpToPx(getContext(), 12);
                binding.chartsContainer.addView(barBinding.getRoot(), chartParams);
                pairBindings.add(barBinding);
            }
        }
    }

    /**
     * The range text is set once per fragment view, and later ranges are ignored. Values above
     * 1000 are shown in GHz, so 1800 becomes "1.80GHz" while 1000 stays "1000MHz".
     */
    private void showFrequencyRange(long min, long max) {

        if (!rangeSet) {
            rangeSet = true;
            String strMin;
            if (min > 1000) {
                strMin = String.format("%.02fGHz", min / 1000f);
            } else {
                strMin = min + "MHz";
            }
            String strMax;
            if (max > 1000) {
                strMax = String.format("%.02fGHz", max / 1000f);
            } else {
                strMax = max + "MHz";
            }
            binding.tvClockRange.setText(String.format("%s - %s", strMin, strMax));
        }
    }

    private void setCpuName(String cpuName) {
        binding.tvCpuModel.setText(cpuName);
    }

    private void showCoreCount(Integer coreCount) {
        // The core views are rebuilt on every emission, so any new per-core list after this fills
        // the fresh bindings.
        this.coreCount = coreCount;
        binding.tvCores.setText(String.valueOf(coreCount));

        setupCoreViews(coreCount);
    }

    private void showUsage(Integer usage) {
        binding.tvCpuUsage.setText(usage + "%");
        // Reads the history after recordUsage has already appended this percent, so the chart ends
        // on the value shown in the text.
        binding.chartCpuUsage.setData(viewModel.getUsageHistory());
    }

    public static CpuResultFragment newInstance() {
        CpuResultFragment fragment = new CpuResultFragment();

        return fragment;
    }

    /**
     * The animator is created once per view and reused. It is not restarted if it is already running. One
     * counterclockwise turn per second, repeated forever.
     */
    private void startRotation() {
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(binding.viewFan, "rotation", 0f, -360f);
            rotationAnimator.setDuration(1000);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
        }
        try {
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRotation() {
        // cancel leaves the fan at its current angle; the next start begins again from 0.
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Per-core views only exist after showCoreCount has run, so a list that arrives earlier, or
     * that holds more cores than the views, is filled only as far as the bindings go. Any
     * exception stops the rest of the loop and skips the range update.
     */
    private void updateCoreInfo(List<CpuCoreInfo> cpuCoreInfoList) {

        if (cpuCoreInfoList != null && !cpuCoreInfoList.isEmpty()) {
            try {
                CpuCoreInfo min = cpuCoreInfoList.get(0);
                CpuCoreInfo max = cpuCoreInfoList.get(0);
                long minFreq = min.getMinFreq();
                long maxFreq = max.getMaxFreq();
                // Starting at 0 compares element 0 with itself, which changes nothing.
                for (int i = 0; i < cpuCoreInfoList.size(); i++) {

                    CpuCoreInfo model = cpuCoreInfoList.get(i);
                    if (model.getMinFreq() < minFreq) {
                        minFreq = model.getMinFreq();
                    }
                    if (model.getMaxFreq() > maxFreq) {
                        maxFreq = model.getMaxFreq();
                    }

                    if (i < coreBindings.size()) {
                        coreBindings.get(i).tvCpuIndex.setText("CPU"+model.getCoreIndex());
                        coreBindings.get(i).tvSpeed.setText(String.valueOf(model.getCurrentFreq()));
                        coreBindings.get(i).progressView.setMaxValue((int)model.getMaxFreq());
                        coreBindings.get(i).progressView.setProgress((int)model.getCurrentFreq());


                    }

                    // With 3 chart rows, this accepts positions 0 to 5.
                    if (i < pairBindings.size() * 2) {
                        if (i % 2 == 0) {
                            pairBindings.get(i / 2).tvCpuIndex0.setText("CPU" + model.getCoreIndex());
                            // The percent is current over max for this core alone; for example,
                            // 1200 of 2400 shows "50%".
                            pairBindings.get(i / 2).tvUsage0.setText((int) (model.getCurrentFreq() * 100 / (float) model.getMaxFreq()) + "%");
                            pairBindings.get(i / 2).tvSpeed0.setText(model.getDisplaySpeed() + "");
                            pairBindings.get(i / 2).tvMax0.setText(model.getMaxFreqText() + "");
                            // History is keyed by core index rather than list position, matching
                            // the keys the view model uses when it saves frequencies.
                            pairBindings.get(i / 2).progressCpu0.setData(computeUsagePercents(model.getCoreIndex(), model.getCurrentFreq(), model.getMaxFreq()));
                        } else {
                            pairBindings.get(i / 2).tvCpuIndex1.setText("CPU" + model.getCoreIndex());
                            pairBindings.get(i / 2).tvUsage1.setText((int) (model.getCurrentFreq() * 100 / (float) model.getMaxFreq()) + "%");
                            pairBindings.get(i / 2).tvSpeed1.setText(model.getDisplaySpeed() + "");
                            pairBindings.get(i / 2).tvMax1.setText(model.getMaxFreqText() + "");
                            pairBindings.get(i / 2).progressCpu1.setData(computeUsagePercents(model.getCoreIndex(), model.getCurrentFreq(), model.getMaxFreq()));
                        }
                    }
                }

                // Called on every update, but only the first call after a view is created changes
                // the text.
                showFrequencyRange(minFreq, maxFreq);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(CpuInfoViewModel.class);


        // The view lifecycle owner removes these observers when the view is destroyed, so no
        // callback touches a binding from an old view.
        viewModel.getCpuCoreInfos().observe(getViewLifecycleOwner(), this::updateCoreInfo);

        viewModel.getCpuName().observe(getViewLifecycleOwner(), this::setCpuName);

        viewModel.getCoreCount().observe(getViewLifecycleOwner(), this::showCoreCount);


        viewModel.getUsagePercent().observe(getViewLifecycleOwner(), this::showUsage);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_result_info, container, false);
        // Cleared here because this fragment instance can receive a new view while keeping its
        // fields.
        rangeSet = false;
        rotationAnimator = null;

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        startRotation();
        // viewModel is set in onActivityCreated, which runs before onStart.
        viewModel.startPolling();

    }

    @Override
    public void onStop() {
        super.onStop();
        stopRotation();
        viewModel.stopPolling();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
