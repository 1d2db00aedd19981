/*
 * Supplies LauncherAppsUseCase instances to Dagger from providers of a Context, an AppExecutor, a
 * SchedulerProvider and an AppInfoCache. That order differs from the other use-case factories and
 * must match the LauncherAppsUseCase constructor. get() delegates to instantiate(), which resolves
 * each provider once per call and constructs a new use case. newInstance() takes resolved values
 * instead.
 */
package com.vellaria.speed.booster.apps;

import android.content.Context;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherAppsUseCaseFactory implements Factory<LauncherAppsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  public LauncherAppsUseCaseFactory(
      Provider<Context> contextProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  @Override
  public LauncherAppsUseCase get() {
    // Each call builds a new use case, which reads the PackageManager from the Context at
    // construction.
    return instantiate(
        contextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appInfoCacheProvider);
  }

  public static LauncherAppsUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new LauncherAppsUseCaseFactory(
        contextProvider, threadExecutorProvider, postExecutionThreadProvider, appInfoCacheProvider);
  }

  public static LauncherAppsUseCase newInstance(
      Context context, AppExecutor threadExecutor, SchedulerProvider postExecutionThread,
      AppInfoCache appInfoCache) {
    return new LauncherAppsUseCase(context, threadExecutor, postExecutionThread, appInfoCache);
  }

  public static LauncherAppsUseCase instantiate(
      Provider<Context> contextProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AppInfoCache> appInfoCacheProvider) {
    // Providers are resolved left to right, so the Context is obtained before the executor,
    // scheduler and cache.
    return new LauncherAppsUseCase(
        contextProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        appInfoCacheProvider.get());
  }
}
