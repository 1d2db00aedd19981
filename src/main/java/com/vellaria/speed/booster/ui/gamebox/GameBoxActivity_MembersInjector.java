package com.vellaria.speed.booster.ui.gamebox;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets viewModelFactory on GameBoxActivity from the provider. */
public final class GameBoxActivity_MembersInjector implements MembersInjector<GameBoxActivity> {
    private final Provider<ViewModelProvider.Factory> provider;

    private GameBoxActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<GameBoxActivity> create(Provider<ViewModelProvider.Factory> provider) {
        return new GameBoxActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(GameBoxActivity instance) {
        instance.viewModelFactory = provider.get();
    }
}
