/*
 * Finds the package of the app currently in front, skipping one given package name. It first scans
 * running processes for one at foreground importance. If it finds none other than the given name,
 * then on API levels above 21 it looks at usage statistics from a short window around now, but
 * only if some activity handles the usage-access settings intent. isAppInForeground compares a
 * package name with that result, skipping the caller's own package.
 */
package com.vellaria.speed.booster.ui.applock;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;

import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * A wrapper class use to detect foreground packages
 */
public final class AppUsageUtils {

    private AppUsageUtils() {
    }

    /**
     * Get the current foreground package name, other than myPkgName
     *
     * @return null or an empty string if it can't be fetched
     */
    public static String getForegroundPackage(Context context, String myPkgName) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();

        // Returns the first process at foreground importance whose process name differs from
        // myPkgName, in the order the system lists them.
        if (appList != null && appList.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo process : appList) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    String processName = process.processName;
                    if (!processName.equals(myPkgName)) {
                        return processName;
                    }
                }
            }
        }


        String topPackageName = null;
        if (Build.VERSION.SDK_INT > 21) {
            PackageManager PM = Utils.getApp().getPackageManager();
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            List<ResolveInfo> list = PM.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no activity can open the usage-access settings screen, the usage-stats lookup is
            // skipped and an empty string is returned.
            if (list.size() <= 0) {
                return "";
            }
            try {
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);

                List<UsageStats> stats = null;
                if (mUsageStatsManager != null) {
                    // The window runs from 5 seconds before now to 5 seconds after: ts is now plus
                    // 5000 ms, and the start is ts minus 10000 ms.
                    long ts = System.currentTimeMillis() + 1000 * 5;
                    stats = mUsageStatsManager.queryUsageStats(
                            UsageStatsManager.INTERVAL_BEST, ts - 1000 * 10, ts);
                }

                if (stats != null && !stats.isEmpty()) {// 检索成功后直接返回检索到栈顶的包
                    UsageStats topActivity = null;
                    for (UsageStats usageStats : stats) {
                        // The most recently used package other than myPkgName wins; stats with
                        // equal times keep the earlier one in the list.
                        if (ObjectsCompat.equals(usageStats.getPackageName(), myPkgName)) {
                            continue;
                        }
                        if (topActivity == null || usageStats.getLastTimeUsed() > topActivity.getLastTimeUsed()) {
                            topActivity = usageStats;
                        }
                    }
                    if (topActivity != null) {
                        topPackageName = topActivity.getPackageName();
                    }
                }
                // Returns null when no stats are left after skipping myPkgName, but failures
                // return an empty string, so callers must handle both.
                return topPackageName;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        // On API 21 and below, the result is an empty string whenever the process scan finds
        // nothing.
        return "";
    }

    /**
     * Returns false for a null context. Otherwise it returns true only when packageName equals the
     * detected package by ObjectsCompat.equals, so a null packageName matches a null result, and
     * an empty one matches an empty result.
     */
    public static boolean isAppInForeground(Context activity, String packageName) {
        if (activity == null) {
            return false;
        }

        return ObjectsCompat.equals(packageName,
                getForegroundPackage(activity, activity.getPackageName()));
    }


}
