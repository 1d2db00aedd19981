package com.vellaria.speed.booster.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/** Checks and requests of the special and runtime permissions the app needs. */
public class PermissionUtils {

    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasUsageAccess(Context context) {
        return hasUsageStatsPermission(context);
    }

    public static boolean hasUsagePermission(Context context) {
        return hasUsageStatsPermission(context);
    }

    /** From R on all-files access, below it the runtime storage permission. */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Storage, plus usage access from O on. */
    public static boolean hasScanPermission(Context context) {
        return hasStoragePermission(context)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || hasUsageStatsPermission(context));
    }

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean canDrawOverlays(Context context) {
        return hasOverlayPermission(context);
    }

    /** Notification-listener access. */
    public static boolean hasPermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** App lock needs usage access to see the foreground app and the overlay to cover it. */
    public static boolean isAppLockPermissionGranted(Context context) {
        return hasUsageStatsPermission(context) && hasOverlayPermission(context);
    }

    public static void openPermissionSettings(Fragment fragment, int requestCode) {
        requestAllFilesAccess(fragment, requestCode);
    }

    /** Opens the all-files access screen (app details below R) for a result. */
    public static void requestAllFilesAccess(Fragment fragment, int requestCode) {
        Uri uri = Uri.parse("package:" + fragment.requireContext().getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), requestCode);
            } catch (Exception e) {
                fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), requestCode);
            }
        } else {
            fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), requestCode);
        }
    }

    /** Asks for the runtime storage permission; runs onGranted when it is given. */
    @SuppressLint("CheckResult")
    public static void requestStoragePermission(FragmentActivity activity, Runnable onGranted) {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) onGranted.run();
                }, Throwable::printStackTrace);
    }
}
