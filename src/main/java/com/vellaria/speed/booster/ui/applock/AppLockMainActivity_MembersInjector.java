/*
 * Supplies AppLockMainActivity with the DispatchingAndroidInjector used for its fragments.
 * injectMembers fetches an injector from the provider on each call and assigns it to the
 * activity's fragmentInjector field. The static injectDispatchingAndroidInjector makes the same
 * assignment for an injector passed in directly.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppLockMainActivity_MembersInjector implements MembersInjector<AppLockMainActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;


    public AppLockMainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;

    }

    public static MembersInjector<AppLockMainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector) {
        return new AppLockMainActivity_MembersInjector(dispatchingAndroidInjector);
    }



    public static void injectDispatchingAndroidInjector(AppLockMainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // Writes the field directly, so fragmentInjector must stay visible to this package.
        instance.fragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(AppLockMainActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    }

}
