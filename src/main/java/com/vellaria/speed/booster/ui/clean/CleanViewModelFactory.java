/*
 * Builds CleanViewModel instances as a Dagger Factory from three providers: the App, the
 * InstalledAppRepository and the CacheScanUseCase. get resolves each provider at call time and
 * constructs a new CleanViewModel on every call. create builds the factory from providers, and
 * newInstance builds a view model from values already resolved.
 */
package com.vellaria.speed.booster.ui.clean;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CacheScanUseCase;
import com.vellaria.speed.booster.apps.InstalledAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanViewModelFactory implements Factory<CleanViewModel> {
  private final Provider<App> appProvider;

  /**
   * Supplies the InstalledAppRepository passed as CleanViewModel's second constructor argument.
   */
  private final Provider<InstalledAppRepository> installedAppScanUseCaseProvider;

  /**
   * Supplies the CacheScanUseCase passed as the third constructor argument.
   */
  private final Provider<CacheScanUseCase> fileScanUseCaseProvider;

  public CleanViewModelFactory(Provider<App> appProvider,
      Provider<InstalledAppRepository> installedAppScanUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    this.appProvider = appProvider;
    this.installedAppScanUseCaseProvider = installedAppScanUseCaseProvider;
    this.fileScanUseCaseProvider = fileScanUseCaseProvider;
  }

  @Override
  public CleanViewModel get() {
    return provideInstance(appProvider, installedAppScanUseCaseProvider, fileScanUseCaseProvider);
  }

  public static CleanViewModel provideInstance(Provider<App> appProvider,
      Provider<InstalledAppRepository> installedAppScanUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    // The argument order must match the CleanViewModel constructor: app, repository, then cache
    // scan use case.
    return new CleanViewModel(appProvider.get(), installedAppScanUseCaseProvider.get(), fileScanUseCaseProvider.get());
  }

  public static CleanViewModelFactory create(Provider<App> appProvider,
      Provider<InstalledAppRepository> installedAppScanUseCaseProvider,
      Provider<CacheScanUseCase> fileScanUseCaseProvider) {
    return new CleanViewModelFactory(appProvider, installedAppScanUseCaseProvider, fileScanUseCaseProvider);
  }

  /**
   * Bypasses the providers and wraps the constructor directly, with the same argument order as
   * provideInstance.
   */
  public static CleanViewModel newInstance(App app,
      InstalledAppRepository installedAppScanUseCase, CacheScanUseCase fileScanUseCase) {
    return new CleanViewModel(app, installedAppScanUseCase, fileScanUseCase);
  }
}
