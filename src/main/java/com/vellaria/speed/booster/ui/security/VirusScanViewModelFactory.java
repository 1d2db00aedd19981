/*
 * Dagger factory for VirusScanViewModel: get() builds a new view model on every call, using the
 * App its provider returns at that moment. createFromApp does the same when an App is already at
 * hand, and nothing is cached between calls.
 */
package com.vellaria.speed.booster.ui.security;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirusScanViewModelFactory implements Factory<VirusScanViewModel> {
  private final Provider<App> appProvider;

  public VirusScanViewModelFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VirusScanViewModel get() {
    return createFromProvider(appProvider);
  }

  public static VirusScanViewModelFactory create(Provider<App> appProvider) {
    return new VirusScanViewModelFactory(appProvider);
  }

  public static VirusScanViewModel createFromProvider(Provider<App> appProvider) {
    return new VirusScanViewModel(appProvider.get());
  }

  public static VirusScanViewModel createFromApp(App app) {
    return new VirusScanViewModel(app);
  }
}
