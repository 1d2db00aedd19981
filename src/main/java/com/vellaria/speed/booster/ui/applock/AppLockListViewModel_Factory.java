/*
 * Builds AppLockListViewModel instances for dependency injection. get() asks both providers for
 * their current values and calls the constructor, so every call yields a new view model.
 * newInstance does the same with values passed in directly, and create wraps the two providers in
 * a factory.
 */
package com.vellaria.speed.booster.ui.applock;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.AppLockListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockListViewModel_Factory implements Factory<AppLockListViewModel> {

    private final Provider<App> appProvider;
    private final Provider<AppLockListUseCase> useCaseProvider;

    public AppLockListViewModel_Factory(Provider<App> appProvider, Provider<AppLockListUseCase> useCaseProvider) {
        this.appProvider = appProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static AppLockListViewModel_Factory create(Provider<App> appProvider, Provider<AppLockListUseCase> useCaseProvider) {
        return new AppLockListViewModel_Factory(appProvider, useCaseProvider);
    }

    public static AppLockListViewModel newInstance(App application, AppLockListUseCase useCase) {
        return new AppLockListViewModel(application, useCase);
    }

    /**
     * The App and the use case are fetched at call time, not when the factory is made.
     */
    public static AppLockListViewModel provideInstance(Provider<App> appProvider, Provider<AppLockListUseCase> useCaseProvider) {
        return new AppLockListViewModel(appProvider.get(), useCaseProvider.get());
    }

    @Override
    public AppLockListViewModel get() {
        return provideInstance(appProvider, useCaseProvider);
    }
}
