/*
 * Assigns a ViewModelProvider.Factory to BoostOptimizeFragment's package-private viewModelFactory
 * field. injectMembers draws a value from the Provider on each call, and the static
 * injectViewModelFactory lets a caller assign a factory it already holds.
 */
package com.vellaria.speed.booster.ui.memory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostOptimizeFragmentMembersInjector implements MembersInjector<BoostOptimizeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BoostOptimizeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BoostOptimizeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BoostOptimizeFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BoostOptimizeFragment instance) {
    // Must run before the fragment's onActivityCreated, where loadAppIcons reads the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BoostOptimizeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
