/*
 * Runs the cooling step after the scan, using the CpuViewModel it shares with its activity. It
 * keeps the first temperature reported and, when the scan reports done, compares it with 34 to
 * decide whether cooling is needed. It then writes the result texts into the view model and
 * AppSettings, and on the high path signals the activity to stop apps. Finally it plays an
 * animation, sets the notes and, 2 s later, calls the finish callback given to newInstance. In an
 * OptimizeActivity a back press shows the exit tip instead of leaving.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.CoolerOptimizeBinding;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

public class CpuOptimizeFragment extends BaseFragment implements AppLockListener, BackPressListener {

    /**
     * The comparison is strict: a reading of 34.0 takes the fine path and 34.1 the high path.
     */
    private static int TEMP_THRESHOLD = 34;
    private Context context;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private CpuViewModel viewModel;

    private CoolerOptimizeBinding binding;
    private OptimizeFinishCallback callback;

    private ValueAnimator scanAnimator;
    private ValueAnimator fillAnimator;
    private ValueAnimator lineAnimator;

    /**
     * -100 means no reading yet. Only the first reading is kept; if none ever arrives, -100 stays
     * and the result takes the fine path.
     */
    private float currentTemp = -100;
    private int fillColor = App.getInstance().getResources().getColor(R.color.lottie_scan_fill_color_green);
    private int lineColor = App.getInstance().getResources().getColor(R.color.lottie_scan_line_color_green);
    private int commonFillColor = App.getInstance().getResources().getColor(R.color.lottie_common_fill_color_green);

    public interface OptimizeFinishCallback {
        void onFinished();
    }

    /**
     * The activity owns the view model, so this fragment sees the temperature the activity set and
     * the scan-done value the scan fragment caused. LiveData replays its latest value to a newly
     * started observer, and that is how values set before this fragment existed reach it.
     */
    private void bindViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuViewModel.class);
        viewModel
                .getTempLiveData()
                .observe(this, temp -> onTempChanged(temp));

        viewModel.getScanDoneLiveData().observe(this, done -> onOptimizeFinished(done));
    }

    private void onTempChanged(Float temp) {

        // Example: readings of 36.5 and then 33 leave currentTemp at 36.5.
        if (this.currentTemp == -100) {
            this.currentTemp = temp;
        }
    }

    /**
     * The Boolean value is not read; any emission produces a result. Example: 36.5 takes the high
     * path (AppSettings true, cooling description, start signal), while 33 takes the fine path;
     * the title is the same in both.
     */
    private void onOptimizeFinished(Boolean done) {
        if (this.currentTemp > TEMP_THRESHOLD) {
            AppSettings.setLastCpuOptimizedResult(true);
            viewModel.setResultTitle(getString(R.string.direct_boost_optimized));
            viewModel.setResultDesc(getString(R.string.cpu_result_cooling));
            // Only the high-temperature path emits the optimize-start signal, once the result
            // texts that the accessibility service takes are set.
            viewModel.notifyOptimizeStart();
        } else {
            AppSettings.setLastCpuOptimizedResult(false);
            viewModel.setResultTitle(getString(R.string.direct_boost_optimized));
            viewModel.setResultDesc(getString(R.string.fine_temp_note));
        }
        showResult();
    }

    private void notifyCallback() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * The callback is held only in a field, so a fragment restored by the system has none.
     */
    public static CpuOptimizeFragment newInstance(OptimizeFinishCallback callback) {
        CpuOptimizeFragment fragment = new CpuOptimizeFragment();
        fragment.callback = callback;
        return fragment;
    }

    private void setupToolbar() {

        // Any exception here, for example a missing action bar, is printed and the toolbar setup
        // is skipped.
        try {
            binding.toolbar.setTitle("");
            getBaseActivity().setSupportActionBar(binding.toolbar);

            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showResult() {
        // The callback is scheduled before the binding check, so it still runs 2 s later without a
        // view; notifyCallback then does nothing if onDestroy has cleared it.
        ThreadUtils.runDelayed(() -> notifyCallback(), 2000);
        playAnimation();
        if (this.binding == null) {
            return;
        }

        // currentTemp is unchanged since onOptimizeFinished, so the notes follow the same branch
        // as the result texts.
        if (currentTemp > TEMP_THRESHOLD) {
            binding.tvTempNote.setText(R.string.high_temp_note);
            binding.tvCoolDesc.setText(getString(R.string.soon_to_cool_down));
        } else {
            binding.tvTempNote.setText(R.string.fine_temp_note);
            binding.tvCoolDesc.setText(getString(R.string.no_need_to_cool));
        }
    }

    private void playAnimation() {
        if (binding != null) {

            binding.lottieView.setVisibility(View.VISIBLE);
            binding.lottieView.setAnimation("lottie/cpu_optimize/data.zip");
            binding.lottieView.playAnimation();

        }
    }

    private void stopAnimation() {
        if (binding != null) {
            binding.lottieView.cancelAnimation();
        }
    }

    // <editor-fold desc="Life cycle">


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here because ViewModelProviders.of(getActivity()) needs the activity to
        // exist.
        context = getActivity();

        bindViewModel();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; false leaves it to the activity.
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).showOptimizeExitTip();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cooler_optimize, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback makes the pending 2-second task a no-op after destruction.
        callback = null;
        stopAnimation();

    }
    // </editor-fold>


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }
}
