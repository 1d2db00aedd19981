/*
 * Produces a name-sorted list of user-installed packages that count as games, as InstalledAppModel
 * objects. buildObservable queries the PackageManager and reads the add and remove sets from
 * SettingsStore. It drops one fixed package, system apps and packages in the remove set. It keeps
 * added packages plus those flagged as games or carrying the games meta-data key, and builds each
 * model with a name from AppInfoCache or the app label.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UserAppsUseCase extends BaseUseCase<List<InstalledAppModel>, Void> {
    private App app;
    private AppInfoCache appInfoCache;

    @Inject
    UserAppsUseCase(App app, AppInfoCache appInfoCache, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    private InstalledAppModel createAppModel(PackageManager pm, PackageInfo info) throws Exception {
        String appName = appInfoCache.getAppName(info.packageName);
        if (TextUtils.isEmpty(appName)) {
            appName = info.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putAppName(info.applicationInfo.packageName, appName);
        }
        InstalledAppModel appModel = new InstalledAppModel(info.packageName, appName);
        appModel.setApplicationInfo(info.applicationInfo);

        return appModel;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void aVoid) {
        PackageManager pm = app.getPackageManager();

        List<PackageInfo> packs = new ArrayList<>();
        // If the package query throws, the error is printed and packs stays empty, so the use case
        // emits an empty list instead of an error.
        try {
            packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Set<String> addList = SettingsStore.GameBoost.getGameBoostAddList(app);
        Set<String> removeList = SettingsStore.GameBoost.getGameBoostRemoveList(app);

        return Observable.fromIterable(packs)
                .filter(info -> !info.packageName.equals("com.phone.fast.clean.zboost"))
                .filter(info -> (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                .filter(info -> !removeList.contains(info.packageName))
                .filter(info -> {
                    if (addList.contains(info.packageName)) {
                        return true;
                    }

                    // apps flagged as games
                    if (Build.VERSION.SDK_INT >= 21 && (info.applicationInfo.flags & 33554432) == ApplicationInfo.FLAG_IS_GAME) {
                        return true;
                    }

                    Bundle metaData = info.applicationInfo.metaData;
                    if (metaData == null) {
                        return false;
                    }
                    return metaData.containsKey("com.google.android.gms.games.APP_ID");
                })
                .map(info -> createAppModel(pm, info))
                .toSortedList((model, model1) -> {
                    // A null name on either side compares as equal, so those models are not
                    // ordered by name.
                    if (model.getAppName() != null && model1.getAppName() != null) {
                        return model.getAppName().compareTo(model1.getAppName());
                    } else {
                        return 0;
                    }
                }).toObservable();
    }
}
