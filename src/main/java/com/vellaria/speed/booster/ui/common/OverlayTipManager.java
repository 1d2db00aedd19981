/*
 * Adds a full-screen tip view as a system overlay window through WindowManager. The tip is removed
 * when the user taps close, presses Back, or a home or recent-apps system broadcast arrives. A
 * lazily created single instance owns the one OverlayTipView, and isShowing reports whether that
 * view is attached. While attached, the view loops a hand animation: the hand fades in, slides to
 * the switch, checks it, fades out and starts again. The view also registers a receiver for
 * ACTION_CLOSE_SYSTEM_DIALOGS; on detach it cancels the animation and unregisters the receiver. Of
 * the TYPE_ constants, only TYPE_EXTENDED changes what the view shows.
 */
package com.vellaria.speed.booster.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.ViewAccessibilityTipBinding;
import com.vellaria.speed.booster.view.livedata.LifecyclerFrameLayout;
import com.phone.fast.clean.zboost.R;

public final class OverlayTipManager {

    public static final int TYPE_BASIC = 1;

    public static final int TYPE_SECONDARY = 2;

    public static final int TYPE_TERTIARY = 3;

    public static final int TYPE_EXTENDED = 4;

    /**
     * Created lazily in getInstance with no synchronization.
     */
    private static OverlayTipManager instance;

    /**
     * Non-null from the first addTip until removeTip; addTip reuses an existing view, so the type
     * passed to a later call is ignored.
     */
    private OverlayTipView tipView;

    public static OverlayTipManager getInstance() {
        if (instance == null) {
            instance = new OverlayTipManager();
        }
        return instance;
    }

    /**
     * Counts as showing only when the view has a parent and is attached to a window; any exception
     * reads as not showing.
     */
    public boolean isShowing() {
        try {
            if (tipView == null) return false;
            if(tipView.getParent() == null)  return false;
            return  ViewCompat.isAttachedToWindow(tipView);
        }catch (Exception e) {
            return false;
        }
    }

    public void removeTip(Context context) {
        // A null context falls back to the application context for the WindowManager lookup.
        if (context == null) {
            context = App.getAppContext();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return;
        if (tipView != null) {
            try {
                // The view is removed and then destroyed; tipView is cleared even if either step
                // throws, so the next addTip builds a fresh view.
                wm.removeView(tipView);
                tipView.destroy();
            }catch (Exception e) {
                e.printStackTrace();
            }

            tipView = null;
        }
    }

    public void addTip(Context context, int type) {

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            params.format = PixelFormat.RGBA_8888;
            // FLAG_NOT_TOUCH_MODAL passes touches outside the view to the windows behind it.
            // Without FLAG_NOT_FOCUSABLE the overlay can take key focus, which is what lets
            // dispatchKeyEvent see Back.
            params.flags =  WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            // The window type depends on the API level: 26 and above use TYPE_APPLICATION_OVERLAY,
            // 25 uses TYPE_PHONE, 23–24 use TYPE_TOAST, and earlier levels use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params.windowAnimations = 0;
            if (tipView == null) {
                tipView = new OverlayTipView(context, type);
                tipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // Adding a view that is already in a window throws; that exception is caught and
            // printed like any other failure here.
            wm.addView(tipView, params);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Overlay content that also owns the animation loop and the broadcast receiver, both tied to
     * window attach and detach.
     */
    private static class OverlayTipView extends LifecyclerFrameLayout {

        private HomeKeyReceiver receiver;

        private ViewAccessibilityTipBinding binding;
        public OverlayTipView(@NonNull Context context, int tipType) {
            super(context);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_accessibility_tip, this, true);
            // Only TYPE_EXTENDED replaces the title, with a string formatted using the app name;
            // other types keep the layout's own text.
            if (tipType == OverlayTipManager.TYPE_EXTENDED) {
                binding.tvTipTitle.setText(context.getString(R.string.txt_authority_systemcache, context.getString(com.wang.avi.R.string.app_name)));
            }
            binding.btnClose.setOnClickListener(this::onCloseClick);

        }

        private void onCloseClick(View view) {
            OverlayTipManager.getInstance().removeTip(getContext());
        }

        /**
         * Keeps the switch label and switch button at the same alpha as the hand while it fades
         * in.
         */
        private void onAlphaUpdate(View view) {
            binding.switchLabel.setAlpha(view.getAlpha());
            binding.switchButton.setAlpha(view.getAlpha());
        }

        private void onAlphaUpdateChecked(View view) {
            binding.switchLabel.setAlpha(view.getAlpha());
            binding.switchButton.setAlpha(view.getAlpha());
        }

        /**
         * Third step of the loop: check the switch, wait 300 ms, fade the hand out over 500 ms,
         * then restart with startEntryAnimation.
         */
        private void animateChecked() {
            binding.switchButton.setChecked(true);
            ViewCompat.animate(binding.ivHand)
                    .setDuration(500)
                    .setUpdateListener(this::onAlphaUpdateChecked)
                    .alpha(0.0f)
                    .withEndAction(this::startEntryAnimation)
                    .setStartDelay(300)
                    .start();
        }

        /**
         * Second step: slide the hand by the difference between the two left edges over 1000 ms;
         * for example, a switch at 400 px and a hand at 100 px give 300 px.
         */
        private void animateSlide() {
            int offset = binding.switchButton.getLeft() - binding.ivHand.getLeft();
            ViewCompat.animate(binding.ivHand)
                    .translationX(offset)
                    .setDuration(1000)
                    .withEndAction(this::animateChecked)
                    .start();
        }

        private void registerHomeKeyReceiver() {
            // Returns early when a receiver already exists, so repeated calls do not register
            // twice.
            if (receiver != null) {
                return;
            }
            try {
                receiver = new HomeKeyReceiver();
                IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                getContext().registerReceiver(receiver, homeFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * First step of the loop: it cancels any running hand animation and resets alpha,
         * translation and the checked state, so every pass starts from the same state.
         */
        private void startEntryAnimation() {

            ViewCompat.animate(binding.ivHand).cancel();

            binding.ivHand.setAlpha(0);
            binding.switchLabel.setAlpha(0);
            binding.switchButton.setAlpha(0);
            binding.ivHand.setTranslationX(0);
            binding.switchButton.setChecked(false);

            ViewCompat.animate(binding.ivHand)
                    .alpha(1.0f)
                    .setDuration(500)
                    .setUpdateListener(this::onAlphaUpdate)
                    .withEndAction(this::animateSlide)
                    .start();

        }

        private void cancelAnimations() {
            ViewCompat.animate(binding.ivHand).cancel();
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Back removes the whole overlay and consumes the event.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

                OverlayTipManager.getInstance().removeTip(getContext());
                return true;
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            startEntryAnimation();
            registerHomeKeyReceiver();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            cancelAnimations();
            // Unregistering a receiver that is not registered throws; that case is caught and
            // printed.
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra; only the home-key and recent-apps
         * reasons remove the tip, and a missing reason is ignored.
         */
        private static class HomeKeyReceiver extends BroadcastReceiver {

            private final String REASON_KEY = "reason";
            private final String REASON_HOME = "homekey";
            private final String REASON_RECENT_APPS = "recentapps";

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    String reason = intent.getStringExtra(REASON_KEY);
                    if (reason == null) {
                        return;
                    }
                    if (reason.equals(REASON_RECENT_APPS) || reason.equals(REASON_HOME)) {
                        OverlayTipManager.getInstance().removeTip(App.getAppContext());
                    }
                }
            }
        }
    }
}
