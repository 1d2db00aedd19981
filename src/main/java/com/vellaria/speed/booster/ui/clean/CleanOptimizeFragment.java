/*
 * Plays the clean animation: a Lottie composition loops while a 4-second ValueAnimator counts the
 * displayed size from totalSize down to zero, formatted into number and unit texts. newInstance
 * hands in the start size and a completion callback. When the count ends, the callback runs 200 ms
 * later. onDestroy drops the callback and stops Lottie, so a late post does nothing. While this
 * fragment is shown, Back shows the host's exit tip instead of leaving.
 */
package com.vellaria.speed.booster.ui.clean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.phone.fast.clean.zboost.R;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CleanOptimizeFragment extends Fragment implements AppLockListener, BackPressListener {

    private TextView sizeText;
    private TextView sizeUnitText;

    private LottieAnimationView lottieView;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private CleanViewModel viewModel;

    private Disposable disposable;

    private AnimationEndCallback callback;
    /**
     * Start value of the countdown, passed to SizeFormatter on each frame.
     */
    private long totalSize;

    private View rootView;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
    }

    private void disposeTimer() {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The animated float is truncated to a long before formatting, so 1536.9 is shown as 1536 in
     * whatever unit formatParts picks.
     */
    private void updateSizeText(float value) {
        SizeFormatter.FormattedSize size = SizeFormatter.formatParts((long) value);
        sizeText.setText(size.value);
        sizeUnitText.setText(size.unit);
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        updateSizeText(value);
    }

    /**
     * The callback and size are plain fields, not Bundle arguments. An instance the system
     * recreates after process death therefore has a null callback and a totalSize of 0.
     */
    public static CleanOptimizeFragment newInstance(long totalSize, AnimationEndCallback callback) {
        CleanOptimizeFragment fragment = new CleanOptimizeFragment();

        fragment.callback = callback;
        fragment.totalSize = totalSize;

        return fragment;
    }

    private void startAnimation() {

        // The Lottie start is posted to the view's queue, so it begins after the current UI work
        // while the countdown starts at once.
        lottieView.post(this::playLottie);

        // Counts downward. For example, a totalSize of 52428800 starts the text at that size and
        // reaches 0 after 4000 ms, slow at both ends because of the interpolator. A totalSize of 0
        // still runs the full 4 s and then fires the callback.
        ValueAnimator animator = ValueAnimator.ofFloat(totalSize, 0.0f);
        animator.addUpdateListener(this::onAnimationUpdate);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            // onDestroy nulls the callback, so a delayed notify that runs after the fragment is
            // destroyed does nothing.
            private void notifyCallback() {
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    disposeTimer();
                    // Leaves the final zero frame on screen for 200 ms before the callback
                    // replaces this fragment.
                    rootView.postDelayed(() -> notifyCallback(), 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animator.setDuration(4000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.start();
    }

    private void playLottie() {
        if (lottieView != null) {
            // Loads a zipped Lottie composition from the app's assets, then starts it.
            lottieView.setAnimation("lottie/clean_optimize/data.zip");
            lottieView.playAnimation();
        }
    }

    private void stopLottie() {
        if (lottieView != null)
            lottieView.cancelAnimation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host activity exists by now, so getActivity() is safe for the shared view model
        // lookup. The countdown starts on every call, including after recreation.
        super.onActivityCreated(savedInstanceState);

        initViewModel();
        startAnimation();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes Back. Hosts that are not OptimizeActivity get false and handle
        // Back themselves.
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).showOptimizeExitTip();
            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_clean_optimize, container, false);

        lottieView = rootView.findViewById(R.id.lottie_animation_view);
        sizeText = rootView.findViewById(R.id.tv_size);
        sizeUnitText = rootView.findViewById(R.id.tv_size_unit);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        disposeTimer();
        stopLottie();
    }


    public interface AnimationEndCallback {
        void onFinished();
    }
}
