/*
 * Injects members into CpuResultFragment by reading a ViewModelProvider.Factory from its provider
 * and writing it into the fragment's package-visible viewModelFactory field.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuResultFragmentMembersInjector implements MembersInjector<CpuResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuResultFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuResultFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuResultFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets the factory
    // current at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the factory can be set without an injector instance; direct field access works
   * because the field is package-private and this class shares its package.
   */
  public static void injectViewModelFactory(CpuResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
