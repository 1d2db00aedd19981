package com.vellaria.speed.booster.model;

/**
 * Network use of one app.
 */
public class NetworkStatsAppModel {
    private final String packageName;
    private final String appName;
    private final android.content.pm.ApplicationInfo applicationInfo;
    private final long rxBytes;
    private final long txBytes;

    public NetworkStatsAppModel(String packageName, String appName, android.content.pm.ApplicationInfo applicationInfo, long rxBytes, long txBytes) {
        this.packageName = packageName;
        this.appName = appName;
        this.applicationInfo = applicationInfo;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public android.content.pm.ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /** Bytes received since boot. */
    public long getRxBytes() {
        return rxBytes;
    }

    /** Bytes sent since boot. */
    public long getTxBytes() {
        return txBytes;
    }
}
