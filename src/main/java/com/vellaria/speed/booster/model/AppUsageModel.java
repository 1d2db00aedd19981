package com.vellaria.speed.booster.model;

/**
 * An installed app with its cache size and when it was last used.
 */
public class AppUsageModel {
    private final InstalledAppModel app;
    private long cacheSize;
    private long lastTimeUsed;

    public AppUsageModel(InstalledAppModel app) {
        this.app = app;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }
}
