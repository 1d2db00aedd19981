package com.vellaria.speed.booster.ui.gamebox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.InstalledAppsUseCase;
import com.vellaria.speed.booster.apps.UserAppsUseCase;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;

import java.util.List;
import java.util.Set;

import io.reactivex.observers.DisposableObserver;

/**
 * The games of the game box (UserAppsUseCase) and, for its edit dialog, every user app with the
 * games selected (InstalledAppsUseCase).
 */
public class RunningAppViewModel extends ViewModel {
    private final App app;
    private final UserAppsUseCase gamesUseCase;
    private final InstalledAppsUseCase appsUseCase;
    private final MutableLiveData<List<InstalledAppModel>> games = new MutableLiveData<>();
    private final MutableLiveData<List<InstalledAppModel>> apps = new MutableLiveData<>();

    public RunningAppViewModel(App app, UserAppsUseCase gamesUseCase, InstalledAppsUseCase appsUseCase) {
        this.app = app;
        this.gamesUseCase = gamesUseCase;
        this.appsUseCase = appsUseCase;
    }

    private static DisposableObserver<List<InstalledAppModel>> postTo(MutableLiveData<List<InstalledAppModel>> target) {
        return new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> list) {
                target.postValue(list);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public void loadGames() {
        gamesUseCase.execute(postTo(games), null);
    }

    public LiveData<List<InstalledAppModel>> getGames() {
        return games;
    }

    void loadApps() {
        appsUseCase.execute(postTo(apps), null);
    }

    LiveData<List<InstalledAppModel>> getApps() {
        return apps;
    }

    /** Stores the apps whose selection differs from the games they were loaded as, then reloads the games. */
    void saveSelection(List<InstalledAppModel> list, Set<String> loadedGames) {
        for (InstalledAppModel model : list) {
            String pkg = model.getPackageName();
            if (model.isSelected() && !loadedGames.contains(pkg)) {
                SettingsStore.GameBoost.addGameBoost(app, pkg);
                SettingsStore.GameBoost.setLatestAddedGame(app, pkg);
            } else if (!model.isSelected() && loadedGames.contains(pkg)) {
                SettingsStore.GameBoost.removeGameBoost(app, pkg);
            }
        }
        loadGames();
    }

    @Override
    protected void onCleared() {
        gamesUseCase.dispose();
        appsUseCase.dispose();
    }
}
