/*
 * Sets a SimilarPhotoFragment's viewModelFactory field, which the fragment needs before
 * onActivityCreated asks ViewModelProviders for the shared CleanPhotoViewModel. injectMembers
 * reads the provider on every call and passes the value to the static setter, which assigns the
 * field directly.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarPhotoFragment_MembersInjector implements MembersInjector<SimilarPhotoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SimilarPhotoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimilarPhotoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SimilarPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimilarPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SimilarPhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
