/*
 * Shows a full-screen, transparent dialog that plays a confetti burst and reveals a native ad
 * panel once an ad has loaded. The inner controller runs two RxJava timers. The ad-ready subject
 * is zipped with a 3 s timer, so the panel scales in only after both the first ad show and 3 s
 * have passed. A separate 5 s timer fades the dialog out if no ad has loaded by then. The
 * controller is created in onCreate, started in onActivityCreated, and released in onDestroyView,
 * which disposes its subscriptions.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.StringUtils;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class GiftShowFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GiftShowFragment";
    private KonfettiView konfettiView;
    private View refreshButton;
    private View adContainer;
    private View adRootView;
    private NativeView nativeView;
    private GiftRewardController controller;
    /**
     * Set once by dismissWithFadeOut, so a second call from the timeout cannot start another fade
     * or dismiss twice.
     */
    private boolean dismissing = false;

    private void dismissWithFadeOut() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        // Only the confetti view is faded; the dialog is dismissed when the 500 ms fade ends,
        // allowing state loss because the end action can fire after the state is saved.
        ViewCompat.animate(konfettiView).alpha(0).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * Owns the ad-related flags and subscriptions for one dialog instance; after release its
     * composite is disposed and cannot be reused.
     */
    private class GiftRewardController {
        private CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Read by onTimeout: once true, the 5 s timer no longer closes the dialog.
         */
        private boolean adLoaded = false;
        /**
         * True until the panel has been shown; onTimerTick clears it so the scale-in runs at most
         * once, and onAdLoaded checks it to decide whether to reset the refresh button.
         */
        private boolean awaitingFirstShow = true;
        /**
         * A PublishSubject drops values sent before scheduleTimers subscribes, so start must run
         * before the first onAdLoaded for the panel to appear.
         */
        public PublishSubject<Boolean> adReadySubject = PublishSubject.create();


        private void addDisposable(Disposable disposable) {
            disposables.add(disposable);
        }


        private void release() {
            disposeAll();
        }


        private void start() {
            scheduleTimers();
        }


        /**
         * Receives the single zipped value; zip pairs the first ready signal with the one timer
         * tick, so this fires once, at max(ad time, 3 s).
         */
        private void onTimerTick(Object o) throws Exception {
            if (awaitingFirstShow) {
                showAdContainer();
                awaitingFirstShow = false;
            }
        }


        /**
         * Fires once at 5 s; if an ad loaded at, say, 4 s the dialog stays open.
         */
        private void onTimeout(Long aLong) throws Exception {
            if (!adLoaded) {
                dismissWithFadeOut();
            }
        }

        /**
         * The flag is set before onNext because the zipped subscriber may run synchronously inside
         * it. For example, if the ad loads at 4 s, onNext shows the panel at once, clears
         * awaitingFirstShow, and the check below then also resets the refresh button.
         */
        private void onAdLoaded() {
            adLoaded = true;
            adReadySubject.onNext(true);
            if (!awaitingFirstShow) {
                resetRefreshButton();
            }
        }


        // Shows the ad container once an ad has loaded and at least 3 s have passed; gives up after 5 s without an ad.
        private void scheduleTimers() {
            // Ad at 1 s shows the panel at 3 s; ad at 4 s shows it at 4 s. The timer emits on the
            // main thread, so the views are touched on the UI thread.
            addDisposable(adReadySubject
                    .zipWith(Observable.timer(3000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()), (aBoolean, aLong) -> true)
                    .subscribe(o -> onTimerTick(o), throwable -> {
                    }));

            addDisposable(Observable.timer(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> onTimeout(aLong), throwable -> {
            }));
        }


        /**
         * A disposed CompositeDisposable also disposes anything added later, so timers cannot be
         * rescheduled on this controller.
         */
        private void disposeAll() {
            if (disposables != null) {
                disposables.dispose();
            }

        }
    }

    /**
     * Called after a forced reload brings an ad, undoing what the refresh click did.
     */
    private void resetRefreshButton() {
        refreshButton.setEnabled(true);
        stopRefreshRotation();
    }

    /**
     * Starts from scale 0, so the panel grows to full size over 300 ms from its pivot.
     */
    private void showAdContainer() {
        adRootView.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.setScaleX(0);
        adContainer.setScaleY(0);
        ViewCompat.animate(adContainer)
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .start();
    }

    /**
     * Only a fragment already visible under the same tag blocks a new one. Exceptions from show,
     * such as a commit after the state was saved, are printed instead of thrown.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            Fragment fragment = fragmentManager.findFragmentByTag("GiftShowFragment");
            if (fragment != null && fragment.isVisible()) {
                return;
            }
            new GiftShowFragment().show(fragmentManager, "GiftShowFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pass turns 360° in 700 ms at constant speed, and the end action starts the next pass.
     * The spin loops until cancelled, and stops re-arming once the fragment has no context or is
     * detached.
     */
    private void startRefreshRotation() {
        if (getContext() == null || isDetached()) {
            return;
        }
        ViewCompat.animate(refreshButton)
                .rotationBy(360)
                .setInterpolator(new LinearInterpolator())
                .setDuration(700)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startRefreshRotation();
                    }
                })
                .start();
    }

    private void stopRefreshRotation() {
        // A cancelled view animation does not run its end action, so this breaks the rotation
        // loop; the rotation is then snapped back to 0.
        ViewCompat.animate(refreshButton).cancel();
        refreshButton.setRotation(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Timers start here, after onViewCreated has bound the views they touch.
        controller.start();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
            // Disabling the button blocks repeat requests until onAdLoaded resets it after a new
            // ad shows.
            case R.id.btn_refresh:
                refreshButton.setEnabled(false);
                startRefreshRotation();
                nativeView.requestForce();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view, so the ad callback set in onViewCreated has a controller to
        // call.
        controller = new GiftRewardController();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_git_show, container, false);
    }

    @Override
    public void onDestroyView() {
        // Disposes pending timers so they cannot touch views after they are destroyed; the null
        // check makes repeat calls do nothing.
        if (controller != null) {
            controller.release();
            controller = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.sendEvent("打开礼物界面");
        // Back and outside taps do nothing; the dialog closes only via the close button or the 5 s
        // timeout.
        setCancelable(false);

        konfettiView = view.findViewById(R.id.konfetti_view);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        refreshButton = view.findViewById(R.id.btn_refresh);
        adContainer = view.findViewById(R.id.ly_ad_container);
        adRootView = view.findViewById(R.id.ly_ad_root);
        refreshButton.setOnClickListener(this);
        // Emits 100 particles per second for 4 s, each living 2 s and fading. They start 50 px
        // above the top edge, at x from -50 to the screen height plus 50.
        konfettiView.build()
                .addColors(Color.parseColor("#fe951c"), Color.parseColor("#32be1e"), Color.parseColor("#6888e7"), Color.parseColor("#2ac8b2"))
                .setDirection(0d, 359d)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, StringUtils.getScreenHeight(getContext()) + 50f, -50f, -50f)
                .streamFor(100, 4000L);
        nativeView = view.findViewById(R.id.native_view);
        nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                // Routes the native view's first ad show into the controller's timing logic.
                controller.onAdLoaded();
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.dimAmount = 0.0F;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
