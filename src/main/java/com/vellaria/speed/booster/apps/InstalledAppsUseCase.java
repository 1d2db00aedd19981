/*
 * Lists user-installed packages as InstalledAppModel objects in one list sorted by app name.
 * buildObservable queries the PackageManager and reads the add and remove sets from SettingsStore.
 * It then drops one fixed package and every system app, and builds a model per package with a name
 * from AppInfoCache or the app label. The models pass through FilterFunction and
 * SelectionPassThroughMapper before sorting.
 */
package com.vellaria.speed.booster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.List;
import java.util.Set;

public class InstalledAppsUseCase extends BaseUseCase<List<InstalledAppModel>, Void> {
    private App app;
    private AppInfoCache appInfoCache;

    @Inject
    InstalledAppsUseCase(App app, AppInfoCache appInfoCache, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    /**
     * A cached name that is null or empty counts as a miss. The label loaded from PackageManager
     * is then written back, so later runs skip loadLabel.
     */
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

    // Selected when manually added, or when not manually removed and the app is a game
    // (game flag or Play Games app id in its meta-data).
    static InstalledAppModel applyGameSelection(Set<String> addList, Set<String> removeList,
                                                InstalledAppModel model) throws Exception {
        // Because && binds tighter than ||, the add set wins over the remove set, and a package in
        // both is selected. A package in neither set is selected only if bit 0x2000000 (33554432)
        // is set in its flags or its meta-data holds the games key. With neither of those, it is
        // left unselected.
        model.setSelected(addList.contains(model.getPackageName()) || !removeList.contains(model.getPackageName())
                && ((model.getApplicationInfo().flags & 0x2000000) == 33554432 || model.getApplicationInfo().metaData
                != null && model.getApplicationInfo().metaData.containsKey("com.google.android.gms.games.APP_ID")));
        return model;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void aVoid) {
        PackageManager pm = app.getPackageManager();

        // GET_META_DATA fills applicationInfo.metaData, which the games-key check reads. This
        // query runs when buildObservable is called, on the thread that calls execute, before
        // subscribeOn takes effect.
        List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        Set<String> addList = SettingsStore.GameBoost.getGameBoostAddList(app);
        Set<String> removeList = SettingsStore.GameBoost.getGameBoostRemoveList(app);

        return Observable.fromIterable(packs)
                .filter(info -> !info.packageName.equals("com.phone.fast.clean.zboost"))
                .filter(info -> !((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0))
                .map(info -> createAppModel(pm, info))
                .map(new FilterFunction(addList, removeList))
                .map(SelectionPassThroughMapper.INSTANCE)
                .toSortedList((model, model1) -> {
                    // If either name is null the pair compares as equal, so such models are not
                    // ordered by name.
                    if (model.getAppName() != null && model1.getAppName() != null) {
                        return model.getAppName().compareTo(model1.getAppName());
                    } else {
                        return 0;
                    }
                }).toObservable();
    }

    static InstalledAppModel passThrough(InstalledAppModel model) throws Exception {
        return model;
    }
}
