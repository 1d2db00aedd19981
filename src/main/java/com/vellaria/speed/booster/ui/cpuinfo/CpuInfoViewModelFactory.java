package com.vellaria.speed.booster.ui.cpuinfo;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;

import d.l.e_2;

import g.a.c_2;

/**
 * Constructs a new CpuInfoViewModel on every get(), asking both providers each time.
 */
public final class CpuInfoViewModelFactory implements e_2<CpuInfoViewModel> {
  private final c_2<App> appProvider;

  private final c_2<CpuCoreUseCase> cpuCoreUseCaseProvider;

  public CpuInfoViewModelFactory(c_2<App> appProvider,
      c_2<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    this.appProvider = appProvider;
    this.cpuCoreUseCaseProvider = cpuCoreUseCaseProvider;
  }

  @Override
  public CpuInfoViewModel get() {
    return provideInstance(appProvider, cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModelFactory create(c_2<App> appProvider,
      c_2<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    return new CpuInfoViewModelFactory(appProvider, cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModel provideInstance(c_2<App> appProvider,
      c_2<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    return new CpuInfoViewModel(appProvider.get(), cpuCoreUseCaseProvider.get());
  }

  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static CpuInfoViewModel newInstance(App app, CpuCoreUseCase cpuCoreUseCase) {
    return new CpuInfoViewModel(app, cpuCoreUseCase);
  }
}
