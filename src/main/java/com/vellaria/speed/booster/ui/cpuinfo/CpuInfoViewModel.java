/*
 * Gathers CPU data for the CPU screens and exposes it as LiveData. The constructor sets the device
 * name and core count, subscribes to the "hardware" entry of HardwareInfoSource for the CPU name,
 * and calls loadCpuInfo once. startPolling then reruns loadCpuInfo every 2000 ms on the main
 * thread until stopPolling or onCleared. Each result from CpuCoreUseCase replaces the per-core
 * list and derives an overall usage percent. Both the percent and each core's current frequency
 * are appended to history in SettingsStore.ChartHistory, which CpuResultFragment reads back for
 * its charts.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;
import com.vellaria.speed.booster.apps.HardwareInfoSource;
import com.vellaria.speed.booster.model.CpuCoreInfo;
import com.vellaria.speed.booster.model.CpuInfoItem;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.phone.fast.clean.zboost.R;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CpuInfoViewModel extends ViewModel {


    private MutableLiveData<List<CpuCoreInfo>> cpuCoreInfos = new MutableLiveData<>();

    private MutableLiveData<String> cpuName = new MutableLiveData<>();
    private MutableLiveData<String> deviceName = new MutableLiveData<>();
    private MutableLiveData<Integer> coreCount = new MutableLiveData<>();
    private MutableLiveData<Integer> usagePercent = new MutableLiveData<>();
    /**
     * Filled from stored history the first time it is needed while empty. Both recordUsage and
     * getUsageHistory use this one list, so the chart reads the same samples that are being
     * persisted.
     */
    private ArrayList<Integer> usageHistory = new ArrayList<>();

    /**
     * Handle for the polling timer; it stays null until the first startPolling.
     */
    private Disposable disposable;

    private CpuCoreUseCase cpuCoreUseCase;

    @Inject
    public CpuInfoViewModel(App app, CpuCoreUseCase cpuCoreUseCase) {
        this.cpuCoreUseCase = cpuCoreUseCase;
        deviceName.setValue(Build.MANUFACTURER + " " + Build.MODEL);
        // setCpuName keeps only the second element of each emitted Pair.
        HardwareInfoSource.observe("hardware").compose(MainThreadTransformer.forMainThread())
                .compose(RxSchedulers.ioToMainThread())
                .subscribe(this::setCpuName);
        // Set synchronously here, so an observer receives the core count as soon as it becomes
        // active.
        coreCount.setValue(CpuCoreUseCase.getCoreCount());

        loadCpuInfo();

    }

    private String getStringById(@StringRes int id) {
        return App.getInstance().getString(id);
    }

    /**
     * Builds up to three items, skipping the CPU row when the name is empty and the cores row when
     * the count is null. The clock range spans all cores, using the lowest min of any core and the
     * highest max of any core. For example, cores 300–1800 and 500–2400 give core 0's min text and
     * core 1's max text. The loop starts at index 1 because element 0 seeds both min and max.
     */
    private List<CpuInfoItem> buildInfoList(List<CpuCoreInfo> cpuCoreInfoList) {
        List<CpuInfoItem> itemList = new ArrayList<>();
        if (!TextUtils.isEmpty(cpuName.getValue())) {
            itemList.add(new CpuInfoItem(R.drawable.ic_cpu_model, getStringById(R.string.cpu), cpuName.getValue()));
        }


        if (coreCount.getValue() != null) {
            itemList.add(new CpuInfoItem(R.drawable.ic_cpu_cores, getStringById(R.string.cores), String.valueOf(coreCount.getValue()) + " Cores"));
        }

        if (cpuCoreInfoList != null && !cpuCoreInfoList.isEmpty()) {
            CpuCoreInfo min = cpuCoreInfoList.get(0);
            CpuCoreInfo max = cpuCoreInfoList.get(0);
            try {
                for (int i = 1; i < cpuCoreInfoList.size(); i++) {
                    CpuCoreInfo model = cpuCoreInfoList.get(i);
                    if (model.getMinFreq() < min.getMinFreq()) {
                        min = model;
                    }
                    if (model.getMaxFreq() > max.getMaxFreq()) {
                        max = model;
                    }
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
            itemList.add(new CpuInfoItem(R.drawable.ic_clock_range, getStringById(R.string.clock_range), String.format("%s - %s", min.getMinFreqText(), max.getMaxFreqText())));
        }
        return itemList;
    }


    private void setCpuName(Pair<String, String> cpuModel) throws Exception {
        cpuName.setValue(cpuModel.second);
    }

    /**
     * The interval's tick count is ignored; every tick simply triggers a reload.
     */
    private void refresh(Long times) throws Exception {

        loadCpuInfo();
    }

    /**
     * For each core this reads the stored list for its core index, appends the current frequency
     * and writes the list back. Nothing trims these lists here.
     */
    private void saveCoreFrequencies(List<CpuCoreInfo> cpuCoreInfoModels) {
        if (cpuCoreInfoModels == null) {
            return;
        }
        for (int i = 0; i < cpuCoreInfoModels.size(); i++) {
            CpuCoreInfo model = cpuCoreInfoModels.get(i);
            ArrayList<Long> store = SettingsStore.ChartHistory.getCpuUsageListAt(App.getInstance(), model.getCoreIndex());
            store.add(model.getCurrentFreq());
            SettingsStore.ChartHistory.saveCpuUsageListAt(App.getInstance(), store, model.getCoreIndex());
        }
    }

    /**
     * Reloading an empty list before appending means a new view model continues the stored history
     * instead of overwriting it with a single sample.
     */
    private void recordUsage(int percent) {

        if (usageHistory == null || usageHistory.isEmpty()) {
            usageHistory = SettingsStore.ChartHistory.getCpuUsageList(App.getInstance());

        }
        usageHistory.add(percent);

        // Past 30 entries only the last 30 are persisted. The in-memory list keeps every
        // sample.
        if (usageHistory.size() > 30) {

            SettingsStore.ChartHistory.saveCpuUsageList(App.getInstance(), usageHistory.subList(usageHistory.size() - 30, usageHistory.size()));
        } else {
            SettingsStore.ChartHistory.saveCpuUsageList(App.getInstance(), usageHistory);
        }
    }

    public LiveData<Integer> getUsagePercent() {
        return usagePercent;
    }

    public LiveData<Integer> getCoreCount() {
        return coreCount;
    }

    /**
     * Each call returns a new mapped LiveData that rebuilds the items whenever cpuCoreInfos
     * changes. The name and core count are read at that moment, so they only appear if they were
     * already set.
     */
    public LiveData<List<CpuInfoItem>> getInfoItems() {
        return Transformations.map(cpuCoreInfos, cpuCoreInfoList -> {
            return buildInfoList(cpuCoreInfoList);
        });
    }

    LiveData<List<CpuCoreInfo>> getCpuCoreInfos() {
        return cpuCoreInfos;
    }

    LiveData<String> getCpuName() {
        return cpuName;
    }

    LiveData<String> getDeviceName() {
        return deviceName;
    }

    public ArrayList<Integer> getUsageHistory() {
        if (usageHistory == null || usageHistory.isEmpty()) {
            usageHistory = SettingsStore.ChartHistory.getCpuUsageList(App.getInstance());

        }
        return usageHistory;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        cpuCoreUseCase.dispose();
    }

    /**
     * onError and onComplete do nothing, so a failed load leaves every LiveData at its previous
     * value.
     */
    public void loadCpuInfo() {
        cpuCoreUseCase.execute(new DisposableObserver<List<CpuCoreInfo>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<CpuCoreInfo> cpuCoreInfoModels) {
                // Set first so per-core observers see the new list before the usage percent
                // changes.
                cpuCoreInfos.setValue(cpuCoreInfoModels);

                long maxSum = 0;
                long curSum = 0;

                for (int i = 0; i < cpuCoreInfoModels.size(); i++) {
                    maxSum += cpuCoreInfoModels.get(i).getMaxFreq();
                    curSum += cpuCoreInfoModels.get(i).getCurrentFreq();
                }
                // overall usage: summed current frequency as a share of summed maximum frequency
                int usagePercent = (int) (curSum * 100.0F / maxSum);
                // Recorded before usagePercent is posted, so an observer that calls
                // getUsageHistory in response already sees this sample.
                recordUsage(usagePercent);

                saveCoreFrequencies(cpuCoreInfoModels);
                CpuInfoViewModel.this.usagePercent.setValue(usagePercent);
            }

        }, null);
    }

    public void startPolling() {
        // Stopping first ensures repeated calls never leave two timers running at once.
        stopPolling();
        // The timer emits on the Android main thread, with its first tick 2000 ms after
        // subscription, so refresh and its setValue calls run there.
        disposable = Observable.interval(2000, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(MainThreadTransformer.forMainThread()).subscribe(this::refresh);

    }

    public void stopPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


}
