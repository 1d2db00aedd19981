/*
 * Supplies UserAppsUseCase instances to Dagger from providers of the App, the AppInfoCache, an
 * AppExecutor and a SchedulerProvider. get() delegates to instantiate(). instantiate() resolves
 * each provider once per call, in that order, and constructs a new use case, so no two callers
 * share one. create() builds the factory, and newInstance() accepts resolved objects.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppsUseCaseFactory implements Factory<UserAppsUseCase> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public UserAppsUseCaseFactory(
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
  public UserAppsUseCase get() {
    // Each call returns a fresh use case, so disposing one caller's subscriptions leaves other
    // instances untouched.
    return instantiate(
        appProvider,
        appInfoCacheProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static UserAppsUseCaseFactory create(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UserAppsUseCaseFactory(
        appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependencies. It reaches the package-private UserAppsUseCase
   * constructor, which only code in this package can call.
   */
  public static UserAppsUseCase newInstance(
      App app, AppInfoCache appInfoCache, AppExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return new UserAppsUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  public static UserAppsUseCase instantiate(
      Provider<App> appProvider,
      Provider<AppInfoCache> appInfoCacheProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new UserAppsUseCase(
        appProvider.get(),
        appInfoCacheProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
