package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import d.l.e_2;

import g.a.c_2;

/**
 * get() builds a new JunkScanUseCase on every call; nothing is cached.
 */
public final class JunkScanFactory implements e_2<JunkScanUseCase> {

    private final c_2<App> appProvider;
    private final c_2<AppInfoCache> appInfoCacheProvider;
    private final c_2<AppExecutor> threadExecutorProvider;
    private final c_2<SchedulerProvider> postExecutionThreadProvider;

    /**
     * Only stores the four sources; none is resolved until get() is called.
     */
    public JunkScanFactory(c_2<App> appProvider, c_2<AppInfoCache> appInfoCacheProvider, c_2<AppExecutor> threadExecutorProvider, c_2<SchedulerProvider> postExecutionThreadProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static JunkScanFactory create(c_2<App> appProvider, c_2<AppInfoCache> appInfoCacheProvider, c_2<AppExecutor> threadExecutorProvider, c_2<SchedulerProvider> postExecutionThreadProvider) {
        return new JunkScanFactory(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * For callers that already hold the four dependencies.
     */
    public static JunkScanUseCase newInstance(App app, AppInfoCache appInfoCache, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        return new JunkScanUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on each source at build time, in constructor order: app, cache, executor,
     * scheduler.
     */
    public static JunkScanUseCase instantiate(c_2<App> appProvider, c_2<AppInfoCache> appInfoCacheProvider, c_2<AppExecutor> threadExecutorProvider, c_2<SchedulerProvider> postExecutionThreadProvider) {
        return new JunkScanUseCase(appProvider.get(), appInfoCacheProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    @Override
    public JunkScanUseCase get() {
        return instantiate(this.appProvider, this.appInfoCacheProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    }
}
