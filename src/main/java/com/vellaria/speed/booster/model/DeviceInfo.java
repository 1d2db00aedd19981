package com.vellaria.speed.booster.model;

import android.os.Build;

/** A snapshot of the device's storage, RAM, screen and cameras; model, CPU and version come from Build. */
public class DeviceInfo {
    private MemoryInfo internalStorage;
    private MemoryInfo externalStorage;
    private MemoryInfo ram;
    private int screenWidth;
    private int screenHeight;
    private float screenInches;
    private CameraSpec rearCamera;
    private CameraSpec frontCamera;

    public String getModel() {
        return Build.MODEL;
    }

    public String getCpu() {
        return Build.VERSION.SDK_INT >= 31 && !Build.UNKNOWN.equals(Build.SOC_MODEL) ? Build.SOC_MODEL : Build.HARDWARE;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public MemoryInfo getInternalStorage() {
        return internalStorage;
    }

    public MemoryInfo getExternalStorage() {
        return externalStorage;
    }

    public MemoryInfo getRam() {
        return ram;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getScreenInches() {
        return screenInches;
    }

    public CameraSpec getRearCamera() {
        return rearCamera;
    }

    public CameraSpec getFrontCamera() {
        return frontCamera;
    }

    public static class Builder {
        private final DeviceInfo info = new DeviceInfo();

        public Builder setInternalStorage(MemoryInfo v) { info.internalStorage = v; return this; }
        public Builder setExternalStorage(MemoryInfo v) { info.externalStorage = v; return this; }
        public Builder setRam(MemoryInfo v) { info.ram = v; return this; }
        public Builder setScreenWidth(int v) { info.screenWidth = v; return this; }
        public Builder setScreenHeight(int v) { info.screenHeight = v; return this; }
        public Builder setScreenInches(float v) { info.screenInches = v; return this; }
        public Builder setRearCamera(CameraSpec v) { info.rearCamera = v; return this; }
        public Builder setFrontCamera(CameraSpec v) { info.frontCamera = v; return this; }

        public DeviceInfo build() {
            return info;
        }
    }
}
