package com.vellaria.speed.booster.ui.memory;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.apps.RunningAppUseCase;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.rx.ProcessSubscriber;
import com.vellaria.speed.booster.window.OptimizeManager;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The running apps of one boost, shared by the screens of CleanMemoryActivity. The stored per-app
 * choices (AppSettings.getOptimizedItemSelect) decide which apps are selected for stopping.
 */
public class MemoryCleanViewModel extends AndroidViewModel {

    private final RunningAppUseCase runningAppUseCase;
    private final List<RunningAppModel> runningApps = new ArrayList<>();
    private final MutableLiveData<Boolean> scanDone = new MutableLiveData<>();

    public MemoryCleanViewModel(App application, RunningAppUseCase runningAppUseCase) {
        super(application);
        this.runningAppUseCase = runningAppUseCase;
    }

    public void startScan() {
        Map<String, Boolean> selection = AppSettings.getOptimizedItemSelect();
        runningApps.clear();
        runningAppUseCase.execute(new ProcessSubscriber<RunningAppModel>() {
            @Override
            public void onNext(RunningAppModel model) {
                Boolean selected = selection == null ? null : selection.get(model.getPackageName());
                if (selected != null) {
                    model.setSelected(selected);
                }
                runningApps.add(model);
            }

            @Override
            public void onComplete() {
                scanDone.setValue(true);
            }
        }, null);
    }

    public LiveData<Boolean> getScanDoneLiveData() {
        return scanDone;
    }

    /** The apps still running: all scanned ones until a boost stops the selected ones. */
    public List<RunningAppModel> getRunningApps() {
        return runningApps;
    }

    public Observable<List<RunningAppModel>> getSelectedApps() {
        return Observable.fromCallable(this::selectedApps);
    }

    /**
     * Stops the selected apps, records the boost and returns how many were stopped; -1 when the
     * accessibility service stops them and opens the result page.
     */
    int stopSelectedApps() {
        List<RunningAppModel> selected = selectedApps();
        runningApps.removeAll(selected);
        if (AppStopper.stopByService(getApplication(), OptimizeManager.OptimizeType.PHONE_BOOSTER, selected,
                getApplication().getString(R.string.suc_commplete),
                getApplication().getString(R.string.apps_stopped, selected.size()))) {
            return -1;
        }
        stoppedCount = AppStopper.stopApps(getApplication(), selected, "phone_booster");
        return stoppedCount;
    }

    private int stoppedCount;

    /** How many apps the last boost stopped, for the result screen. */
    int getStoppedCount() {
        return stoppedCount;
    }

    private List<RunningAppModel> selectedApps() {
        List<RunningAppModel> selected = new ArrayList<>();
        for (RunningAppModel model : runningApps) {
            if (model.isSelected()) {
                selected.add(model);
            }
        }
        return selected;
    }

    @Override
    protected void onCleared() {
        runningAppUseCase.dispose();
    }
}
