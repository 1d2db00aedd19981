/*
 * Injects a CleanPhotoActivity's two fields, its fragment dispatching injector and its ViewModel
 * factory, from providers held by this injector. create wraps both providers in a new injector. At
 * injection time, injectMembers asks each provider for a value and hands it to the matching static
 * inject method. Those methods assign the activity's fields directly and can also be called on
 * their own.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CleanPhotoActivity_MembersInjector implements MembersInjector<CleanPhotoActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CleanPhotoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CleanPhotoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CleanPhotoActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    public static void injectDispatchingAndroidInjector(CleanPhotoActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // The field is written directly with no check, so a null value passed here is stored as
        // is.
        instance.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(CleanPhotoActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    @Override
    public void injectMembers(CleanPhotoActivity instance) {
        // Both providers are asked again on every call, so whether two activities share a
        // dispatcher or factory depends only on how those providers are scoped.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }
}
