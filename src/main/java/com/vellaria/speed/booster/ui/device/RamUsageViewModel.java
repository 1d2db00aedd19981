/*
 * Samples total and available memory and publishes a `MemoryInfo`. Each sample's used percentage
 * is added to a history list, and the newest 30 entries are saved through
 * `SettingsStore.ChartHistory`. `startPolling` drives `refreshMemory` every 2 seconds on the main
 * thread until `stopPolling` or `onCleared` disposes the subscription.
 */
package com.vellaria.speed.booster.ui.device;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RamUsageViewModel extends ViewModel {

    private MutableLiveData<MemoryInfo> memoryLive = new MutableLiveData<>();
    /**
     * Filled from saved history on the first record; `getHistory` returns this same list for the
     * chart.
     */
    private ArrayList<Integer> usageHistory = new ArrayList<>();

    private App app;

    private Disposable subscription;

    @Inject
    RamUsageViewModel(App app) {
        this.app = app;

    }


    private void onTick(Long aLong) throws Exception {
        refreshMemory();
    }

    /**
     * Reloads the saved history when the list is empty. After appending, only the last 30 entries
     * are written. For example, with 31 entries `subList(1, 31)` is saved.
     */
    private void recordPercent(int usage) {
        if (usageHistory == null || usageHistory.isEmpty()) {
            usageHistory = SettingsStore.ChartHistory.getChartMemoryList(App.getInstance());


        }

        usageHistory.add(usage);

        int count = usageHistory.size();

        if (count > 30) {
            SettingsStore.ChartHistory.saveChartMemoryList(App.getInstance(), usageHistory.subList(count - 30, count));
        } else {
            SettingsStore.ChartHistory.saveChartMemoryList(App.getInstance(), usageHistory);
        }


    }


    public LiveData<MemoryInfo> getMemory() {
        return memoryLive;
    }




    public ArrayList<Integer> getHistory() {
        return usageHistory;
    }


    public void refreshMemory() {
        MemoryInfo memoryInfo = new MemoryInfo(StringUtils.getTotalMemory(app),StringUtils.getAvailMemory(app));
        // Used percentage, truncated to an int. For example, 3 GB used of 4 GB gives 75.
        recordPercent((int) (memoryInfo.getUsed() * 100.0F / memoryInfo.total));
        // Uses `setValue`, so this must run on the main thread; the polling ticks are delivered
        // there.
        memoryLive.setValue(memoryInfo);
    }


    /**
     * Stopping first leaves at most one active timer. An initial delay of 0 makes the first sample
     * immediate, then one follows every 2000 ms.
     */
    public void startPolling() {
        stopPolling();


        subscription = Observable
                .interval(0, 2000, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(MainThreadTransformer.create())
                .subscribe(tick->{
                    onTick(tick);
                });
    }

    public void stopPolling() {
        if (subscription != null && ! subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (subscription != null && ! subscription.isDisposed()) {
            subscription.dispose();
        }
    }


}
