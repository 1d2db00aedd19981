/*
 * Builds AppLockViewModel instances for dependency injection. get() asks both providers for their
 * current values and calls the constructor, so every call yields a new view model. newInstance
 * does the same with values passed in directly, and create wraps the two providers in a factory.
 */
package com.vellaria.speed.booster.ui.applock;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.LauncherAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockViewModel_Factory implements Factory<AppLockViewModel> {

    private final Provider<App> appProvider;
    private final Provider<LauncherAppsUseCase> appUseCaseProvider;

    public AppLockViewModel_Factory(Provider<App> appProvider, Provider<LauncherAppsUseCase> appUseCaseProvider) {
        this.appProvider = appProvider;
        this.appUseCaseProvider = appUseCaseProvider;
    }

    public static AppLockViewModel_Factory create(Provider<App> appProvider, Provider<LauncherAppsUseCase> appUseCaseProvider) {
        return new AppLockViewModel_Factory(appProvider, appUseCaseProvider);
    }

    public static AppLockViewModel newInstance(App application, LauncherAppsUseCase appUseCase) {
        return new AppLockViewModel(application, appUseCase);
    }

    /**
     * The App and the launcher apps use case are fetched at call time, not when the factory is
     * made.
     */
    public static AppLockViewModel provideInstance(Provider<App> appProvider, Provider<LauncherAppsUseCase> appUseCaseProvider) {
        return new AppLockViewModel(appProvider.get(), appUseCaseProvider.get());
    }

    @Override
    public AppLockViewModel get() {
        return provideInstance(appProvider, appUseCaseProvider);
    }
}
