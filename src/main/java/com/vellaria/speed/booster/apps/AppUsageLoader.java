/*
 * Turns a list of installed apps into one list of AppUsageModel, each carrying the app's cache
 * size from AppInfoCache and a lastTimeUsed value. The executor and scheduler go to the base
 * class. buildObservable picks one of two mappers depending on usage-access permission. With
 * permission, lastTimeUsed is a timestamp from usage stats. Without it, the field holds a 0 or 1
 * flag that matches the package stored by SettingsStore.GameBoost.getLatestLauncherGame.
 */
package com.vellaria.speed.booster.apps;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.AppUsageModel;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.AppInfoCache;
import com.vellaria.speed.booster.util.PermissionUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppUsageLoader extends BaseUseCase<List<AppUsageModel>, List<InstalledAppModel>> {

    private App app;
    private AppInfoCache appInfoCache;

    @Inject
    /* package */ AppUsageLoader(App app,
                                 AppInfoCache appInfoCache,
                                 AppExecutor threadExecutor,
                                 SchedulerProvider postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;

    }

    @Override
    @SuppressLint("NewApi")
    Observable<List<AppUsageModel>> buildObservable(List<InstalledAppModel> appModels) {

        // Permission is checked once, when the observable is built, and the chosen branch applies
        // to every app in the list. toList gathers the per-app models into a single emission in
        // input order.
        if (PermissionUtils.hasUsageStatsPermission(app)) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);

            // defer the execution until the observer was subscribed.
            return Observable.fromIterable(appModels)
                    .map(installedAppModel -> buildUsageModel(usageStatsManager, installedAppModel))
                    .toList()
                    .toObservable();
        } else {
            // The stored package is read once, and every app in this run is compared against that
            // same value.
            String latestLauncherGame = SettingsStore.GameBoost.getLatestLauncherGame(app);
            return Observable.fromIterable(appModels)
                    .map(installedAppModel -> buildModelWithFlag(latestLauncherGame, installedAppModel))
                    .toList()
                    .toObservable();
        }


    }

    /**
     * Each call runs its own usage-stats query. The window ends 3 seconds after now and starts two
     * days before that end, a span of 172,800,000 ms. Only the entry keyed by this app's package
     * is used. If the package has no stats, lastTimeUsed keeps the model's default.
     */
    private AppUsageModel buildUsageModel(UsageStatsManager usageStatsManager, InstalledAppModel app) throws Exception {

        AppUsageModel usageModel = new AppUsageModel(app);

        Map<String, UsageStats> lastTime =  usageStatsManager.queryAndAggregateUsageStats(System.currentTimeMillis() + 3000L - TimeUnit.DAYS.toMillis(2), System.currentTimeMillis() + 3000L);
        UsageStats stats = lastTime.get(app.getPackageName());

        usageModel.setCacheSize(appInfoCache.getCacheSize(app.getPackageName()));

        if (stats != null) {
            usageModel.setLastTimeUsed(stats.getLastTimeUsed());
        }

        return usageModel;
    }

    private AppUsageModel buildModelWithFlag(String latestPkg, InstalledAppModel app) throws Exception {
        // Without usage access, lastTimeUsed holds a flag rather than a time: 1 when ObjectsCompat.equals
        // returns true for the two names, otherwise 0.
        long flag = androidx.core.util.ObjectsCompat.equals(app.getPackageName(), latestPkg) ? 1 : 0;
        // The cache size is looked up by package name in both branches, so the two paths fill the
        // same fields and differ only in what lastTimeUsed means.
        long cacheSize = appInfoCache.getCacheSize(app.getPackageName());
        AppUsageModel usageModel = new AppUsageModel(app);

        usageModel.setCacheSize(cacheSize);
        usageModel.setLastTimeUsed(flag);

        return usageModel;
    }
}
