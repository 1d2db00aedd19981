/*
 * Supplies AppLockGuideFragment with its ViewModelProvider.Factory. injectMembers asks the
 * provider for a factory on each call and writes it directly into the fragment's package-visible
 * field. It therefore has to run before the fragment's onActivityCreated reads that field.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLockGuideFragment_MembersInjector implements MembersInjector<AppLockGuideFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    public AppLockGuideFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;

    }

    public static MembersInjector<AppLockGuideFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppLockGuideFragment_MembersInjector(viewModelFactoryProvider);
    }



    public static void injectViewModelFactory(AppLockGuideFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AppLockGuideFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }

}
