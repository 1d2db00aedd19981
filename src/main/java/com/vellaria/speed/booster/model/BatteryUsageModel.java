package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

/**
 * A running app with the time it was busy (ms); the natural order puts the busiest first.
 */
public class BatteryUsageModel extends RunningAppModel implements Comparable<BatteryUsageModel> {
    private final long processTime;

    public BatteryUsageModel(String packageName, String appName, ApplicationInfo applicationInfo, long processTime) {
        super(packageName, appName, applicationInfo, 0);
        this.processTime = processTime;
    }

    public long getProcessTime() {
        return processTime;
    }

    @Override
    public int compareTo(BatteryUsageModel o) {
        return Long.compare(o.processTime, processTime);
    }
}
