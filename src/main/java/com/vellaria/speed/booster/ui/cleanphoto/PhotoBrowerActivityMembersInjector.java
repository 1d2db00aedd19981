package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.fragment.app.Fragment;

import d.g_2;

import dagger.android.o;

import g.a.c_2;

/**
 * Fills androidInjector on a PhotoBrowerActivity from the provider. The field must stay
 * non-private for the direct assignment.
 */
public final class PhotoBrowerActivityMembersInjector implements g_2<PhotoBrowerActivity> {
    private final c_2<o<Fragment>> injectorProvider;

    public PhotoBrowerActivityMembersInjector(c_2<o<Fragment>> dispatchingAndroidInjectorProvider) {
        this.injectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static g_2<PhotoBrowerActivity> create(c_2<o<Fragment>> dispatchingAndroidInjectorProvider) {
        return new PhotoBrowerActivityMembersInjector(dispatchingAndroidInjectorProvider);
    }

    public static void injectDispatchingAndroidInjector(PhotoBrowerActivity instance, o<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(PhotoBrowerActivity instance) {
        // The provider is asked again on each injection, so each activity gets whatever it returns
        // at that time.
        injectDispatchingAndroidInjector(instance, this.injectorProvider.get());
    }
}
