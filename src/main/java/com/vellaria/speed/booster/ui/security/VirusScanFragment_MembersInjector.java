/*
 * Dagger members injector for VirusScanFragment. It holds a provider for
 * ViewModelProvider.Factory, and injectMembers takes a value from that provider and writes it
 * straight into the fragment's package-visible viewModelFactory field. The field must be set
 * before onViewCreated, where observeViewModel uses it.
 */
package com.vellaria.speed.booster.ui.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirusScanFragment_MembersInjector implements MembersInjector<VirusScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VirusScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VirusScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirusScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VirusScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VirusScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
