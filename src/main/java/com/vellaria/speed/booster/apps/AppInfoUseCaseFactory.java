/*
 * Builds AppUsageLoader instances for Dagger from four providers: the App, the AppInfoCache, an
 * AppExecutor and a SchedulerProvider. get() hands the stored providers to instantiate().
 * instantiate() resolves every provider on each call and passes the results to the AppUsageLoader
 * constructor in that fixed order, so each call yields a new loader. newInstance() builds a loader
 * from objects that are already resolved. create() is the static way to build the factory itself.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoUseCaseFactory implements Factory<AppUsageLoader> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public AppInfoUseCaseFactory(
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
  public AppUsageLoader get() {
    // Nothing is cached here: a second get() call constructs a second AppUsageLoader from whatever
    // the providers return at that moment.
    return instantiate(
        appProvider,
        appInfoCacheProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static AppInfoUseCaseFactory create(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AppInfoUseCaseFactory(
        appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AppUsageLoader newInstance(
      App app, AppInfoCache appInfoCache, AppExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return new AppUsageLoader(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  /**
   * Static, so code that holds only providers can build a loader without a factory object. Each
   * provider's get() runs once per call, left to right.
   */
  public static AppUsageLoader instantiate(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AppUsageLoader(
        appProvider.get(),
        appInfoCacheProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
