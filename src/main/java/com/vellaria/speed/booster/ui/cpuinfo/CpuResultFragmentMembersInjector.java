package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Writes the provided factory into CpuResultFragment.viewModelFactory. The field is
 * package-private, so this class can assign it directly from the same package.
 */
public final class CpuResultFragmentMembersInjector implements g_2<CpuResultFragment> {
  private final c_2<e0.b_2> viewModelFactoryProvider;

  public CpuResultFragmentMembersInjector(
      c_2<e0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<CpuResultFragment> create(
      c_2<e0.b_2> viewModelFactoryProvider) {
    return new CpuResultFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CpuResultFragment instance,
      e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
