package com.vellaria.speed.booster.model.map;

import com.vellaria.speed.booster.data.InstalledAppInfo;
import com.vellaria.speed.booster.model.InstalledAppModel;

import javax.inject.Inject;

/**
 * Turns package-manager data into the list model; the package size becomes the APK size.
 */
public class InstalledAppModelMapper {

    @Inject
    public InstalledAppModelMapper() {
    }

    public InstalledAppModel transform(InstalledAppInfo info) {
        InstalledAppModel model = new InstalledAppModel(info.getPackageName(), info.getAppName());
        model.setApplicationInfo(info.getApplicationInfo());
        model.setApkSize(info.getSize());
        model.setLastUpdateTime(info.getLastUpdateTime());
        return model;
    }
}
