package com.vellaria.speed.booster.ui.cleanphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets DeletePhotoDialog's view-model factory, as the other injectors of this package do. */
public final class DeletePhotoDialog_MembersInjector implements MembersInjector<DeletePhotoDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DeletePhotoDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeletePhotoDialog> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeletePhotoDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeletePhotoDialog instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
