package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

/**
 * An APK file on storage (a backup or a download). The empty model stands for a file that could
 * not be parsed and is not valid.
 */
public class BackupApkModel {
    public String appName;
    public String path;
    public String iconPath;
    public String packageName;
    public String versionName;
    public long size;
    public long lastUpdateTime;
    private ApplicationInfo applicationInfo;
    private boolean checked;
    private boolean installed;
    private boolean inBackupFolder;

    public BackupApkModel() {
    }

    public BackupApkModel(String appName, String path, String iconPath, String packageName, String versionName,
                          long size, long lastUpdateTime) {
        this.appName = appName;
        this.path = path;
        this.iconPath = iconPath;
        this.packageName = packageName;
        this.versionName = versionName;
        this.size = size;
        this.lastUpdateTime = lastUpdateTime;
    }

    /** The archive's ApplicationInfo, pointed at the file so its icon loads from it. */
    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
        if (applicationInfo != null) {
            applicationInfo.sourceDir = path;
            applicationInfo.publicSourceDir = path;
        }
    }

    /** What to load the icon from: the ApplicationInfo, else the file itself. */
    public Object getIconSource() {
        return applicationInfo != null ? applicationInfo : path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setInBackupFolder(boolean inBackupFolder) {
        this.inBackupFolder = inBackupFolder;
    }

    public boolean isValid() {
        return path != null && packageName != null;
    }
}
