/*
 * Creates DeviceInfoViewModel instances through the Dagger Factory contract. get and
 * provideInstance take an App from the provider and build a new view model on every call, so
 * nothing is cached. newInstance skips the provider, and create wraps a provider in a factory.
 */
package com.vellaria.speed.booster.ui.device;

import com.vellaria.speed.booster.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModelFactory implements Factory<DeviceInfoViewModel> {
  private final Provider<App> appProvider;

  public DeviceInfoViewModelFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    return provideInstance(appProvider);
  }

  public static DeviceInfoViewModel provideInstance(Provider<App> appProvider) {
    return new DeviceInfoViewModel(appProvider.get());
  }

  public static DeviceInfoViewModelFactory create(Provider<App> appProvider) {
    return new DeviceInfoViewModelFactory(appProvider);
  }

  public static DeviceInfoViewModel newInstance(App app) {
    return new DeviceInfoViewModel(app);
  }
}
