/*
 * Dagger factory that builds BackupAppViewModel from providers for the app, the installed-apps use
 * case and AppInfoCache. get delegates to provideInstance, which pulls one value from each
 * provider per call, so every call returns a new ViewModel. create and newInstance are static
 * entry points for wiring with providers or with ready-made values.
 */
package com.vellaria.speed.booster.ui.appmanager;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase;
import com.vellaria.speed.booster.util.AppInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupAppViewModel_Factory implements Factory<BackupAppViewModel> {
  private final Provider<App> appProvider;

  private final Provider<InstalledAppsWithSizeUseCase> useCaseProvider;

  private final Provider<AppInfoCache> appInfoCacheProvider;

  public BackupAppViewModel_Factory(Provider<App> appProvider,
      Provider<InstalledAppsWithSizeUseCase> useCaseProvider, Provider<AppInfoCache> appInfoCacheProvider) {
    this.appProvider = appProvider;
    this.useCaseProvider = useCaseProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  /**
   * Nothing is cached here; any sharing of dependencies between instances comes from the providers
   * themselves.
   */
  @Override
  public BackupAppViewModel get() {
    return provideInstance(appProvider, useCaseProvider, appInfoCacheProvider);
  }

  public static BackupAppViewModel_Factory create(Provider<App> appProvider,
      Provider<InstalledAppsWithSizeUseCase> useCaseProvider, Provider<AppInfoCache> appInfoCacheProvider) {
    return new BackupAppViewModel_Factory(appProvider, useCaseProvider, appInfoCacheProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static BackupAppViewModel newInstance(App app, InstalledAppsWithSizeUseCase useCase,
      AppInfoCache appInfoCache) {
    return new BackupAppViewModel(app, useCase, appInfoCache);
  }

  public static BackupAppViewModel provideInstance(Provider<App> appProvider,
      Provider<InstalledAppsWithSizeUseCase> useCaseProvider, Provider<AppInfoCache> appInfoCacheProvider) {
    return new BackupAppViewModel(appProvider.get(), useCaseProvider.get(), appInfoCacheProvider.get());
  }
}
