package com.vellaria.speed.booster.data;

import android.content.pm.ApplicationInfo;

/**
 * An installed package as read from the package manager: label, version, update time and APK
 * size.
 */
public class InstalledAppInfo {
    private final String packageName;
    private final String appName;
    private long lastUpdateTime;
    private String versionName;
    private ApplicationInfo applicationInfo;
    private long size;

    public InstalledAppInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
