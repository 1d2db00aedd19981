package com.vellaria.speed.booster.ui.appmanager;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets fragmentInjector on AppManagerActivity from the provider. */
public final class AppManagerActivity_MembersInjector implements MembersInjector<AppManagerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> provider;

    private AppManagerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AppManagerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new AppManagerActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AppManagerActivity instance) {
        instance.fragmentInjector = provider.get();
    }
}
