/*
 * Writes the view-model factory into CleanOptimizeFragment's package-private field. The value is
 * pulled from its Provider each time injectMembers runs.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanOptimizeFragmentMembersInjector implements MembersInjector<CleanOptimizeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CleanOptimizeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CleanOptimizeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CleanOptimizeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CleanOptimizeFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CleanOptimizeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
