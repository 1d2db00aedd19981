package com.vellaria.speed.booster.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets viewModelFactory on BackupProgressDialog from the provider. */
public final class BackupProgressDialog_MembersInjector implements MembersInjector<BackupProgressDialog> {
    private final Provider<ViewModelProvider.Factory> provider;

    private BackupProgressDialog_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<BackupProgressDialog> create(Provider<ViewModelProvider.Factory> provider) {
        return new BackupProgressDialog_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BackupProgressDialog instance) {
        instance.viewModelFactory = provider.get();
    }
}
