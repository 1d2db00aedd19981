/*
 * Fills CpuOptimizeFragment's package-private viewModelFactory field for Dagger member injection,
 * which is why it sits in the same package. injectMembers takes one factory from the Provider on
 * each call and assigns it. The static injectViewModelFactory does only the assignment, for
 * callers that already hold a factory.
 */
package com.vellaria.speed.booster.ui.cpu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuOptimizeFragment_MembersInjector implements MembersInjector<CpuOptimizeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuOptimizeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuOptimizeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuOptimizeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuOptimizeFragment instance) {
    // Each call asks the provider again; whether the same factory comes back depends on its
    // binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CpuOptimizeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
