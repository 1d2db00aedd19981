package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.map.InstalledAppModelMapper;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsWithSizeUseCase_Factory implements Factory<InstalledAppsWithSizeUseCase> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  private final Provider<InstalledAppModelMapper> mapperProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public InstalledAppsWithSizeUseCase_Factory(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<InstalledAppModelMapper> mapperProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InstalledAppsWithSizeUseCase get() {
    return newInstance(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static InstalledAppsWithSizeUseCase_Factory create(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<InstalledAppModelMapper> mapperProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new InstalledAppsWithSizeUseCase_Factory(appProvider, appInfoCacheProvider, mapperProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static InstalledAppsWithSizeUseCase newInstance(
      App app, AppInfoCache appInfoCache, InstalledAppModelMapper mapper,
      AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    return new InstalledAppsWithSizeUseCase(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }
}
