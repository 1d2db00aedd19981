/*
 * Dagger factory for JunkScanUseCase that holds one provider per constructor argument. Each get
 * resolves every provider and builds a new use case, so the factory itself caches nothing. create
 * wraps the providers, and newInstance builds from values that are already resolved. instantiate
 * resolves the providers and then calls the package-private constructor. The argument order (app,
 * cache, executor, scheduler) must match that constructor, or the call will not compile.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JunkScanFactory implements Factory<JunkScanUseCase> {

    private final Provider<App> appProvider;
    private final Provider<AppInfoCache> appInfoCacheProvider;
    private final Provider<AppExecutor> threadExecutorProvider;
    private final Provider<SchedulerProvider> postExecutionThreadProvider;

    public JunkScanFactory(Provider<App> appProvider, Provider<AppInfoCache> appInfoCacheProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        this.appProvider = appProvider;
        this.appInfoCacheProvider = appInfoCacheProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static JunkScanFactory create(Provider<App> appProvider, Provider<AppInfoCache> appInfoCacheProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new JunkScanFactory(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static JunkScanUseCase newInstance(App app, AppInfoCache appInfoCache, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        return new JunkScanUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
    }

    /**
     * The providers are resolved at call time in argument order, so each use case gets whatever
     * those providers return at that moment.
     */
    public static JunkScanUseCase instantiate(Provider<App> appProvider, Provider<AppInfoCache> appInfoCacheProvider, Provider<AppExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new JunkScanUseCase(appProvider.get(), appInfoCacheProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    @Override
    public JunkScanUseCase get() {
        return instantiate(this.appProvider, this.appInfoCacheProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    }
}
