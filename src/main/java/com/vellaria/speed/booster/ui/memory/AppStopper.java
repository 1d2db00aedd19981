package com.vellaria.speed.booster.ui.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.BoosterManager;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.ui.common.AccessibilityTipDialog;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stops the background processes of the given apps (never this app's own) and records the
 * optimization under its item name (phone_booster, cpu_cooler, battery_saver). With this app's
 * accessibility service on, the service force-stops them instead (stopByService).
 */
public final class AppStopper {

    private AppStopper() {
    }

    public static int stopApps(Context context, List<? extends RunningAppModel> apps, String optimizedItem) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int stopped = 0;
        for (RunningAppModel app : apps) {
            if (!context.getPackageName().equals(app.getPackageName())) {
                am.killBackgroundProcesses(app.getPackageName());
                stopped++;
            }
        }
        AppSettings.recordItemOptimized(optimizedItem);
        return stopped;
    }

    /**
     * With the accessibility service on, hands the apps to it: it force-stops each on its details
     * page, records the optimization and opens the result page itself. False when the service is
     * off or there is nothing to stop.
     */
    public static boolean stopByService(Context context, int optimizeType, List<? extends RunningAppModel> apps,
                                        String title, String result) {
        List<String> packages = new ArrayList<>();
        for (RunningAppModel app : apps) {
            if (!context.getPackageName().equals(app.getPackageName())) {
                packages.add(app.getPackageName());
            }
        }
        if (packages.isEmpty() || !BoosterManager.getInstance().isEnabled()) {
            return false;
        }
        AppAccessibilityService.startStopApp(context, optimizeType, title, result, packages);
        return true;
    }

    /**
     * With the service off and its tip due, the tip comes first: Enable opens the accessibility
     * settings, Cancel runs stop. Otherwise stop runs at once.
     */
    public static void offerService(FragmentActivity activity, int tipType, Runnable stop) {
        if (BoosterManager.getInstance().isEnabled() || !AppSettings.isAccessibilityDue()) {
            stop.run();
            return;
        }
        AccessibilityTipDialog.show(activity.getSupportFragmentManager(), new AccessibilityTipDialog.TipCallback() {
            @Override
            public void onConfirm() {
                activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                if (PermissionUtils.canDrawOverlays(activity)) {
                    OverlayTipManager.getInstance().addTip(activity.getApplicationContext(), tipType);
                }
            }

            @Override
            public void onCancel() {
                stop.run();
            }
        });
    }
}
