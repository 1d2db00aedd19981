package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Sets the package-private viewModelFactory. This must happen before onActivityCreated, which
 * reads it to build both view models.
 */
public final class PhoneMonitorFragment_MembersInjector implements g_2<PhoneMonitorFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneMonitorFragment_MembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<PhoneMonitorFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
