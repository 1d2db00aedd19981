package com.vellaria.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets BatteryInfoFragment.viewModelFactory, which is package-private. */
public final class BatteryInfoFragmentMembersInjector implements MembersInjector<BatteryInfoFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public BatteryInfoFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(BatteryInfoFragment instance) {
        instance.viewModelFactory = factoryProvider.get();
    }
}
