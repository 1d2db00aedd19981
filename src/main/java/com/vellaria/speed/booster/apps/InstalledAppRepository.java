package com.vellaria.speed.booster.apps;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Emits the installed user apps once, unselected, each with its cache size (size(); read from
 * StorageStatsManager on API 26+, 0 before, where the caller fills it in later).
 */
public class InstalledAppRepository extends BaseUseCase<List<InstalledAppModel>, Void> {
    private final App app;
    private final AppInfoCache appInfoCache;

    @Inject
    public InstalledAppRepository(App app, AppInfoCache appInfoCache, AppExecutor threadExecutor,
                                  SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    @Override
    Observable<List<InstalledAppModel>> buildObservable(Void aVoid) {
        return Observable.fromCallable(() -> {
            PackageManager pm = app.getPackageManager();
            List<InstalledAppModel> apps = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                ApplicationInfo ai = info.applicationInfo;
                if (ai == null || (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(app.getPackageName())) {
                    continue;
                }
                String appName = appInfoCache.getAppName(info.packageName);
                if (TextUtils.isEmpty(appName)) {
                    appName = ai.loadLabel(pm).toString();
                    appInfoCache.putAppName(info.packageName, appName);
                }
                InstalledAppModel model = new InstalledAppModel(info.packageName, appName);
                model.setApplicationInfo(ai);
                model.setLastUpdateTime(info.lastUpdateTime);
                model.setSize(cacheSize(ai));
                appInfoCache.putCacheSize(info.packageName, model.size());
                apps.add(model);
            }
            return apps;
        });
    }

    private long cacheSize(ApplicationInfo ai) {
        if (Build.VERSION.SDK_INT < 26) {
            return 0;
        }
        try {
            StorageStatsManager stm = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageStats stats = stm.queryStatsForPackage(ai.storageUuid, ai.packageName, Process.myUserHandle());
            return stats.getCacheBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
