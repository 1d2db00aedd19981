/*
 * Holds the state the CPU screens share: running apps from RunningAppUseCase, the per-package
 * selection saved through AppSettings, the temperature, the result texts and three signals.
 * startScan streams the apps, marks each one from the saved selection, publishes it and collects
 * it in appList. Scan completion is reported no sooner than 4 s after the scan started.
 * getSelectedApps filters appList for the stop step, and notifyOptimizeStart tells the activity to
 * begin stopping apps.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.apps.RunningAppUseCase;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.rx.ProcessSubscriber;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpuViewModel extends AndroidViewModel {

    private String resultTitle;
    private String resultDesc;

    private List<RunningAppModel> appList;
    private long startTime;

    /**
     * Maps package name to selected. It is loaded in the constructor and overrides a model's
     * selection only for packages it contains.
     */
    private Map<String, Boolean> selectedPackages;

    // <editor-fold desc="LiveData">
    private MutableLiveData<RunningAppModel> runningApps = new MutableLiveData<>();

    private MutableLiveData<Boolean> scanDone = new MutableLiveData<>();
    private MutableLiveData<Float> tempLive = new MutableLiveData<>();
    /**
     * A pure signal: the value is always null, and observers react only to the emission.
     */
    private MutableLiveData<Void> optimizeStartLive = new MutableLiveData<>();

    // </editor-fold>

    private RunningAppUseCase runningAppUseCase;


    @Inject
    CpuViewModel(App application, RunningAppUseCase runningAppUseCase) {
        super(application);
        this.appList = new ArrayList<>();
        this.runningAppUseCase = runningAppUseCase;


        // load select state
        loadSelection();
    }

    private void loadSelection() {
        this.selectedPackages = AppSettings.getOptimizedItemSelect();
        if (this.selectedPackages == null) {
            this.selectedPackages = new HashMap<>();
        }
    }

    private void postScanDone() {
        this.scanDone.setValue(true);
    }

    void autoScanningFinish(final long delayMills) {
        // new Handler() uses the calling thread's looper, and postScanDone calls setValue, so this
        // must be called on the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            postScanDone();
        }, delayMills);
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return this.optimizeStartLive;
    }

    String getResultDesc() {
        return this.resultDesc;
    }

    String getResultTitle() {
        return this.resultTitle;
    }

    /**
     * The subscriber calls setValue in onNext and the delayed done call, so its callbacks need to
     * run on the main thread.
     */
    void startScan() {

        this.runningAppUseCase.execute(new ProcessSubscriber<RunningAppModel>() {
            @Override
            protected void onStart() {
                // The start time is taken when the subscriber starts, and the 4-second minimum
                // counts from here.
                startTime = System.currentTimeMillis();
                appList.clear();

            }

            @Override
            public void onNext(RunningAppModel runningAppModel) {

                if (selectedPackages != null &&
                        selectedPackages.get(runningAppModel.getPackageName()) != null) {
                    runningAppModel.setSelected((selectedPackages.get(runningAppModel.getPackageName())));
                }

                runningApps.setValue(runningAppModel);
                appList.add(runningAppModel);
            }

            @Override
            public void onComplete() {
                // report completion no earlier than 4 s after the scan started
                long remainTime = Math.max(4000 - (System.currentTimeMillis() - startTime), 0);
                // Example: a scan that finished after 1.5 s waits another 2.5 s, while one that
                // took 5 s reports at once.
                new Handler().postDelayed(() -> notifyScanDone(), remainTime);

            }

            private void notifyScanDone() {
                scanDone.setValue(true);
            }
        }, null);
    }

    // <editor-fold desc="Get livedata">

    LiveData<Float> getTempLiveData() {
        return this.tempLive;
    }

    LiveData<RunningAppModel> getAppsLiveData() {
        return this.runningApps;
    }

    LiveData<Boolean> getScanDoneLiveData() {
        return this.scanDone;
    }

    // </editor-fold>

    boolean hasApps() {
        // True once any app has been published, and it stays true afterwards.
        return this.runningApps.getValue() != null;
    }

    /**
     * Builds a new list on each call, using the selection flags as they are when it is called.
     */
    List<RunningAppModel> getSelectedApps() {
        List<RunningAppModel> selected = new ArrayList<>();
        for (RunningAppModel model : appList) {
            if (model.isSelected()) {
                selected.add(model);
            }
        }
        return selected;
    }

    void saveSelection() {
        AppSettings.saveOptimizedItemSelect(this.selectedPackages);
    }

    void saveAppSelection(RunningAppModel model) {
        // Changes only the in-memory map; saveSelection must be called to persist it.
        this.selectedPackages.put(model.getPackageName(), model.isSelected());
    }

    @SuppressLint("CheckResult")
    void checkResults() {

    }


    void notifyOptimizeStart() {
        // setValue delivers synchronously to active observers, so the activity's stopApps runs
        // before this returns and reads the result texts set just before.
        this.optimizeStartLive.setValue(null);
    }

    void setTemp(float temp) {
        this.tempLive.setValue(temp);
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }


}
