package com.vellaria.speed.booster.ui.applock;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.LauncherAppsUseCase;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a new AppLockViewModel on every get(); no instance is kept here.
 */
public final class AppLockViewModel_Factory implements e_2<AppLockViewModel> {

    private final c_2<App> appProvider;
    private final c_2<LauncherAppsUseCase> appUseCaseProvider;

    public AppLockViewModel_Factory(c_2<App> appProvider, c_2<LauncherAppsUseCase> appUseCaseProvider) {
        this.appProvider = appProvider;
        this.appUseCaseProvider = appUseCaseProvider;
    }

    public static AppLockViewModel_Factory create(c_2<App> appProvider, c_2<LauncherAppsUseCase> appUseCaseProvider) {
        return new AppLockViewModel_Factory(appProvider, appUseCaseProvider);
    }

    public static AppLockViewModel newInstance(App application, LauncherAppsUseCase appUseCase) {
        return new AppLockViewModel(application, appUseCase);
    }

    public static AppLockViewModel provideInstance(c_2<App> appProvider, c_2<LauncherAppsUseCase> appUseCaseProvider) {
        // Reads both providers again on each call, so every ViewModel gets whatever they currently
        // supply.
        return new AppLockViewModel(appProvider.get(), appUseCaseProvider.get());
    }

    @Override
    public AppLockViewModel get() {
        return provideInstance(appProvider, appUseCaseProvider);
    }
}
