/*
 * Builds CleanPhotoViewModel instances from an App provider and an AppExecutor provider. get
 * delegates to provideInstance, which reads both providers and calls the constructor, so every get
 * returns a new view model. newInstance does the same with values already in hand, and create only
 * wraps the providers.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanPhotoViewModel_Factory implements Factory<CleanPhotoViewModel> {

    private final Provider<App> appProvider;
    private final Provider<AppExecutor> threadExecutorProvider;

    public CleanPhotoViewModel_Factory(Provider<App> appProvider, Provider<AppExecutor> threadExecutorProvider) {
        this.appProvider = appProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    public static CleanPhotoViewModel_Factory create(Provider<App> appProvider, Provider<AppExecutor> threadExecutorProvider) {
        return new CleanPhotoViewModel_Factory(appProvider, threadExecutorProvider);
    }

    public static CleanPhotoViewModel newInstance(App app, AppExecutor threadExecutor) {
        return new CleanPhotoViewModel(app, threadExecutor);
    }

    /**
     * The providers are read in argument order, app first and then executor.
     */
    public static CleanPhotoViewModel provideInstance(Provider<App> appProvider, Provider<AppExecutor> threadExecutorProvider) {
        return new CleanPhotoViewModel(appProvider.get(), threadExecutorProvider.get());
    }

    @Override
    public CleanPhotoViewModel get() {
        return provideInstance(appProvider, threadExecutorProvider);
    }


}
