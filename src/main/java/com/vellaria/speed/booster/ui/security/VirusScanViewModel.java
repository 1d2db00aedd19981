/*
 * Runs the virus scan behind the security screen. It loads the user-installed non-system packages.
 * If a scan ran recently, or every package appears in the list saved by the last finished scan, it
 * replays the saved risks on a timed progress bar; otherwise it starts a cloud quick scan. Cloud
 * results are throttled into messages for messageHandler, which updates the current package, the
 * progress and the risk map and persists them. Message 1 ends the scan. Progress climbs to 80 by
 * scan work, then animateToFinish runs it to 100 and sets scanFinished.
 */
package com.vellaria.speed.booster.ui.security;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.trustlook.sdk.cloudscan.CloudScanListener;
import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.data.InstalledAppInfo;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.StringUtils;
import com.trustlook.sdk.cloudscan.CloudScanClient;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VirusScanViewModel extends AndroidViewModel {


    /**
     * Only startCloudScan sets this. In a replay with no earlier cloud scan it stays 0, so the
     * elapsed time in scheduleFinish is huge and the 1000 ms floor applies.
     */
    private long scanStartTime;
    /**
     * Recreated on each startScanningVirus call and needed by runFakeScan, which adds to it; it
     * holds the package load and replay streams, not the cloud scan.
     */
    private io.reactivex.disposables.CompositeDisposable scanDisposable;
    private CloudScanClient scanClient;

    private ValueAnimator progressAnimator;

    /**
     * TRUE once the finish animation ends or markFinishedDelayed fires; FALSE when the cloud scan
     * reports an error. Cancel and interrupt leave it unchanged.
     */
    private MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    private MutableLiveData<Boolean> cloudScanDone = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, VirusAppModel>> virusApps = new MutableLiveData<>();
    private MutableLiveData<String> scanningPackage = new MutableLiveData<>();
    private MutableLiveData<Integer> progress = new MutableLiveData<>();

    /**
     * Risks found in the current run, keyed by package; cleared at the start of both the cloud and
     * replay paths, and the same instance is pushed through virusApps each time.
     */
    private HashMap<String, VirusAppModel> virusAppMap = new HashMap<>();

    /**
     * Handler(Callback) binds to the constructing thread's looper, and the callback uses setValue,
     * so the view model must be built on the main thread; null after onCleared.
     */
    private Handler messageHandler;

    /**
     * Package names saved by the last finished cloud scan; any installed package absent from it
     * forces a new cloud scan.
     */
    private ArrayList<String> whitelistPackages = new ArrayList<>();

    private List<InstalledAppInfo> installedApps = new ArrayList<>();

    private String resultTitle;
    private String resultDesc;

    /**
     * True when some installed package is missing from whitelistPackages, meaning a cloud scan is
     * needed, not that a risk was found.
     */
    private boolean foundVirus = false;
    /**
     * True while the intro animation (0 to 15 over 10 s) drives progress; the first onScanProgress
     * clears it and count-based progress takes over.
     */
    private boolean animating = true;
    /**
     * Progress value at the moment the intro animation stopped; count-based values are shown only
     * above it, so the bar never steps back.
     */
    private int baseProgress = 0;

    private final long messageIntervalMs;

    @Inject
    public VirusScanViewModel(@NonNull App application) {
        super(application);
        messageIntervalMs = 100L;
        messageHandler = new Handler(new Handler.Callback() {
            // Packages already counted in this scan, so repeated results for one package add no
            // progress; cleared on messages 1 to 3.
            HashMap<String, String> handledPackages = new HashMap<>();

            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Message 0 carries one scan result: obj is the AppInfo and arg2 the total count
                // from the scan client.
                if (msg.what == 0) {
                    AppInfo info = (AppInfo) msg.obj;

                    if (!handledPackages.containsKey(info.getPackageName())) {
                        handledPackages.put(info.getPackageName(), info.getMd5());

                        scanningPackage.setValue(info.getPackageName());
                        if (!animating) {
                            // Distinct packages over the total, scaled to 80: 40 of 200 gives 16,
                            // which is shown only if it beats baseProgress, say 15.
                            int pro =  handledPackages.size() * 80 / msg.arg2;
                            if (pro > baseProgress) {
                                progress.setValue(pro);
                            }
                        }
                    }

                    // Only results with getScore() of 6 or more are stored and persisted. Lower values
                    // only advance progress.
                    if (info.getScore() >= 6) {


                        VirusAppModel virusApp = VirusAppModel.create(info);
                        try {
                            // A package uninstalled mid-scan throws NameNotFoundException; the
                            // risk is still stored, just without ApplicationInfo.
                            ApplicationInfo applicationInfo = getApplication().getPackageManager().getApplicationInfo(info.getPackageName(), PackageManager.GET_META_DATA);
                            virusApp.setApplicationInfo(applicationInfo);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Keyed by package, so a second risky result for the same app replaces the
                        // first; the whole map is saved on every hit.
                        virusAppMap.put(info.getPackageName(), virusApp);

                        virusApps.setValue(virusAppMap);

                        AppSettings.saveVirusApps(virusAppMap);

                    }
                } else if (msg.what == 1) {
                    DebugLog.logD("zzz scan handler msg = 1, finish");
                    handledPackages.clear();

                    // Recorded only for a completed cloud scan, never for a replay.
                    AppSettings.recordVirusScanTime();

                    scheduleFinish();
                    if (installedApps != null && installedApps.size() > 0) {

                        // Saves the names of all loaded packages off the main thread, so every
                        // package present at this scan is listed as scanned.
                        Observable.fromIterable(installedApps)
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .map(InstalledAppInfo::getPackageName)
                                .toList()
                                .subscribe(list -> AppSettings.saveVirusScannedApps(list));
                    }

                } else if (msg.what == 2) {

                    handledPackages.clear();
                } else if (msg.what == 3) {
                    DebugLog.logD("zzz scan handler msg = 3");
                    handledPackages.clear();
                }
                return true;
            }
        });

    }

    private void reset() {
    }

    /**
     * Loads installed packages on an io thread, then on the main thread picks either the cloud
     * scan or the replay.
     */
    void startScanningVirus() {
        DebugLog.logD("zzz->startScanningVirus");
        Analytics.logEvent("StartScanVirus");
        scanDisposable = new io.reactivex.disposables.CompositeDisposable();
        if (AppSettings.isVirusScannedRecently()) {
            // The replay matches saved risks against installedApps, so load them first.
            scanDisposable.add(loadInstalledApps()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(apps -> {
                        installedApps = new ArrayList<>(apps);
                        runFakeScan();
                    }));
        } else {
            // Loaded only while empty, so a list this instance already holds is reused across
            // calls.
            if (whitelistPackages == null || whitelistPackages.size() == 0) {
                whitelistPackages = AppSettings.getVirusScannedApps();
            }
            if (whitelistPackages == null) {
                whitelistPackages = new ArrayList<>();
            }
            foundVirus = false;
            scanDisposable.add(loadInstalledApps()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(inlinedApps -> {
                        // Stops at the first unlisted package, compared case-insensitively:
                        // installed a, b, c against saved a, b finds c and starts a cloud scan. An
                        // empty saved list triggers it on the first app; no installed apps means a
                        // replay.
                        for (InstalledAppInfo app: inlinedApps) {
                            String pkg = app.getPackageName();
                            boolean found = false;
                            for (String s: whitelistPackages) {
                                if (!TextUtils.isEmpty(pkg) && pkg.equalsIgnoreCase(s)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                foundVirus = true;
                                break;
                            }
                        }

                        installedApps = new ArrayList<>(inlinedApps);


                        if (foundVirus) {
                            startCloudScan();
                        } else {
                            runFakeScan();
                        }
                    })
            );
        }
    }

    /**
     * Nulling the client makes repeat calls a no-op.
     */
    void stopScanClient() {
        if (scanClient != null) {
            scanClient.cancelQuickScan();
            scanClient = null;
        }
    }

    /**
     * Uptime slot of the latest result message, whether sent or queued; onScanProgress and
     * onScanFinished schedule against it.
     */
    private long lastMessageTime = 0L;

    void startCloudScan() {
        DebugLog.logD("zzz doScanVirus");
        int timeout = 30000; //30 sec
        scanClient = new CloudScanClient.Builder(getApplication())
                .setRegion(Region.INTL)
                .setConnectionTimeout(timeout)
                .setSocketTimeout(timeout)
                .build();
        progress.setValue(0);
        virusAppMap.clear();
        scanStartTime = System.currentTimeMillis();
        startProgressAnimation();
        Analytics.logEvent("doScanVirus");
        lastMessageTime = SystemClock.uptimeMillis();

        scanClient.startQuickScan(new CloudScanListener() {
            @Override
            public void onScanCanceled() {
                // Cancel and interrupt signal only cloudScanDone; no finish message or animation
                // follows.
                cloudScanDone.setValue(Boolean.TRUE);

                if (messageHandler != null) {
                    messageHandler.removeMessages(3);
                }
            }

            @Override
            public void onScanStarted() {

            }

            @Override
            public void onScanError(int errorCode, String error) {
                DebugLog.logD("zzz", "onScanError: " + errorCode + ", error = " + error);

                if (messageHandler != null) {
                    messageHandler.removeMessages(3);
                }

                // No finish animation runs on this path and nothing is persisted.
                scanFinished.setValue(Boolean.FALSE);
            }

            @Override
            public void onScanFinished(List<AppInfo> value) {

                if (messageHandler != null) {
                    messageHandler.removeMessages(3);
                    // Queued results sit at most at lastMessageTime + 2000, so + 2100 puts message
                    // 1 after all of them; the handler does not read the result list in obj.
                    Message msg = messageHandler.obtainMessage(1, value);
                    messageHandler.sendMessageAtTime(msg, lastMessageTime + 100 + 2000);

                }


            }

            @Override
            public void onScanInterrupt() {
                cloudScanDone.setValue(Boolean.TRUE);

                if (messageHandler != null) {
                    messageHandler.removeMessages(3);
                }
            }

            @Override
            public void onScanProgress(int current, int total, AppInfo scanResult) {
                try {
                    // Only the first callback takes this branch: the intro value, 0 to 15, becomes
                    // baseProgress.
                    if (animating) {
                        animating = false;
                        cancelProgressAnimation();
                        baseProgress = progress.getValue();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                long now = SystemClock.uptimeMillis();

                if (messageHandler == null) return;
                // Throttle trace with slot 1000: a result at 1050 is queued for 3100 and the slot
                // moves to 1100; one at 1120 goes to 3200, slot 1200; one at 1400 is sent at once.
                // Bursts replay 100 ms apart about 2 s late, after later direct sends.
                Message msg = messageHandler.obtainMessage(0, scanResult);
                msg.arg1 = current;
                msg.arg2 = total;

                // Results arriving within 100 ms of the last one are queued for later delivery
                if (now - lastMessageTime >= 100) {
                    lastMessageTime = now;
                    msg.sendToTarget();
                } else {
                    messageHandler.sendMessageAtTime(msg, lastMessageTime + 100 + 2000);
                    lastMessageTime = lastMessageTime + 100;
                }
            }
        });
    }

    private void startProgressAnimation() {
        animating = true;
        progressAnimator = ValueAnimator.ofInt(0, 15);
        progressAnimator.addUpdateListener(this::setProgressFromAnimator);
        progressAnimator.setDuration(10000);
        progressAnimator.start();

    }

    /**
     * Replays saved risks without the cloud: the saved list is narrowed to apps still installed,
     * then a 30 ms ticker walks installedApps, shows each package and adds its saved risk.
     */
    private void runFakeScan() {
        DebugLog.logD("zzz fakeScan");

        HashMap<String, VirusAppModel> appTbMap = new HashMap<>();
        ArrayList<VirusAppModel> virusApps = AppSettings.getVirusApps();
        if (virusApps != null && virusApps.size() > 0) {
            if (virusApps.get(0).getName() == null && virusApps.get(0).getPackageName() == null) {
                // Saved entries carry neither name nor package, so run a real scan instead
                startCloudScan();
                return;
            }


            // toMap keys by package, so of two saved entries with the same package the later one
            // is kept; appTbMap is filled on the main thread.
            scanDisposable.add(Observable.fromIterable(virusApps)
                    .filter(appModel -> StringUtils.isAppInstalled(App.getInstance(), appModel.getPackageName()))
                    .toMap(appModel -> appModel.getPackageName())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(savedMap -> {
                        appTbMap.clear();
                        appTbMap.putAll(savedMap);
                    }));
        }

        // At least 100 ticks: 40 apps give 100 ticks, about 3 s, and the last 60 only move
        // progress; 250 apps give 250 ticks, about 7.5 s.
        int steps = Math.max(100, installedApps.size());
        virusAppMap.clear();

        // intervalRange emits steps values, 0 to steps - 1. The bar ends at
        // steps * 80 / steps = 80, and animateToFinish carries it from 80.
        scanDisposable.add(Observable.intervalRange(0, steps, 0, 30, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .doOnNext(aLong -> {
                    // The cast applies to aLong + 1 only: tick 49 of 100 gives 50 * 80 / 100 = 40.
                    progress.setValue((int) (aLong + 1) * 80 / steps);
                    if (aLong < installedApps.size()) {
                        InstalledAppInfo appInfo = installedApps.get(aLong.intValue());
                        String pkg = appInfo.getPackageName();
                        scanningPackage.setValue(pkg);

                        if (appTbMap.containsKey(pkg)) {
                            VirusAppModel virusAppModel = appTbMap.get(pkg);
                            if (virusAppModel != null) {
                                virusAppModel.setApplicationInfo(appInfo.getApplicationInfo());
                            }
                            virusAppMap.put(pkg, virusAppModel);
                            this.virusApps.postValue(virusAppMap);
                        }

                    }

                })
                .doOnComplete(() -> scheduleFinish())
                .subscribe());
    }

    /**
     * Keeps the whole scan at about 5 s or more: 1500 ms spent leaves a 3500 ms finish; 6000 ms
     * spent gives max(-1000, 1000), so 1000 ms.
     */
    private void scheduleFinish() {
        long scanSpent = System.currentTimeMillis() - scanStartTime;

        animateToFinish(Math.max(5000L - scanSpent, 1000));
    }

    /**
     * Handler() uses the calling thread's looper; this sets scanFinished by itself, apart from the
     * finish animation.
     */
    void markFinishedDelayed(int delay) {
        new Handler().postDelayed(this::markScanFinished, delay);
    }

    private void markScanFinished() {
        scanFinished.setValue(Boolean.TRUE);
    }

    /**
     * getInstalledPackages runs when this method is called, on the caller's thread; only the
     * filter and map steps run on the subscribing scheduler.
     */
    private Observable<List<InstalledAppInfo>> loadInstalledApps() {
        Observable<PackageInfo> apps = Observable.fromIterable(getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA));

        return apps.filter(packageInfo -> {
            String pkg = packageInfo.packageName;
            // Keeps named, non-system packages minus one fixed package name; distinct then drops
            // repeated names.
            return pkg != null
                    && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !pkg.equals("com.phone.fast.clean.zboost");
        })
                .distinct(packageInfo -> packageInfo.packageName)
                .map(packageInfo -> {
                    PackageManager pm = getApplication().getPackageManager();
                    InstalledAppInfo info = new InstalledAppInfo(packageInfo.packageName,
                            String.valueOf(packageInfo.applicationInfo.loadLabel(pm)));
                    info.setApplicationInfo(packageInfo.applicationInfo);
                    return info;
                })
                .toList()
                .toObservable();
    }

    private void animateToFinish(long time) {
        // Ending at 101 with clamping makes the bar show 100 for about the last twenty-first of
        // the time, not only on the final frame.
        ValueAnimator animator = ValueAnimator.ofInt(80, 101);
        animator.addUpdateListener(this::updateClampedProgress);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scanFinished.setValue(Boolean.TRUE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(time);
        animator.start();
    }

    private void updateClampedProgress(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (value > 100) {
            value = 100;
        }
        progress.setValue(value);
    }

    /**      LiveData        **/

    LiveData<Integer> getProgress() {
        return progress;
    }


    LiveData<Boolean> getCloudScanDone() {
        return cloudScanDone;
    }


    LiveData<Boolean> getScanFinished() {
        return scanFinished;
    }

    LiveData<HashMap<String, VirusAppModel>> getVirusApps() {
        return virusApps;
    }

    LiveData<String> getScanningPackage() {
        return scanningPackage;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops a running replay ticker; removing all messages drops queued results and
        // any pending finish message, and the null handler makes later cloud callbacks skip their
        // work.
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }

        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }

        scanDisposable = null;
    }

    public void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }


    private void setProgressFromAnimator(ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();

        progress.setValue(value);
    }
}
