/*
 * Holds the GPU model and vendor strings. It starts from values cached in `AppSettings` and saves
 * new values there while publishing them as LiveData. `GpuInfoFragment` uses `isLoaded` to decide
 * whether to probe OpenGL again.
 */
package com.vellaria.speed.booster.ui.device;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;

import javax.inject.Inject;

public class GpuInfoViewModel extends ViewModel {

    private MutableLiveData<String> modelLive = new MutableLiveData<>();
    private MutableLiveData<String> gpuVendorLive = new MutableLiveData<>();


    private String model;
    private String gpuVendor;

    private App app;



    @Inject
    GpuInfoViewModel(App app){

        this.app = app;

        // Cached values are published at once, so a later screen needs no new probe; null values
        // leave the LiveData unset.
        model = AppSettings.getGpuModel();
        gpuVendor = AppSettings.getGpuVendor();

        if(model!=null) {
            modelLive.setValue(model);
        }

        if(gpuVendor!=null)
            gpuVendorLive.setValue(gpuVendor);
    }

    public LiveData<String> getModel(){
        return modelLive;
    }

    public LiveData<String> getGpuVendor(){
        return gpuVendorLive;
    }



    /**
     * True only when both values are non-empty; null or "" for either means not loaded.
     */
    public boolean isLoaded(){
        return !(TextUtils.isEmpty(modelLive.getValue()) || TextUtils.isEmpty(gpuVendorLive.getValue()));
    }

    /**
     * Persists the value and uses `postValue`, so it can be called from the GL thread.
     */
    public void setModel(String model){
        AppSettings.setGpuModel(model);
        modelLive.postValue(model);
    }

    public void setGpuVendor(String vendor){
        AppSettings.setGpuVendor(vendor);
        gpuVendorLive.postValue(vendor);
    }



}
