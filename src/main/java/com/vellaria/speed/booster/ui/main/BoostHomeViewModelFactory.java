/*
 * Builds BoostHomeViewModel instances for the Dagger graph from four providers: the app,
 * SettingsStore, InstalledAppRepository and CacheScanUseCase. get delegates to
 * createFromProviders, which reads each provider at call time, while newInstance takes values that
 * are already resolved. The class sits in the view model's package because the view model
 * constructor is package-private.
 */
package com.vellaria.speed.booster.ui.main;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CacheScanUseCase;
import com.vellaria.speed.booster.apps.InstalledAppRepository;
import com.vellaria.speed.booster.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoostHomeViewModelFactory implements Factory<BoostHomeViewModel> {
  private final Provider<App> appProvider;

  private final Provider<SettingsStore> appSettingsProvider;

  private final Provider<InstalledAppRepository> installedUseCaseProvider;

  private final Provider<CacheScanUseCase> fileScanUseCaseProvider;

  public BoostHomeViewModelFactory(Provider<App> appProvider,
      Provider<SettingsStore> appSettingsProvider,
      Provider<InstalledAppRepository> installedUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    this.appProvider = appProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.installedUseCaseProvider = installedUseCaseProvider;
    this.fileScanUseCaseProvider = fileScanUseCaseProvider;
  }

  /**
   * Each call reads the providers again and returns a new view model; no instance is cached here.
   */
  @Override
  public BoostHomeViewModel get() {
    return createFromProviders(appProvider, appSettingsProvider, installedUseCaseProvider, fileScanUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static BoostHomeViewModelFactory create(Provider<App> appProvider,
      Provider<SettingsStore> appSettingsProvider,
      Provider<InstalledAppRepository> installedUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    return new BoostHomeViewModelFactory(appProvider, appSettingsProvider, installedUseCaseProvider, fileScanUseCaseProvider);
  }

  public static BoostHomeViewModel newInstance(App app, SettingsStore appSettings,
      InstalledAppRepository installedUseCase, CacheScanUseCase fileScanUseCase) {
    return new BoostHomeViewModel(app, appSettings, installedUseCase, fileScanUseCase);
  }

  /**
   * Providers are read in constructor argument order: app, settings, installed-app repository,
   * cache scan.
   */
  public static BoostHomeViewModel createFromProviders(Provider<App> appProvider,
      Provider<SettingsStore> appSettingsProvider,
      Provider<InstalledAppRepository> installedUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    return new BoostHomeViewModel(appProvider.get(), appSettingsProvider.get(), installedUseCaseProvider.get(), fileScanUseCaseProvider.get());
  }
}
