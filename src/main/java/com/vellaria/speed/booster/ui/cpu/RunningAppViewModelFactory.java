/*
 * Supplies CpuViewModel instances to the injection graph. The instance get() and the static
 * provideInstance resolve an App and a RunningAppUseCase from their providers and pass them to the
 * CpuViewModel constructor. newInstance takes values that are already resolved, and create is a
 * static alternative to the constructor.
 */
package com.vellaria.speed.booster.ui.cpu;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.RunningAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CpuViewModel from two providers. Each get() asks both providers again and
 * constructs a new view model.
 */
public final class RunningAppViewModelFactory implements Factory<CpuViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunningAppUseCase> runningAppUseCaseProvider;

  public RunningAppViewModelFactory(Provider<App> appProvider,
      Provider<RunningAppUseCase> runningAppUseCaseProvider) {
    this.appProvider = appProvider;
    this.runningAppUseCaseProvider = runningAppUseCaseProvider;
  }

  @Override
  public CpuViewModel get() {
    return provideInstance(appProvider, runningAppUseCaseProvider);
  }

  public static RunningAppViewModelFactory create(Provider<App> appProvider,
      Provider<RunningAppUseCase> runningAppUseCaseProvider) {
    return new RunningAppViewModelFactory(appProvider, runningAppUseCaseProvider);
  }

  public static CpuViewModel provideInstance(Provider<App> appProvider,
      Provider<RunningAppUseCase> runningAppUseCaseProvider) {
    // Java evaluates arguments left to right, so the App provider is always queried before the
    // use-case provider.
    return new CpuViewModel(appProvider.get(), runningAppUseCaseProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static CpuViewModel newInstance(App app, RunningAppUseCase runningAppUseCase) {
    return new CpuViewModel(app, runningAppUseCase);
  }
}
