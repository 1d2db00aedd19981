package com.vellaria.speed.booster.ui.cpu;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.RunningAppUseCase;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a RunningAppViewModel from two providers. Each get() asks both providers again and
 * constructs a new view model.
 */
public final class RunningAppViewModelFactory implements e_2<RunningAppViewModel> {
  private final c_2<App> appProvider;

  private final c_2<RunningAppUseCase> runningAppUseCaseProvider;

  public RunningAppViewModelFactory(c_2<App> appProvider,
      c_2<RunningAppUseCase> runningAppUseCaseProvider) {
    this.appProvider = appProvider;
    this.runningAppUseCaseProvider = runningAppUseCaseProvider;
  }

  @Override
  public RunningAppViewModel get() {
    return provideInstance(appProvider, runningAppUseCaseProvider);
  }

  public static RunningAppViewModelFactory create(c_2<App> appProvider,
      c_2<RunningAppUseCase> runningAppUseCaseProvider) {
    return new RunningAppViewModelFactory(appProvider, runningAppUseCaseProvider);
  }

  public static RunningAppViewModel provideInstance(c_2<App> appProvider,
      c_2<RunningAppUseCase> runningAppUseCaseProvider) {
    return new RunningAppViewModel(appProvider.get(), runningAppUseCaseProvider.get());
  }

  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static RunningAppViewModel newInstance(App app, RunningAppUseCase runningAppUseCase) {
    return new RunningAppViewModel(app, runningAppUseCase);
  }
}
