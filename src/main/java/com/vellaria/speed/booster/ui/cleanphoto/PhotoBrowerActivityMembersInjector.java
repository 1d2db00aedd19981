/*
 * Dagger members injector for PhotoBrowerActivity. injectMembers asks the provider for a
 * DispatchingAndroidInjector on each call and stores it in the activity's androidInjector field,
 * which is package-private so this same-package class can assign it directly.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhotoBrowerActivityMembersInjector implements MembersInjector<PhotoBrowerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public PhotoBrowerActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.injectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<PhotoBrowerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new PhotoBrowerActivityMembersInjector(dispatchingAndroidInjectorProvider);
    }

    public static void injectDispatchingAndroidInjector(PhotoBrowerActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(PhotoBrowerActivity instance) {
        // Calls provider.get() once per injected instance; what it returns depends on the
        // provider's binding.
        injectDispatchingAndroidInjector(instance, this.injectorProvider.get());
    }
}
