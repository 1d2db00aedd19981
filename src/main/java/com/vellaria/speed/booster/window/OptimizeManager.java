package com.vellaria.speed.booster.window;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellaria.speed.booster.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The running accessibility optimisation (stopping apps or clearing their caches): active from its
 * start until finish(). While overlays are allowed it covers the Settings pages it walks through
 * with a progress line.
 */
public class OptimizeManager {

    /** 0 battery, 1 CPU cooler, 2 phone booster (running apps), 3 junk files. */
    public @interface OptimizeType {
        int BATTERY = 0;
        int CPU_COOLER = 1;
        int PHONE_BOOSTER = 2;
        int JUNK_FILES = 3;
    }

    private static final OptimizeManager INSTANCE = new OptimizeManager();

    private final List<String> packages = new ArrayList<>();
    private int processed;
    private boolean active;
    private TextView overlay;

    public static OptimizeManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void startStopApps(Context context, @OptimizeType int type, List<String> packages) {
        start(context, packages);
    }

    public void startClearCache(Context context, @OptimizeType int type, List<String> packages, long junkSize) {
        start(context, packages);
    }

    private void start(Context context, List<String> list) {
        finish();
        packages.addAll(list);
        processed = 0;
        active = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        try {
            Context app = context.getApplicationContext();
            overlay = new TextView(app);
            overlay.setBackgroundColor(0xEE1565C0);
            overlay.setTextColor(0xFFFFFFFF);
            overlay.setTextSize(18);
            overlay.setGravity(Gravity.CENTER);
            overlay.setOnClickListener(v -> finish());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(overlay, params);
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            overlay = null;
        }
    }

    /**
     * A package's turn: its details page in Settings is opened, where the accessibility service
     * presses Force stop (or goes on to Storage › Clear cache).
     */
    public void onPackageProcessed(String packageName) {
        processed++;
        showProgress();
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            App.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgress() {
        if (overlay != null) {
            overlay.setText(Math.min(processed, packages.size()) + " / " + packages.size());
        }
    }

    /** Ends the optimisation (done, or cancelled by a tap on the overlay). */
    public void finish() {
        active = false;
        packages.clear();
        if (overlay != null) {
            try {
                ((WindowManager) overlay.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            overlay = null;
        }
    }
}
