package com.vellaria.speed.booster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.apps.ApkScanner;
import com.vellaria.speed.booster.ui.main.ApkCleanActivity;
import com.vellaria.speed.booster.ui.main.UninstallAppTipActivity;

import java.io.File;

import io.reactivex.schedulers.Schedulers;

/**
 * After an install, offers to delete the APK it came from (unless "don't ask" is set); after an
 * uninstall, offers to clean what the app left in its storage folder.
 */
public class PackageEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        String pkg = intent.getData().getSchemeSpecificPart();
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        Context app = context.getApplicationContext();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            if (AppSettings.isNotAskInstallClean()) {
                return;
            }
            ApkScanner.scanApkFiles()
                    .filter(apk -> pkg.equals(apk.getPackageName()))
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .subscribe(apk -> ApkCleanActivity.start(app, apk.apkPath, replacing), Throwable::printStackTrace);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && !replacing) {
            File left = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg);
            if (left.exists()) {
                UninstallAppTipActivity.start(app, pkg, left.getPath(), size(left));
            }
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
