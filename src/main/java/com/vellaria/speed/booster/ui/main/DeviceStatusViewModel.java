/*
 * Holds storage info, temperature, usage and a VIP event as LiveData for a device status screen.
 * The screen pushes values through the package-private setters and observes the getters, while a
 * constructor subscription to AppStateEvent on RxBus sets vipEvent. onCleared disposes that
 * subscription.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.rx.event.AppStateEvent;
import com.helper.android.rxbus.RxBus;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;

import com.helper.android.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeviceStatusViewModel extends ViewModel {
    private MutableLiveData<MemoryInfo> storageInfoLive = new MutableLiveData<>();
    private MutableLiveData<Float> temperature = new MutableLiveData<>();
    private MutableLiveData<Boolean> vipEvent = new MutableLiveData<>();
    private MutableLiveData<Float> usage = new MutableLiveData<>();
    private Disposable rxSubscription;

    @Inject
    DeviceStatusViewModel() {
        rxSubscription  =
                RxBus.getDefault().toObservable(AppStateEvent.class).compose(MainThreadTransformer.create()).subscribe(this::onRxEvent);

    }

    /**
     * Acts only on type 0 events, and each one sets vipEvent to true again.
     */
    private void onRxEvent(AppStateEvent appStateEvent) throws Exception {
        if (0 == appStateEvent.type) {
            vipEvent.setValue(true);
        }
    }


    LiveData<Float> getTemperature() {
        return temperature;
    }

    LiveData<Float> getUsage() {
        return usage;
    }

    LiveData<MemoryInfo> getStorageInfo() {
        return storageInfoLive;
    }

    LiveData<Boolean> getVipEvent() {
        return vipEvent;
    }

    /**
     * setValue requires the main thread, so callers must call these setters from it.
     */
    void setTemperature(Float temperature) {
        this.temperature.setValue(temperature);
    }

    void setUsage(Float usage) {
        this.usage.setValue(usage);
    }

    void setStorageInfo(MemoryInfo info) {
        storageInfoLive.setValue(info);
    }


    /**
     * Disposes only when a live subscription exists.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if (null != rxSubscription && !rxSubscription.isDisposed()) {
            rxSubscription.dispose();
        }
    }
}
