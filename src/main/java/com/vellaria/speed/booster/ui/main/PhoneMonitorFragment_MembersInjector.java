/*
 * Supplies PhoneMonitorFragment's view-model factory. Each injectMembers call takes a factory from
 * the provider and writes it straight into the fragment's package-visible field, so this class
 * sits in the same package. Injection must happen before onActivityCreated, where the factory is
 * first used.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneMonitorFragment_MembersInjector implements MembersInjector<PhoneMonitorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneMonitorFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneMonitorFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneMonitorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneMonitorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the viewModelFactory of {@code instance}.
   */
  public static void injectViewModelFactory(PhoneMonitorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
