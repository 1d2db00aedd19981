package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Writes the provided factory into CpuInfoFragment.viewModelFactory. The field is package-private,
 * so this class can assign it directly from the same package.
 */
public final class CpuInfoFragmentMembersInjector implements g_2<CpuInfoFragment> {
  private final c_2<e0.b_2> viewModelFactoryProvider;

  public CpuInfoFragmentMembersInjector(
      c_2<e0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<CpuInfoFragment> create(
      c_2<e0.b_2> viewModelFactoryProvider) {
    return new CpuInfoFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CpuInfoFragment instance,
      e0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
