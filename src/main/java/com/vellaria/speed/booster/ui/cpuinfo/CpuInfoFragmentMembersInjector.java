/*
 * Injects members into CpuInfoFragment by reading a ViewModelProvider.Factory from its provider
 * and writing it into the fragment's package-visible viewModelFactory field.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuInfoFragmentMembersInjector implements MembersInjector<CpuInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuInfoFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuInfoFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuInfoFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the factory can be set without an injector instance; it writes the field directly,
   * which works because the field is package-private and this class shares its package.
   */
  public static void injectViewModelFactory(CpuInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
