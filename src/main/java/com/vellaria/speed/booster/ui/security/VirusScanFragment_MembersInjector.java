package com.vellaria.speed.booster.ui.security;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Sets VirusScanFragment.viewModelFactory directly, which works because the field is
 * package-private. The provider is asked again on each injectMembers call.
 */
public final class VirusScanFragment_MembersInjector implements g_2<VirusScanFragment> {
  private final c_2<e0.b_2> viewModelFactoryProvider;

  public VirusScanFragment_MembersInjector(c_2<e0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<VirusScanFragment> create(c_2<e0.b_2> viewModelFactoryProvider) {
    return new VirusScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VirusScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VirusScanFragment instance, e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
