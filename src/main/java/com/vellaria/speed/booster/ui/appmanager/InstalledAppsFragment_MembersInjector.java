package com.vellaria.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets viewModelFactory on InstalledAppsFragment from the provider. */
public final class InstalledAppsFragment_MembersInjector implements MembersInjector<InstalledAppsFragment> {
    private final Provider<ViewModelProvider.Factory> provider;

    private InstalledAppsFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<InstalledAppsFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new InstalledAppsFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(InstalledAppsFragment instance) {
        instance.viewModelFactory = provider.get();
    }
}
