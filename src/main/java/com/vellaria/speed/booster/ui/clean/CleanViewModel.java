/*
 * Holds the shared state of the clean flow. executeIntalledAppScan starts an installed-app cache
 * scan and a junk-file scan together; they add into appCacheSize and clearableSize and publish
 * lists and running totals through LiveData. When both have completed, the total is recorded and
 * scan-finished is signalled no sooner than 2 s after the start. Screens then set the optimized
 * size and result texts and call startCleanOptimize. Cleaning runs through clearFiles on a
 * background thread, through clearCachesByService, or through cleanAppsCacheForBelowM. All
 * publishing uses setValue, which LiveData allows only on the main thread, so the scan callbacks
 * are expected to arrive there.
 */
package com.vellaria.speed.booster.ui.clean;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.helper.android.rxbus.RxBus;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.BoosterManager;
import com.vellaria.speed.booster.apps.CacheScanUseCase;
import com.vellaria.speed.booster.apps.InstalledAppRepository;
import com.vellaria.speed.booster.apps.LargeFileScanUseCase;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.JunkGroup;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.rx.event.AppEvent;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.NotificationService;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import androidx.loader.app.LoaderManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CleanViewModel extends AndroidViewModel {

    private InstalledAppRepository useCase;
    private CacheScanUseCase fileScanUseCase;

    private MutableLiveData<List<InstalledAppModel>> installedAppLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkItem>> apkLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkItem>> tempCacheLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkItem>> adCacheLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JunkItem>> largeFileLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> cleanOptimizeLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> totalJunkSizeLiveData = new MutableLiveData<>();
    private MutableLiveData<String> scanPathLiveData = new MutableLiveData<>();

    /**
     * Start time of the current scan, used by checkScaningFinish to keep the scan running at least
     * 2000 ms.
     */
    private long scanningTime;
    /**
     * Both flags must be true before checkScaningFinish records the total and signals the end.
     * Each is set by its scan's onComplete.
     */
    private boolean isAppScanFinished = false;
    private boolean isFileScanFinished = false;

    /**
     * appCacheSize sums app cache sizes and clearableSize sums file junk; junkSize adds the two.
     */
    private long appCacheSize = 0;
    private long clearableSize = 0;

    //Size of optimized, used in clean animation
    private long cleanOptimizeSize;

    //Title and description in clean result
    private String resultTitle;
    private String resultDesc;

    private App app;

    @Inject
    CleanViewModel(App app, InstalledAppRepository useCase,
                          CacheScanUseCase fileScanUseCase) {
        super(app);
        this.app = app;
        this.useCase = useCase;
        this.fileScanUseCase = fileScanUseCase;
    }

    /**
     * Called from each scan's onComplete, so only the second finisher gets past the check. Delay
     * example: both scans done 700 ms after the start gives max(2000 - 700, 0) = 1300 ms; done
     * after 3500 ms gives 0. new Handler() binds to the calling thread's Looper.
     */
    private void checkScaningFinish() {
        if (isAppScanFinished && isFileScanFinished) {
            AppSettings.recordJunkScan(junkSize());
            long elapse = System.currentTimeMillis() - scanningTime;
            long delay = Math.max(2000 - elapse, 0);
            new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), delay);
        }
    }

    /**
     * Signals scan-finished without checking either flag or recording a total. An interval of 50
     * or less sets the value at once; for example 30 fires now and 500 fires after 500 ms.
     */
    void autoScanningFinish(long interval) {
        if (interval > 50) {
            new Handler().postDelayed(() -> appScanFinishLiveData.setValue(true), interval);
        } else {
            appScanFinishLiveData.setValue(true);
        }
    }

    /**
     * Only acts before API 23. It finds PackageManager's freeStorageAndNotify by name through
     * reflection and invokes it with Long.MAX_VALUE and a null observer. The loop stops at the
     * first method with that name, and any failure, including an argument mismatch, is printed.
     */
    public void cleanAppsCacheForBelowM() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return;
        }
        // clear cache for below 6.0
        Method[] methods = android.content.pm.PackageManager.class.getMethods();
        for (Method m : methods) {
            if ("freeStorageAndNotify".equals(m.getName())) {
                try {
                    m.invoke(getApplication().getPackageManager(), Long.MAX_VALUE, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Set by clearCachesByService and read by CleanActivity after the animation, to leave the
     * result page to the service.
     */
    private boolean cachesByService;

    /**
     * With the accessibility service on, hands the scanned apps that have cache to it: it clears
     * each on the app's storage page and opens the result page itself. False when the service is
     * off or no app has cache.
     */
    boolean clearCachesByService() {
        // A package qualifies only if it has a size above 0 and a non-null ApplicationInfo. For
        // example, apps sized 0, 4096 and 8192 give two packages. The service receives
        // appCacheSize as the total, not a sum over these packages.
        List<String> packages = new ArrayList<>();
        List<InstalledAppModel> models = installedAppLiveData.getValue();
        if (models != null) {
            for (InstalledAppModel model : models) {
                if (model.size() > 0 && model.applicationInfo() != null) {
                    packages.add(model.applicationInfo().packageName);
                }
            }
        }
        cachesByService = !packages.isEmpty() && BoosterManager.getInstance().isEnabled();
        if (cachesByService) {
            AppAccessibilityService.startClearCache(app, resultTitle, resultDesc, packages, appCacheSize);
        }
        return cachesByService;
    }

    boolean isClearingCachesByService() {
        return cachesByService;
    }

    long cleanOptimizeSize() {
        return cleanOptimizeSize;
    }

    /**
     * A null list is ignored. Deletion runs on a new Thread, so this returns before any file is
     * gone, and it gives no completion signal. Each path has its own try block, so one failing
     * path does not stop the rest.
     */
    void clearFiles(List<String> filePaths) {
        if (filePaths == null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String file : filePaths) {
                    try {
                        File f = new File(file);
                        deleteFile(f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Works depth-first: it deletes a directory's children, then the directory itself. A
            // directory that is empty or cannot be listed is deleted directly. If a child was kept
            // by the extension rule, the parent's delete returns false and the directory stays.
            private void deleteFile(File f) {
                if (f == null) {
                    return;
                }

                if (!f.exists()) {
                    return;
                }

                if (f.isDirectory()) {
                    File[] subFiles = f.listFiles();
                    if (subFiles == null || subFiles.length <= 0) {
                        try {
                            f.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        for (File file : subFiles) {
                            if (file.exists()) {
                                deleteFile(file);
                            }
                        }
                        f.delete();
                    }
                } else {
                    try {
                        // Only files without extension or with a junk extension are deleted
                        String extension = FileUtils.getExtension(f);

                        // Matching ignores case, so LOG matches log. Any other non-empty
                        // extension, for example txt, returns before delete.
                        if (!TextUtils.isEmpty(extension) && !"apk".equalsIgnoreCase(extension)
                                && !"log".equalsIgnoreCase(extension)
                                && !"cache".equalsIgnoreCase(extension)
                                && !"thumb".equalsIgnoreCase(extension)
                                && !"xml".equalsIgnoreCase(extension)
                                && !"tmp".equalsIgnoreCase(extension)
                                && !"temp".equalsIgnoreCase(extension)
                                && !"tempdata".equalsIgnoreCase(extension)
                        ) {
                            return;
                        }
                        f.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Returns without acting if the toggle is already on or the notification was closed. Otherwise
     * it turns the toggle on, posts AppEvent type 3 and starts NotificationService.
     */
    public void controlNotification() {
        if (SettingsStore.isNotificationToggle(getApplication())
                || SettingsStore.isNotificationClosed(getApplication())) {
            return;
        }
        SettingsStore.setNotificationToggle(getApplication(), true);
        RxBus.getDefault()
                .post(AppEvent.of(3));

        NotificationService.start(getApplication());
    }

    /**
     * Resets both totals and the start time, then starts the app scan and the file scan. The total
     * junk size is republished on every emission. onError finishes that scan the same way as
     * onComplete.
     */
    void executeIntalledAppScan() {
        appCacheSize = 0;
        clearableSize = 0;
        scanningTime = System.currentTimeMillis();

        useCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            protected void onStart() {

            }

            @Override
            public void onNext(List<InstalledAppModel> installedAppModels) {
                // Every model is deselected and its size added. Sizes keep adding to appCacheSize
                // across emissions, while installedAppLiveData holds only the latest list.
                for (InstalledAppModel appModel : installedAppModels) {
                    appModel.setSelected(false);
                    appCacheSize += appModel.size();
                }
                totalJunkSizeLiveData.setValue(junkSize());
                installedAppLiveData.setValue(installedAppModels);
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                isAppScanFinished = true;
                checkScaningFinish();
            }
        }, null);

        fileScanUseCase.execute(new DisposableObserver<JunkItem>() {

            private ArrayList<JunkItem> apkFiles = new ArrayList<>();
            private ArrayList<JunkItem> adCaches = new ArrayList<>();
            private ArrayList<JunkItem> logFiles = new ArrayList<>();
            private ArrayList<JunkItem> tempFiles = new ArrayList<>();
            private ArrayList<JunkItem> thumbnailFiles = new ArrayList<>();
            private ArrayList<JunkItem> emptyFiles = new ArrayList<>();

            @Override
            public void onNext(JunkItem clearable) {
                // Items are sorted by clear type 1, 2 and 20 to 23. Any other type is not listed,
                // but it still adds to clearableSize and can update the scan path.
                switch (clearable.clearType()) {
                    case 1:
                        apkFiles.add(clearable);
                        break;
                    case 2:
                        // adCacheLiveData is published only here: a type-2 item of size 0
                        // publishes the ad caches gathered so far and is not added itself.
                        if (clearable.size() == 0) {
                            adCacheLiveData.setValue(adCaches);
                        } else {
                            adCaches.add(clearable);
                        }
                        break;
                    case 20:
                        logFiles.add(clearable);
                        break;
                    case 21:
                        tempFiles.add(clearable);
                        break;
                    case 22:
                        thumbnailFiles.add(clearable);
                        break;
                    case 23:
                        emptyFiles.add(clearable);
                        break;
                }

                clearableSize += clearable.size();
                if (clearable.filePaths() != null && clearable.filePaths().size() > 0) {
                    // Shows the first path of each item with paths as scan progress.
                    scanPathLiveData.setValue(clearable.filePaths().get(0));
                }
                totalJunkSizeLiveData.setValue(junkSize());
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                // Publishes the APK list, then the four temp groups in a fixed order: log,
                // temporary, thumbnail, empty. All four are published even when they are empty.
                apkLiveData.setValue(apkFiles);
                tempCacheLiveData.setValue(Arrays.asList(
                        new JunkGroup(logFiles, getApplication().getApplicationContext().getString(R.string.log_files)),
                        new JunkGroup(tempFiles, getApplication().getApplicationContext().getString(R.string.temporary_files)),
                        new JunkGroup(thumbnailFiles, getApplication().getApplicationContext().getString(R.string.thumbnail_files)),
                        new JunkGroup(emptyFiles, getApplication().getApplicationContext().getString(R.string.empty_files))
                ));
                isFileScanFinished = true;
                checkScaningFinish();
            }
        }, null);
    }

    /**
     * Subscribes and observes on the main thread. Each emission replaces largeFileLiveData. On
     * completion the loader with id 0 is destroyed; an error is only printed.
     */
    void executeLargeFiles(LoaderManager loaderManager) {
        LargeFileScanUseCase.scan(loaderManager)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(largeFiles -> largeFileLiveData.setValue(largeFiles),
                        Throwable::printStackTrace,
                        () -> {
                            loaderManager.destroyLoader(0);
                        });
    }

    LiveData<List<JunkItem>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    LiveData<List<JunkItem>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    LiveData<List<InstalledAppModel>> getInstalledLiveData() {
        return installedAppLiveData;
    }

    LiveData<List<JunkItem>> getLargeFileLiveData() {
        return largeFileLiveData;
    }

    LiveData<Void> getOptimizeStartLiveData() {
        return cleanOptimizeLiveData;
    }

    String getResultDesc() {
        return resultDesc;
    }

    String getResultTitle() {
        return resultTitle;
    }

    public MutableLiveData<String> getScanPathLiveData() {
        return scanPathLiveData;
    }

    LiveData<List<JunkItem>> getTempCacheLiveData() {
        return tempCacheLiveData;
    }

    LiveData<Long> getTotalJunkLiveData() {
        return totalJunkSizeLiveData;
    }

    /**
     * Example: app caches of 12000000 plus file junk of 3500000 give 15500000.
     */
    long junkSize() {
        return appCacheSize + clearableSize;
    }

    @Override
    protected void onCleared() {
        // Disposing both use cases stops their observers from setting LiveData after the owner is
        // gone.
        useCase.dispose();
        fileScanUseCase.dispose();
    }

    void setCleanOptimizeSize(long cleanOptimizeSize) {
        this.cleanOptimizeSize = cleanOptimizeSize;
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * The value is null because the type is Void; each call notifies CleanActivity's observer,
     * which starts the animation.
     */
    void startCleanOptimize() {
        cleanOptimizeLiveData.setValue(null);
    }

    /**
     * Does nothing before the first app-scan emission. The cache total is rebuilt from each
     * model's size after re-measuring it.
     */
    void updateCacheJunkSize() {

        List<InstalledAppModel> models = installedAppLiveData.getValue();
        if (models == null) {
            return;
        }

        appCacheSize = 0;

        for (InstalledAppModel appModel : models) {
            ApplicationInfo ai = appModel.getApplicationInfo();
            if (ai == null) {
                continue;
            }
            // From API 26, cache bytes come from StorageStatsManager. On IOException, stats stays
            // null and the model keeps its old size.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                StorageStatsManager stm = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageStats stats = null;
                try {
                    stats = stm.queryStatsForUid(ai.storageUuid, ai.uid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (stats != null) {
                    appModel.setSize(stats.getCacheBytes());
                }
            } else {
                String packageName = ai.packageName;
                try {
                    PackageManager pm = app.getPackageManager();

                    // Below API 26, the hidden getPackageSizeInfo is called through reflection. It
                    // reports through the binder observer, so setSize may land after the loop has
                    // already added this model's previous size on the line below.
                    Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                    getPackageSizeInfo.invoke(pm, packageName, new IPackageStatsObserver.Stub() {
                        @Override
                        public void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) throws RemoteException {
                            // The package-name check keeps a callback for another package from
                            // overwriting this model.
                            if (packageStats != null && ObjectUtils.isEqual(packageStats.packageName, packageName)) {
                                appModel.setSize(packageStats.cacheSize);
                            }
                        }
                    });
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
            appCacheSize += appModel.size();
        }

        // Republishes the same list, so observers redraw the updated sizes and the total.
        installedAppLiveData.setValue(models);
        totalJunkSizeLiveData.setValue(junkSize());
    }
}
