/*
 * Dagger members-injector that fills HomeActivity's fragment injector and ViewModel factory fields
 * from two providers. injectMembers takes a value from each provider on every call and writes it
 * into the matching field. The static inject methods set a single field directly, so the fields
 * must be reachable from this package.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Supplies the dispatching injector that HomeActivity stores in fragmentInjector.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeActivityMembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    public static void injectDispatchingInjector(HomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.fragmentInjector = dispatchingInjector;
    }

    public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Fills the fragment injector first, then the ViewModel factory; each provider's get runs once
     * per injected instance.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
