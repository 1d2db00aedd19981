/*
 * Dagger members injector that fills AppLockListFragment's viewModelFactory field from a provider.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes the package-private field directly.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLockListFragment_MembersInjector implements MembersInjector<AppLockListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppLockListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AppLockListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppLockListFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AppLockListFragment instance) {
        // get() is called once per injection; whether it returns a shared factory depends on how
        // the provider is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AppLockListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
