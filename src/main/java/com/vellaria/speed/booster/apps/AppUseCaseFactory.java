package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;

import d.l.e_2;

import g.a.c_2;

/**
 * Each get() builds a new CacheScanUseCase. Nothing is kept between calls, so every call reads all
 * three fields again.
 */
public final class AppUseCaseFactory implements e_2<CacheScanUseCase> {
  private final c_2<App> appProvider;

  private final c_2<AppExecutor> threadExecutorProvider;

  private final c_2<SchedulerProvider> postExecutionThreadProvider;

  public AppUseCaseFactory(
      c_2<App> appProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CacheScanUseCase get() {
    return instantiate(appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AppUseCaseFactory create(
      c_2<App> appProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    return new AppUseCaseFactory(
        appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same construction as instantiate, but the caller passes values that are already resolved.
   */
  public static CacheScanUseCase newInstance(
      App app, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    return new CacheScanUseCase(app, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() once on each argument, in the order app, executor, scheduler, which matches the
   * CacheScanUseCase constructor.
   */
  public static CacheScanUseCase instantiate(
      c_2<App> appProvider,
      c_2<AppExecutor> threadExecutorProvider,
      c_2<SchedulerProvider> postExecutionThreadProvider) {
    return new CacheScanUseCase(
        appProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
