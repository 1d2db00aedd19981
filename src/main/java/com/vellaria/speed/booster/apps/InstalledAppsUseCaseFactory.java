/*
 * Supplies InstalledAppsUseCase instances to Dagger from providers of the App, the AppInfoCache,
 * an AppExecutor and a SchedulerProvider. get() delegates to instantiate(). instantiate() resolves
 * each provider once per call, in that order, and passes the values to a new use case, so callers
 * never share an instance. create() builds the factory, and newInstance() accepts resolved
 * objects.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsUseCaseFactory implements Factory<InstalledAppsUseCase> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public InstalledAppsUseCaseFactory(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InstalledAppsUseCase get() {
    // No instance is kept. Each call constructs a new use case with its own disposables, taken
    // from whatever the providers return now.
    return instantiate(
        appProvider,
        appInfoCacheProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static InstalledAppsUseCaseFactory create(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new InstalledAppsUseCaseFactory(
        appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Used when the caller already holds the dependencies. It calls the package-private
   * InstalledAppsUseCase constructor, which only code in this package can reach.
   */
  public static InstalledAppsUseCase newInstance(
      App app, AppInfoCache appInfoCache, AppExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return new InstalledAppsUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  public static InstalledAppsUseCase instantiate(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new InstalledAppsUseCase(
        appProvider.get(),
        appInfoCacheProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
