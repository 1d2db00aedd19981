package com.vellaria.speed.booster.ui.applock;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.AppLockListUseCase;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds a new AppLockListViewModel on every get(); no instance is kept here.
 */
public final class AppLockListViewModel_Factory implements e_2<AppLockListViewModel> {

    private final c_2<App> appProvider;
    private final c_2<AppLockListUseCase> useCaseProvider;

    public AppLockListViewModel_Factory(c_2<App> appProvider, c_2<AppLockListUseCase> useCaseProvider) {
        this.appProvider = appProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static AppLockListViewModel_Factory create(c_2<App> appProvider, c_2<AppLockListUseCase> useCaseProvider) {
        return new AppLockListViewModel_Factory(appProvider, useCaseProvider);
    }

    public static AppLockListViewModel newInstance(App application, AppLockListUseCase useCase) {
        return new AppLockListViewModel(application, useCase);
    }

    public static AppLockListViewModel provideInstance(c_2<App> appProvider, c_2<AppLockListUseCase> useCaseProvider) {
        // Reads both providers again on each call, so every ViewModel gets whatever they currently
        // supply.
        return new AppLockListViewModel(appProvider.get(), useCaseProvider.get());
    }

    @Override
    public AppLockListViewModel get() {
        return provideInstance(appProvider, useCaseProvider);
    }
}
