package com.vellaria.speed.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.List;

/** Mixed helpers: strings, memory, packages. */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean contains(String[] array, String value) {
        if (array == null) return false;
        for (String s : array) {
            if (ObjectUtils.equals(s, value)) return true;
        }
        return false;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        return PermissionUtils.hasUsageStatsPermission(context);
    }

    public static boolean canUseUsageStats(Context context) {
        return PermissionUtils.hasUsageStatsPermission(context);
    }

    public static String formatSize(long bytes) {
        return SizeFormatter.format(bytes);
    }

    public static int getScreenHeight(Context context) {
        return AppUtils2.getScreenHeight(context);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static long getAvailMemory(Context context) {
        return getAvailableMemory(context);
    }

    public static long getTotalRam(Context context) {
        return getTotalMemory(context);
    }

    public static long getAvailableRam(Context context) {
        return getAvailableMemory(context);
    }

    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String p : paths) {
            if (new File(p).exists()) return true;
        }
        return false;
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** System apps and this app itself cannot be uninstalled by the user. */
    public static boolean isPackageWhitelisted(Context context, String pkg) {
        if (context.getPackageName().equals(pkg)) return true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void uninstallPackage(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void uninstallPackages(Context context, List<String> pkgs) {
        for (String pkg : pkgs) uninstallPackage(context, pkg);
    }

    /** Copies the app's APK into the backup folder as "name_version.apk" and describes the copy. */
    public static com.vellaria.speed.booster.model.BackupApkModel backupApk(com.vellaria.speed.booster.model.InstalledAppModel app) throws Exception {
        ApplicationInfo info = new ApplicationInfo(app.getApplicationInfo());
        String version = com.vellaria.speed.booster.App.getContext().getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        File dir = new File(com.vellaria.speed.booster.AppSettings.getBackupDirectory());
        dir.mkdirs();
        File copy = new File(dir, app.getAppName() + "_" + version + ".apk");
        try (java.io.InputStream in = new java.io.FileInputStream(info.sourceDir);
             java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        com.vellaria.speed.booster.model.BackupApkModel model = new com.vellaria.speed.booster.model.BackupApkModel(
                app.getAppName(), copy.getPath(), null, app.getPackageName(), version, copy.length(), copy.lastModified());
        model.setApplicationInfo(info);
        return model;
    }
}
