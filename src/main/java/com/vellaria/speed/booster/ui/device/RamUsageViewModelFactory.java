/*
 * Dagger factory for `RamUsageViewModel`. It builds the view model from an `App` supplied by its
 * provider.
 */
package com.vellaria.speed.booster.ui.device;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamUsageViewModelFactory implements Factory<RamUsageViewModel> {
  private final Provider<App> appProvider;

  public RamUsageViewModelFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static RamUsageViewModelFactory create(Provider<App> appProvider) {
    return new RamUsageViewModelFactory(appProvider);
  }

  public static RamUsageViewModel newInstance(App app) {
    return new RamUsageViewModel(app);
  }

  public static RamUsageViewModel provideInstance(Provider<App> appProvider) {
    return new RamUsageViewModel(appProvider.get());
  }

  @Override
  public RamUsageViewModel get() {
    // Makes a new view model each time it is called, with no caching here.
    return provideInstance(appProvider);
  }
}
