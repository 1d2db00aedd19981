/*
 * Dagger members-injector for FavoriteToolsFragment that writes a ViewModel factory, taken from
 * the provider on each injectMembers call, into the fragment's package-visible field.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<FavoriteToolsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


  public MainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector each time; the provider's get is called only when injectMembers runs.
   */
  public static MembersInjector<FavoriteToolsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainFragmentMembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(FavoriteToolsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FavoriteToolsFragment instance) {

    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
