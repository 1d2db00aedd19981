/*
 * Lists user-installed packages as InstalledAppModel objects, with APK size, name, version and
 * last update time, and every model unselected. buildObservable queries the PackageManager and
 * keeps non-system packages other than one fixed package. It keeps the first entry per package
 * name and builds an InstalledAppInfo per package, with sizes and names cached in AppInfoCache.
 * Each one is converted through InstalledAppModelMapper, and the models are emitted as one list in
 * PackageManager order, unsorted.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.data.InstalledAppInfo;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.map.InstalledAppModelMapper;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.io.File;
import java.util.List;

public class InstalledAppsWithSizeUseCase extends BaseUseCase<List<InstalledAppModel>, Void> {
    private App app;

    private InstalledAppModelMapper mapper;

    private AppInfoCache appInfoCache;

    @Inject
    InstalledAppsWithSizeUseCase(App app, AppInfoCache appInfoCache, InstalledAppModelMapper mapper,
                                 AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.mapper = mapper;
        this.appInfoCache = appInfoCache;
    }

    private InstalledAppInfo createAppInfo(PackageManager pm, PackageInfo info) throws Exception {
        long size = appInfoCache.getAppSize(info.packageName);
        // A cached size of 0 counts as missing, so the APK length is read again. File.length()
        // also returns 0 for a missing file, in which case the lookup repeats on every run.
        if (size == 0) {
            size = new File(info.applicationInfo.sourceDir).length();
            appInfoCache.putAppSize(info.packageName, size);
        }
        String appName = appInfoCache.getAppName(info.packageName);
        if (TextUtils.isEmpty(appName)) {
            appName = info.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putAppName(info.packageName, appName);
        }
        InstalledAppInfo appModel = new InstalledAppInfo(info.packageName, appName);
        appModel.setLastUpdateTime(info.lastUpdateTime);
        appModel.setVersionName(info.versionName);
        appModel.setApplicationInfo(info.applicationInfo);
        appModel.setSize(size);

        return appModel;
    }

    private InstalledAppModel mapToModel(InstalledAppInfo appInfo) throws Exception {
        InstalledAppModel model = mapper.transform(appInfo);
        // Clears selection whatever the mapper set, so every emitted model starts unselected.
        model.setSelected(false);
        return model;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void aVoid) {
        PackageManager pm = app.getPackageManager();

        List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        return Observable.fromIterable(packs)
                .filter(info -> {
                    String packageName = info.packageName;
                    // The package name is null-checked first, so the later equals and distinct
                    // calls never see null.
                    return packageName != null && !((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) && !packageName.equals("com.phone.fast.clean.zboost");
                })
                .distinct(input -> input.packageName)
                .map(info -> createAppInfo(pm, info))
                .map(appInfo -> mapToModel(appInfo))
                .toList()
                .toObservable();
    }

}
