package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Assigns the field-injected viewModelFactory. The field is package-private, so this class, in the
 * same package, can set it directly.
 */
public final class LargeFilesFragmentMembersInjector implements g_2<LargeFilesFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LargeFilesFragmentMembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<LargeFilesFragment> create(
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LargeFilesFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LargeFilesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LargeFilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
