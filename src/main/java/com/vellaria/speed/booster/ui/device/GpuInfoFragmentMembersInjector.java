/*
 * Dagger members injector for `GpuInfoFragment`. It copies the `ViewModelProvider.Factory` from
 * its provider into the fragment's injected field.
 */
package com.vellaria.speed.booster.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpuInfoFragmentMembersInjector
        implements MembersInjector<GpuInfoFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public GpuInfoFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<GpuInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new GpuInfoFragmentMembersInjector(factoryProvider);
    }

    /**
     * Writes the package-private field directly.
     */
    public static void injectFactory(GpuInfoFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(GpuInfoFragment instance) {
        // Fetches a factory from the provider for each injected fragment.
        injectFactory(instance, factoryProvider.get());
    }
}
