package com.vellaria.speed.booster.util;

import com.vellaria.speed.booster.model.BackupApkModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In-memory cache of app labels and sizes by package, and of parsed backup APKs by path, shared
 * by the use cases so each package is read once per process.
 */
@Singleton
public class AppInfoCache {
    private final Map<String, String> appNames = new ConcurrentHashMap<>();
    private final Map<String, Long> appSizes = new ConcurrentHashMap<>();
    private final Map<String, Long> cacheSizes = new ConcurrentHashMap<>();
    private final Map<String, BackupApkModel> backupApks = new ConcurrentHashMap<>();

    @Inject
    public AppInfoCache() {
    }

    public String getAppName(String packageName) {
        return appNames.get(packageName);
    }

    public void putAppName(String packageName, String appName) {
        appNames.put(packageName, appName);
    }

    /** The APK size, 0 when unknown. */
    public long getAppSize(String packageName) {
        Long size = appSizes.get(packageName);
        return size == null ? 0 : size;
    }

    public void putAppSize(String packageName, long size) {
        appSizes.put(packageName, size);
    }

    /** The cache size, 0 when unknown. */
    public long getCacheSize(String packageName) {
        Long size = cacheSizes.get(packageName);
        return size == null ? 0 : size;
    }

    public void putCacheSize(String packageName, long size) {
        cacheSizes.put(packageName, size);
    }

    public BackupApkModel getBackupApk(String path) {
        return backupApks.get(path);
    }

    public void addBackupApk(BackupApkModel model) {
        if (model.path != null) {
            backupApks.put(model.path, model);
        }
    }

    public void removeBackupApk(BackupApkModel model) {
        if (model.path != null) {
            backupApks.remove(model.path);
        }
    }
}
