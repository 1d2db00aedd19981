/*
 * Streams launcher apps one at a time to the app lock setup screen. loadAppModel subscribes to the
 * use case and publishes each emitted AppItem, with roundPosition 4, as the new value of the
 * LiveData that getAppModel returns. Errors are dropped without a value. onCleared disposes the
 * use case, so the subscription ends with the view model.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.LauncherAppsUseCase;
import com.vellaria.speed.booster.model.AppItem;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class AppLockViewModel extends AndroidViewModel{

    private MutableLiveData<AppItem> selectedAppModel = new MutableLiveData<>();

    private LauncherAppsUseCase useCase;

    @Inject
    public AppLockViewModel(@NonNull App application, LauncherAppsUseCase appUseCase) {
        super(application);
        this.useCase = appUseCase;
    }

    public LiveData<AppItem> getAppModel(){
        return selectedAppModel;
    }

    public void loadAppModel(){
        useCase.execute(new DisposableObserver<AppItem>() {
            @Override
            public void onNext(AppItem o) {

                // 4: no rounded background
                o.roundPosition = 4;
                // setValue needs the main thread, so the use case must emit there.
                selectedAppModel.setValue(o);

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
        useCase.dispose();

    }
}
