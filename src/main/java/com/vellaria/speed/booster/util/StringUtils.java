package com.vellaria.speed.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.MemoryInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    /**
     * Whether the package is still installed: the virus list keeps only these, and Resolve
     * uninstalls them (VirusScanFragment, its only caller).
     */
    public static boolean isPackageWhitelisted(Context context, String pkg) {
        return isAppInstalled(context, pkg);
    }

    public static void uninstallPackage(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void uninstallPackages(Context context, List<String> pkgs) {
        for (String pkg : pkgs) uninstallPackage(context, pkg);
    }

    private static MemoryInfo statFs(File dir) {
        StatFs fs = new StatFs(dir.getPath());
        return new MemoryInfo(fs.getTotalBytes(), fs.getAvailableBytes());
    }

    /** The internal (data) storage. */
    public static MemoryInfo getInternalStorage() {
        return statFs(Environment.getDataDirectory());
    }

    public static MemoryInfo getInternalStorageInfo() {
        return getInternalStorage();
    }

    /** A removable SD card; all zero when there is none. */
    public static MemoryInfo getExternalStorage(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null && Environment.isExternalStorageRemovable(dirs[i])) return statFs(dirs[i]);
        }
        return new MemoryInfo(0, 0);
    }

    public static MemoryInfo getExternalStorageInfo(Context context) {
        return getExternalStorage(context);
    }

    /** Copies the app's base APK into the backup directory as "name_version.apk". */
    public static BackupApkModel backupApk(InstalledAppModel app) throws IOException, PackageManager.NameNotFoundException {
        Context context = com.vellaria.speed.booster.App.getContext();
        PackageInfo info = context.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        File source = new File(info.applicationInfo.sourceDir);
        File dir = new File(AppSettings.getBackupDirectory());
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, (app.getAppName() + "_" + info.versionName).replaceAll("[\\\\/:*?\"<>|]", "_") + ".apk");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        BackupApkModel model = new BackupApkModel(app.getAppName(), target.getPath(), null, info.packageName,
                info.versionName, target.length(), info.lastUpdateTime);
        model.setApplicationInfo(info.applicationInfo);
        model.setInstalled(true);
        model.setInBackupFolder(true);
        return model;
    }
}
