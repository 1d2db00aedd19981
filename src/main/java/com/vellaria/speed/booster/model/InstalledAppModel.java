package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.vellaria.speed.booster.model.junk.JunkItem;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * An installed user app. As a junk item it stands for the app's cache: size() is the cache bytes,
 * apart from the APK size.
 */
public class InstalledAppModel extends SelectableAppModel implements JunkItem {
    private long apkSize;
    private long size;
    private long lastUpdateTime;

    public InstalledAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public int clearType() {
        return 0;
    }

    /** The app's cache folder on external storage. */
    @Override
    public List<String> filePaths() {
        return Collections.singletonList(new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + packageName + "/cache").getPath());
    }

    @Override
    public String getName() {
        return appName;
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return applicationInfo;
    }

    @Override
    public int getIconDrawable() {
        return android.R.drawable.sym_def_app_icon;
    }
}
