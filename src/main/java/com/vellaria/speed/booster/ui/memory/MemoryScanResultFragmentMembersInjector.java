/*
 * Assigns a ViewModelProvider.Factory to MemoryScanResultFragment's package-private
 * viewModelFactory field. injectMembers draws from the Provider on each call; the static method
 * lets a caller assign a factory directly.
 */
package com.vellaria.speed.booster.ui.memory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemoryScanResultFragmentMembersInjector implements MembersInjector<MemoryScanResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MemoryScanResultFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MemoryScanResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemoryScanResultFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MemoryScanResultFragment instance) {
    // Must happen before onViewCreated, where bindLiveData passes the factory to
    // ViewModelProviders.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MemoryScanResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
