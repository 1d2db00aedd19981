package com.vellaria.speed.booster.apps;

import android.content.Context;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import d.l.e_2;

import g.a.c_2;

/**
 * Each get() builds a fresh LauncherAppsUseCase. Its constructor reads the package manager from
 * the supplied context at that moment.
 */
public final class LauncherAppsUseCaseFactory implements e_2<LauncherAppsUseCase> {
  private final c_2<Context> contextProvider;

  private final c_2<AppExecutor> threadExecutorProvider;

  private final c_2<SchedulerProvider> postExecutionThreadProvider;

  private final c_2<AppInfoCache> appInfoCacheProvider;

  public LauncherAppsUseCaseFactory(
      c_2<Context> contextProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider,
      c_2<AppInfoCache> appInfoCacheProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  @Override
  public LauncherAppsUseCase get() {
    return instantiate(
        contextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appInfoCacheProvider);
  }

  public static LauncherAppsUseCaseFactory create(
      c_2<Context> contextProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider,
      c_2<AppInfoCache> appInfoCacheProvider) {
    return new LauncherAppsUseCaseFactory(
        contextProvider, threadExecutorProvider, postExecutionThreadProvider, appInfoCacheProvider);
  }

  /**
   * For callers that already hold the four values; no get() is called here.
   */
  public static LauncherAppsUseCase newInstance(
      Context context, AppExecutor threadExecutor, SchedulerProvider postExecutionThread,
      AppInfoCache appInfoCache) {
    return new LauncherAppsUseCase(context, threadExecutor, postExecutionThread, appInfoCache);
  }

  /**
   * The argument order is context, executor, scheduler, cache, matching the LauncherAppsUseCase
   * constructor. This differs from the other factories in this package, which take the cache
   * second.
   */
  public static LauncherAppsUseCase instantiate(
      c_2<Context> contextProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider,
      c_2<AppInfoCache> appInfoCacheProvider) {
    return new LauncherAppsUseCase(
        contextProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        appInfoCacheProvider.get());
  }
}
