/*
 * Assigns CpuScanFragment's package-private viewModelFactory field from a Provider for Dagger
 * member injection. injectMembers fetches one factory per call; the static helper only assigns a
 * factory the caller already has.
 */
package com.vellaria.speed.booster.ui.cpu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuScanFragment_MembersInjector implements MembersInjector<CpuScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuScanFragment instance) {
    // The provider is queried on every injection, and its scope decides whether the factory
    // returned is shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CpuScanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
