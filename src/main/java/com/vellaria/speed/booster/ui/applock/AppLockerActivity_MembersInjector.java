package com.vellaria.speed.booster.ui.applock;

import androidx.fragment.app.Fragment;

import d.g_2;

import dagger.android.o;

import g.a.c_2;

/**
 * Sets fragmentInjector on AppLockerActivity, taking a fresh value from the provider on each
 * injectMembers call.
 */
public final class AppLockerActivity_MembersInjector implements g_2<AppLockerActivity> {

    private final c_2<o<Fragment>> dispatchingAndroidInjectorProvider;


    public AppLockerActivity_MembersInjector(c_2<o<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;

    }

    public static g_2<AppLockerActivity> create(c_2<o<Fragment>> dispatchingAndroidInjector) {
        return new AppLockerActivity_MembersInjector(dispatchingAndroidInjector);
    }



    public static void injectDispatchingAndroidInjector(AppLockerActivity instance, o<Fragment> dispatchingAndroidInjector) {
        // Direct field write, so fragmentInjector must stay non-private and visible from this
        // package.
        instance.fragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(AppLockerActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    }

}
