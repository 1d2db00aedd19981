package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

/**
 * An APK file on storage (clearType 1). Its ApplicationInfo points at the file, so the icon and
 * label load from the archive.
 */
public class ApkInfoModel extends JunkFile {
    public final String apkPath;
    public final long apkSize;
    public final ApplicationInfo applicationInfo;

    public ApkInfoModel(String apkPath, ApplicationInfo applicationInfo) {
        super(1, apkPath);
        this.apkPath = apkPath;
        this.apkSize = size();
        this.applicationInfo = applicationInfo;
        if (applicationInfo != null) {
            applicationInfo.sourceDir = apkPath;
            applicationInfo.publicSourceDir = apkPath;
        }
    }

    public String getPackageName() {
        return applicationInfo == null ? null : applicationInfo.packageName;
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return applicationInfo;
    }
}
