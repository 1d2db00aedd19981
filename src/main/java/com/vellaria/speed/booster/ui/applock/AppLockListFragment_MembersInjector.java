package com.vellaria.speed.booster.ui.applock;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

public final class AppLockListFragment_MembersInjector implements g_2<AppLockListFragment> {
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppLockListFragment_MembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<AppLockListFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppLockListFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AppLockListFragment instance) {
        // The provider is read on every injection, so each fragment gets whatever factory it
        // returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This writes the package-private field directly, which is why it must stay in the fragment's
     * package.
     */
    public static void injectViewModelFactory(AppLockListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
