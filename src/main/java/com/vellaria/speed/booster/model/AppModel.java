package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

/**
 * An installed app: package, label and its ApplicationInfo. The ApplicationInfo is transient so
 * models stored as JSON (the virus results) keep only package and label.
 */
public class AppModel {
    protected String packageName;
    protected String appName;
    protected transient ApplicationInfo applicationInfo;

    public AppModel(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }
}
