package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

/** Scan events; CloudScanClient calls every one of them on the main thread. */
public abstract class CloudScanListener {
    public abstract void onScanStarted();

    /** {@code current} of {@code total} (at least 1) apps are scored; {@code info} is the latest. */
    public abstract void onScanProgress(int current, int total, AppInfo info);

    public abstract void onScanFinished(List<AppInfo> results);

    public abstract void onScanError(int errorCode, String message);

    public abstract void onScanCanceled();

    public abstract void onScanInterrupt();
}
