package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import d.l.e_2;

import g.a.c_2;

/**
 * Every get() builds a new UserAppsUseCase from the four fields. Nothing is cached between calls.
 */
public final class UserAppsUseCaseFactory implements e_2<UserAppsUseCase> {
  private final c_2<App> appProvider;

  private final c_2<AppInfoCache> appInfoCacheProvider;

  private final c_2<AppExecutor> threadExecutorProvider;

  private final c_2<SchedulerProvider> postExecutionThreadProvider;

  public UserAppsUseCaseFactory(
      c_2<App> appProvider,
      c_2<AppInfoCache> appInfoCacheProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserAppsUseCase get() {
    return instantiate(
        appProvider,
        appInfoCacheProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static UserAppsUseCaseFactory create(
      c_2<App> appProvider,
      c_2<AppInfoCache> appInfoCacheProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UserAppsUseCaseFactory(
        appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the four values; no get() is called here.
   */
  public static UserAppsUseCase newInstance(
      App app, AppInfoCache appInfoCache, AppExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    return new UserAppsUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  /**
   * Calls each argument's get() once, in constructor order: app, cache, executor, scheduler. Keep
   * this in step with the UserAppsUseCase constructor and newInstance.
   */
  public static UserAppsUseCase instantiate(
      c_2<App> appProvider,
      c_2<AppInfoCache> appInfoCacheProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UserAppsUseCase(
        appProvider.get(),
        appInfoCacheProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
