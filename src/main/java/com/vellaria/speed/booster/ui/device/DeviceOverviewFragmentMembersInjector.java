/*
 * Dagger members injector for `DeviceOverviewFragment`. It copies the `ViewModelProvider.Factory`
 * from its provider into the fragment's injected field.
 */
package com.vellaria.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOverviewFragmentMembersInjector
        implements MembersInjector<DeviceOverviewFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public DeviceOverviewFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<DeviceOverviewFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new DeviceOverviewFragmentMembersInjector(factoryProvider);
    }

    /**
     * Writes the package-private field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectFactory(DeviceOverviewFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(DeviceOverviewFragment instance) {
        // Asks the provider for a factory each time a fragment is injected.
        injectFactory(instance, factoryProvider.get());
    }
}
