/*
 * Supplies AppLockerActivity with the DispatchingAndroidInjector used for its fragments.
 * injectMembers fetches an injector from the provider on each call and assigns it to the
 * activity's fragmentInjector field. The static injectDispatchingAndroidInjector makes the same
 * assignment for an injector passed in directly.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppLockerActivity_MembersInjector implements MembersInjector<AppLockerActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;


    public AppLockerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;

    }

    public static MembersInjector<AppLockerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector) {
        return new AppLockerActivity_MembersInjector(dispatchingAndroidInjector);
    }



    public static void injectDispatchingAndroidInjector(AppLockerActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // Writes the field directly, so fragmentInjector must stay visible to this package.
        instance.fragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(AppLockerActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    }

}
