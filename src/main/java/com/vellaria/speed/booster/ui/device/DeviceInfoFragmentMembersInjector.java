/*
 * Sets the view model factory on a DeviceInfoFragment through the Dagger MembersInjector contract.
 * Each injectMembers call takes a fresh value from the provider, and the static helper lets a
 * caller assign the package-private field directly without an injector instance.
 */
package com.vellaria.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragmentMembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeviceInfoFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeviceInfoFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
