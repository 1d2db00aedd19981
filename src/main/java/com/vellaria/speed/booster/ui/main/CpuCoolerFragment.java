/*
 * Plays a fan animation, runs a CPU cooling routine and reveals a result panel with a native ad.
 * onViewCreated records whether cooling ran recently, then prepareSpinner grows the icon in, spin
 * and onSpinStep chain five fan rotations, startCooling launches the cooling work, hideIcon
 * shrinks the icon and showResult fades the result in and fetches the ad. Each step starts the
 * next through an animation end action. Stopping the fragment finishes the host activity.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentCpuCoolerBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.ToolsUtils;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.phone.fast.clean.zboost.R;

import java.util.Locale;

/**
 * One tap boost
 */
public class CpuCoolerFragment extends BaseFragment implements AppLockListener {

    /**
     * Passed to the layout through setListener, and both callbacks close the page.
     */
    public interface CoolerListener {

        void onClose();
        void onFinish();

    }

    private FragmentCpuCoolerBinding binding;

    /**
     * Set in onViewCreated from AppSettings before the animation starts; when true, startCooling
     * shows the status text without running the cooler.
     */
    private boolean recentlyCooled = false;

    /**
     * Counts finished spin animations; onSpinStep stops the fan when the count reaches 5.
     */
    private int spinCount = 0;

    /**
     * Cancelled and released in onDestroy when set.
     */
    private Animation spinAnimation;
    private Animation scaleAnimation;
    private Animation fadeAnimation;

    public CpuCoolerFragment() {
    }

    /**
     * Picks one of two format strings by SettingsStore.getTempType, 0 versus any other value, and
     * formats with the device's default locale.
     */
    private String formatTemperature(float temp) {
        final String temStr;
        if (SettingsStore.getTempType(getContext()) == 0) {
            temStr = String.format(Locale.getDefault(), "", temp);
        } else {
            temStr = String.format(Locale.getDefault(), "", temp);
        }
        return temStr;

    }

    /**
     * Both branches set the same status text, but only the first starts a new thread for the
     * cooling work, so a recent run skips it.
     */
    private void startCooling() {
        if (!recentlyCooled) {
            binding.tvStatus.setText(getString(R.string.cpu_result_cooling));
            new Thread(() -> runCooler()).start();
        } else {
            binding.tvStatus.setText(R.string.cpu_result_cooling);
        }
    }

    /**
     * Runs on the thread started by startCooling; exceptions from ToolsUtils.coolCpu are printed
     * and do not stop the animation chain.
     */
    private void runCooler() {
        try {
            ToolsUtils.coolCpu(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * End action of each spin. Example: prepareSpinner starts the first spin, and each finished
     * spin raises spinCount to 1, 2, 3, 4 and starts another; the fifth raises it to 5, so the fan
     * turns five times at 1080 degrees per second, about five seconds, before cooling starts and
     * the icon shrinks.
     */
    private void onSpinStep() {

        try {
            spinCount += 1;

            // after five turns the fan stops and the result is shown
            if (spinCount >= 5) {
                ViewCompat.animate(binding.ivFan).cancel();
                startCooling();

                hideIcon();
            } else {
                spin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last step of the chain, run by the end action in hideIcon: it requests an ad, swaps the icon
     * for the result panel and grows the panel from zero scale and alpha to full over 500 ms.
     */
    private void showResult() {
        binding.nativeView.fetchAd();

        binding.iconLayout.setVisibility(View.GONE);


        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setScaleX(0);
        binding.resultLayout.setScaleY(0);
        binding.resultLayout.setAlpha(0f);

        ViewCompat.animate(binding.resultLayout)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .start();


    }


    public static CpuCoolerFragment newInstance() {
        CpuCoolerFragment fragment = new CpuCoolerFragment();
        return fragment;
    }

    /**
     * Turns the fan three full circles in 1000 ms at constant speed, then calls onSpinStep.
     */
    private void spin() {
        ViewCompat.animate(binding.ivFan).rotationBy(360 * 3).setDuration(1000).setInterpolator(new LinearInterpolator())
                .withEndAction(this::onSpinStep)
                .start();
    }

    /**
     * Shrinks and fades the icon over 500 ms, then calls showResult.
     */
    private void hideIcon() {
        ViewCompat.animate(binding.iconLayout)
                .scaleX(0)
                .scaleY(0)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(this::showResult)
                .start();
    }

    /**
     * Starts the icon at zero scale and alpha so the 500 ms animation grows it in, then begins the
     * first spin.
     */
    private void prepareSpinner() {
        binding.iconLayout.setScaleX(0);
        binding.iconLayout.setScaleY(0);
        binding.iconLayout.setAlpha(0f);

        ViewCompat.animate(binding.iconLayout).setDuration(500).
                scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .withEndAction(this::spin)
                .start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.nativeView.preloadAd();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, container, false);

        return binding.getRoot();
    }

    /**
     * The try absorbs failures such as a null binding when no view was created; it clears the ad
     * callback and view animations and drops the Animation fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.nativeView.setCallback(null);
            binding.btnAction.clearAnimation();
            binding.ivFan.clearAnimation();
            binding.resultLayout.clearAnimation();
            if (null != spinAnimation) {
                spinAnimation.cancel();
                spinAnimation = null;
            }
            if (null != scaleAnimation) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
            if (null != fadeAnimation) {
                fadeAnimation.cancel();
                fadeAnimation = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the host activity whenever this fragment stops, so leaving the screen ends the
     * flow; a null activity is absorbed by the catch.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.nativeView.preloadAd();

        // Disabled before the animation sequence begins.
        binding.btnAction.setEnabled(false);

        binding.setListener(new CoolerListener() {
            @Override
            public void onClose() {
                closePage();
            }

            @Override
            public void onFinish() {
                closePage();
            }
        });

        // The flag must be read before recordItemOptimized marks this run, or the current visit
        // would count as recent.
        if (AppSettings.isItemOptimizedRecently("cpu_cooler")) {
            recentlyCooled = true;
        } else {
            recentlyCooled = false;
        }
        AppSettings.recordItemOptimized("cpu_cooler");

        prepareSpinner();
        // The ad container stays hidden until the native view reports its first shown ad.
        binding.nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {

                binding.adContainer.setVisibility(View.VISIBLE);
            }
        });
    }
}
