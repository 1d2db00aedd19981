package com.vellaria.speed.booster.ui.applock;

import androidx.annotation.o0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b_2;
import androidx.lifecycle.v;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.LauncherAppsUseCase;
import com.vellaria.speed.booster.model.AppItem;

import f.a.a1.e_2;

import g.a.a_2;

/**
 * Emits apps one AppItem at a time through getAppModel().
 */
public class AppLockViewModel extends b_2{

    private v<AppItem> selectedAppModel = new v<>();

    private LauncherAppsUseCase useCase;

    @a_2
    public AppLockViewModel(@o0 App application, LauncherAppsUseCase appUseCase) {
        super(application);
        this.useCase = appUseCase;
    }

    public LiveData<AppItem> getAppModel(){
        return selectedAppModel;
    }

    public void loadAppModel(){
        useCase.execute(new e_2<AppItem>() {
            @Override
            public void onNext(AppItem o) {

                // 4: no rounded background
                o.roundPosition = 4;
                // Each app replaces the single held value; the list is built up by the observer,
                // not here.
                selectedAppModel.q(o);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }
        }, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the use case together with the ViewModel.
        useCase.dispose();

    }
}
