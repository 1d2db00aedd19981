/*
 * Supplies CpuInfoViewModel instances to the injection graph. get() and provideInstance resolve an
 * App and a CpuCoreUseCase from their providers for the constructor. newInstance takes values that
 * are already resolved, and create wraps the constructor.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuInfoViewModelFactory implements Factory<CpuInfoViewModel> {
  private final Provider<App> appProvider;

  private final Provider<CpuCoreUseCase> cpuCoreUseCaseProvider;

  public CpuInfoViewModelFactory(Provider<App> appProvider,
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    this.appProvider = appProvider;
    this.cpuCoreUseCaseProvider = cpuCoreUseCaseProvider;
  }

  @Override
  public CpuInfoViewModel get() {
    return provideInstance(appProvider, cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModelFactory create(Provider<App> appProvider,
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    return new CpuInfoViewModelFactory(appProvider, cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModel provideInstance(Provider<App> appProvider,
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    // Each call builds a new view model, and its constructor immediately subscribes to hardware
    // info and starts a load.
    return new CpuInfoViewModel(appProvider.get(), cpuCoreUseCaseProvider.get());
  }

  /**
   * For callers that already hold both dependencies; no provider is consulted.
   */
  public static CpuInfoViewModel newInstance(App app, CpuCoreUseCase cpuCoreUseCase) {
    return new CpuInfoViewModel(app, cpuCoreUseCase);
  }
}
