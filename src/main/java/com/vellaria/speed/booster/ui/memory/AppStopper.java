package com.vellaria.speed.booster.ui.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.model.RunningAppModel;

import java.util.List;

/**
 * Stops the background processes of the given apps (never this app's own) and records the
 * optimization under its item name (phone_booster, cpu_cooler, battery_saver).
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
}
