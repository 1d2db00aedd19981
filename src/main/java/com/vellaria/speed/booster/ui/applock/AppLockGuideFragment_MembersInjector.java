package com.vellaria.speed.booster.ui.applock;

import androidx.lifecycle.e0;

import d.g_2;

import g.a.c_2;

/**
 * Sets viewModelFactory, which onActivityCreated needs before it builds the ViewModel. The field
 * must stay non-private.
 */
public final class AppLockGuideFragment_MembersInjector implements g_2<AppLockGuideFragment> {

    private final c_2<e0.b_2> viewModelFactoryProvider;


    public AppLockGuideFragment_MembersInjector(c_2<e0.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;

    }

    public static g_2<AppLockGuideFragment> create(c_2<e0.b_2> viewModelFactoryProvider) {
        return new AppLockGuideFragment_MembersInjector(viewModelFactoryProvider);
    }



    public static void injectViewModelFactory(AppLockGuideFragment instance, e0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AppLockGuideFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());

    }

}
