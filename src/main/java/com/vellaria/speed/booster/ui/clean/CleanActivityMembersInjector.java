/*
 * Copies the two injected dependencies into CleanActivity's package-private fields. Each one is
 * pulled from its Provider only when injectMembers runs, so every injection gets whatever that
 * Provider returns at that moment.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CleanActivityMembersInjector implements MembersInjector<CleanActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public CleanActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingInjector = dispatchingAndroidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<CleanActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CleanActivityMembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CleanActivity instance) {
        injectDispatchingInjector(instance, dispatchingInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * The static setters let other generated code inject a single field without building a
     * MembersInjector.
     */
    public static void injectDispatchingInjector(CleanActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.androidInjector = dispatchingInjector;
    }

    public static void injectViewModelFactory(CleanActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
