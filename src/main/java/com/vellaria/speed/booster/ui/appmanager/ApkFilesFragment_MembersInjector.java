package com.vellaria.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets viewModelFactory on ApkFilesFragment from the provider. */
public final class ApkFilesFragment_MembersInjector implements MembersInjector<ApkFilesFragment> {
    private final Provider<ViewModelProvider.Factory> provider;

    private ApkFilesFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ApkFilesFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new ApkFilesFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ApkFilesFragment instance) {
        instance.viewModelFactory = provider.get();
    }
}
