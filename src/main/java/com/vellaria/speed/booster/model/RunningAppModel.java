package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

/**
 * A running app with the memory its processes use (bytes). Selected by default, so an optimize
 * run stops every app the user did not untick.
 */
public class RunningAppModel extends SelectableAppModel {
    private final long memorySize;

    public RunningAppModel(String packageName, String appName, ApplicationInfo applicationInfo, long memorySize) {
        super(packageName, appName);
        this.applicationInfo = applicationInfo;
        this.memorySize = memorySize;
        this.selected = true;
    }

    public long getMemorySize() {
        return memorySize;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RunningAppModel && packageName != null
                && packageName.equals(((RunningAppModel) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }
}
