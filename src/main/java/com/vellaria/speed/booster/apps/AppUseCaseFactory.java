/*
 * Supplies CacheScanUseCase objects to Dagger from providers of the App, an AppExecutor and a
 * SchedulerProvider. get() delegates to instantiate(), which calls each provider's get() once, in
 * that order, and passes the results to a new CacheScanUseCase. No instance is reused between
 * calls. newInstance() skips the providers and takes resolved values.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUseCaseFactory implements Factory<CacheScanUseCase> {
  private final Provider<App> appProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public AppUseCaseFactory(
      Provider<App> appProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CacheScanUseCase get() {
    // Every call creates a fresh use case, so state held inside one CacheScanUseCase is not shared
    // with the next.
    return instantiate(appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static AppUseCaseFactory create(
      Provider<App> appProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AppUseCaseFactory(
        appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CacheScanUseCase newInstance(
      App app, AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    return new CacheScanUseCase(app, threadExecutor, postExecutionThread);
  }

  public static CacheScanUseCase instantiate(
      Provider<App> appProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new CacheScanUseCase(
        appProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
