/*
 * Dagger factory for `GpuInfoViewModel`. It builds the view model from an `App` supplied by its
 * provider.
 */
package com.vellaria.speed.booster.ui.device;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpuInfoViewModelFactory implements Factory<GpuInfoViewModel> {
  private final Provider<App> appProvider;

  public GpuInfoViewModelFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static GpuInfoViewModelFactory create(Provider<App> appProvider) {
    return new GpuInfoViewModelFactory(appProvider);
  }

  public static GpuInfoViewModel newInstance(App app) {
    return new GpuInfoViewModel(app);
  }

  public static GpuInfoViewModel provideInstance(Provider<App> appProvider) {
    return new GpuInfoViewModel(appProvider.get());
  }

  @Override
  public GpuInfoViewModel get() {
    // Makes a new view model each time it is called, with no caching here.
    return provideInstance(appProvider);
  }
}
