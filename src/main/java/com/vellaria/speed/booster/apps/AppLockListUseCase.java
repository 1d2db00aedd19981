package com.vellaria.speed.booster.apps;

import android.content.Context;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.util.AppInfoCache;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Emits the launchable apps (those of LauncherAppsUseCase) as one list sorted by name.
 */
public class AppLockListUseCase extends BaseUseCase<List<AppItem>, Void> {
    private final LauncherAppsUseCase launcherApps;

    @Inject
    public AppLockListUseCase(Context context, AppExecutor threadExecutor, SchedulerProvider postExecutionThread,
                              AppInfoCache appInfoCache) {
        super(threadExecutor, postExecutionThread);
        launcherApps = new LauncherAppsUseCase(context, threadExecutor, postExecutionThread, appInfoCache);
    }

    @Override
    Observable<List<AppItem>> buildObservable(Void aVoid) {
        return launcherApps.buildObservable(null).toList().doOnSuccess(AppLockListUseCase::sortApps).toObservable();
    }

    /** Sorts the list in place by app name. */
    static void sortApps(List<AppItem> list) {
        Collections.sort(list);
    }
}
