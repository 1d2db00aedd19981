/*
 * Fills the fragment's package-private viewModelFactory field. injectMembers asks the stored
 * provider for a factory and writes it through the static injectViewModelFactory, which can also
 * be called directly with a ready factory.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeFilesFragmentMembersInjector implements MembersInjector<LargeFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LargeFilesFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LargeFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LargeFilesFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LargeFilesFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LargeFilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
