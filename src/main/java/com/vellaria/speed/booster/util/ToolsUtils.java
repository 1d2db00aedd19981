package com.vellaria.speed.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Cooling the CPU: stops the background processes of the user's apps. */
public class ToolsUtils {

    public static void coolCpu(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            am.killBackgroundProcesses(info.packageName);
        }
    }
}
