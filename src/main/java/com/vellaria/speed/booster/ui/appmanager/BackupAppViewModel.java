/*
 * Finds APK files on external storage, backs up installed apps and deletes backups, publishing
 * every result through LiveData for the app manager screens. loadBackupApks scans folders one
 * level under the storage root, turns each APK into a BackupApkModel through parseApkFile with
 * AppInfoCache as a lookup, and posts the list. backupApps maps each app through
 * StringUtils.backupApk and posts each result to apkModelLiveData. During that run,
 * loadingLiveData goes to null, then true, then false about 100 ms later. deleteBackups removes
 * files and posts the total bytes freed, and the two stored Rx subscriptions are disposed on
 * restart and in onCleared.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.util.AppInfoCache;
import com.vellaria.speed.booster.util.FileUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class BackupAppViewModel extends ViewModel {
    private App app;
    private InstalledAppsWithSizeUseCase useCase;

    private MutableLiveData<List<InstalledAppModel>> appsLiveData = new MutableLiveData<>();

    private MutableLiveData<BackupApkModel> apkModelLiveData = new MutableLiveData<>();
    /**
     * Holds null before a backup run, true once the run completes, and false when the delayed
     * finish fires or the run fails, so observers can treat any non-null value as done.
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<List<BackupApkModel>> backupListLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>();
    private Disposable appSubscription;
    private Disposable storageSubscription;
    private AppInfoCache appInfoCache;

    @Inject
    BackupAppViewModel(App app, InstalledAppsWithSizeUseCase useCase, AppInfoCache appInfoCache) {
        this.app = app;
        this.useCase = useCase;
        this.appInfoCache = appInfoCache;
    }

    /**
     * A cached model for the same path skips archive parsing. Otherwise the app name is looked up
     * in the cache before the label is loaded from the APK. A file that cannot be parsed yields an
     * empty model instead of null, because an Rx map step may not emit null.
     */
    private BackupApkModel parseApkFile(PackageManager packageManager, File file) throws Exception {
        BackupApkModel backupApkModel = appInfoCache.getBackupApk(file.getPath());
        if (backupApkModel == null) {
            try {
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_META_DATA);
                if (packageInfo != null) {
                    String appName = appInfoCache.getAppName(packageInfo.packageName);
                    if (appName == null) {
                        appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        appInfoCache.putAppName(packageInfo.packageName, appName);
                    }
                    backupApkModel = new BackupApkModel(appName, file.getPath(), null, packageInfo.packageName, packageInfo.versionName, file.length(), file.lastModified());
                    backupApkModel.setApplicationInfo(packageInfo.applicationInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (backupApkModel == null) {
            backupApkModel = new BackupApkModel();
        }
        // getPackageInfo throws when the package is not installed
        try {
            // Installed state is recomputed on every call, cached models included, so it reflects
            // the device at the time of the scan.
            packageManager.getPackageInfo(backupApkModel.packageName, PackageManager.GET_META_DATA);
            backupApkModel.setInstalled(true);
        } catch (Exception e) {
            backupApkModel.setInstalled(false);
            e.printStackTrace();
        }
        // Matches the parent folder name case-insensitively; for example, a file inside MyBackups
        // is marked as being in the backup folder.
        backupApkModel.setInBackupFolder(file.getParentFile().getName().toLowerCase().contains("backup"));
        return backupApkModel;
    }

    private void postBackupList(List<BackupApkModel> backupApkModels) throws Exception {
        backupListLiveData.setValue(backupApkModels);
    }

    /**
     * Each backed-up model is published to the progress observer and also added to the cache, so a
     * later scan can reuse it by path.
     */
    private void onApkParsed(BackupApkModel backupApkModel) throws Exception {
        apkModelLiveData.setValue(backupApkModel);
        appInfoCache.addBackupApk(backupApkModel);
    }

    private void onBackupError(Throwable t) throws Exception {
        loadingLiveData.setValue(false);
    }

    private void onBackupFinished() {
        loadingLiveData.setValue(false);
        apkModelLiveData.setValue(null);
    }

    /**
     * Runs when the backup stream completes. The 100 ms delay leaves loading true briefly, and
     * then onBackupFinished sets it to false and clears the last model.
     */
    private void startLoading() throws Exception {
        loadingLiveData.setValue(true);
        ThreadUtils.postDelayed(() -> onBackupFinished(), 100);
    }

    /**
     * Reports the item's recorded size as freed. If an exception is thrown, the item contributes 0
     * to the total instead.
     */
    private Long deleteBackupFiles(BackupApkModel item) throws Exception {
        File stored = new File(item.path);
        try {
            if (stored.exists()) {
                stored.delete();
            }
            if (item.iconPath != null) {
                File icon = new File(item.iconPath);
                if (icon.exists()) {
                    icon.delete();
                }
            }
            appInfoCache.removeBackupApk(item);
        } catch (Exception e) {
            return 0L;
        }
        return item.size;
    }

    private void postTotalSize(Long size) throws Exception {
        totalSizeLiveData.setValue(size);
    }

    public void loadBackupApks() {
        // A new scan cancels one that is still running, so only the latest scan posts its list.
        if (storageSubscription != null && !storageSubscription.isDisposed()) {
            storageSubscription.dispose();
        }
        // listFiles returns null when the root cannot be read, and in that case nothing is posted.
        // Only subdirectories pass the filters below, so APK files lying directly in the root are
        // not scanned.
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files == null) {
            return;
        }
        // The package manager is fetched once and reused for every parsed file. Any error in the
        // stream is ignored and leaves the previously posted list in place.
        PackageManager pm = app.getPackageManager();
        // scans apk files one directory level below the external storage root
        storageSubscription = Observable.fromArray(files)
                .filter(file -> !"android".equalsIgnoreCase(file.getName()))
                .filter(file -> file.exists() && file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0)
                .flatMap(file -> Observable.fromArray(file.listFiles()))
                .filter(file -> file.isFile() && file.length() > 0 && "apk".equalsIgnoreCase(FileUtils.getExtension(file)))
                .map(file -> parseApkFile(pm, file))
                .filter(BackupApkModel::isValid)
                .compose(RxSchedulers.applySchedulers())
                .toList()
                .subscribe(this::postBackupList,
                        throwable -> {
                        });

    }

    void loadInstalledApps() {
        useCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> apps) {
                // Each emission from the use case replaces the published app list; completion and
                // errors are ignored.
                appsLiveData.setValue(apps);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    public void backupApp(InstalledAppModel appModel) {
        backupApps(Arrays.asList(appModel));
    }

    public void backupApps(List<InstalledAppModel> appModels) {
        // Resetting both values first clears the results of any previous run, so an observer
        // attached now does not see a stale completed state or model.
        loadingLiveData.setValue(null);
        apkModelLiveData.setValue(null);
        if (appSubscription != null && !appSubscription.isDisposed()) {
            appSubscription.dispose();
        }
        appSubscription = Observable.fromIterable(appModels)
                .map(StringUtils::backupApk)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onApkParsed, this::onBackupError, this::startLoading);
    }

    void deleteBackup(BackupApkModel item) {
        deleteBackups(Arrays.asList(item));
    }

    @SuppressLint("CheckResult")
    void deleteBackups(List<BackupApkModel> items) {
        // Null or empty input starts no work and posts nothing.
        if (items == null || items.isEmpty()) {
            return;
        }
        // For example, deleting items of 3,000 and 7,000 bytes posts 10,000 once all deletions
        // finish. This subscription is not kept in a field, so onCleared does not dispose it.
        Observable.fromIterable(items)
                .map(this::deleteBackupFiles)
                .compose(RxSchedulers.applySchedulers())
                .reduce(0L, (sum, freed) -> sum + freed)
                .subscribe(this::postTotalSize, throwable -> {

                });
    }

    LiveData<BackupApkModel> getApkModelLiveData() {
        return apkModelLiveData;
    }

    LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    LiveData<List<BackupApkModel>> getBackupListLiveData() {
        return backupListLiveData;
    }

    LiveData<Long> getTotalSizeLiveData() {
        return totalSizeLiveData;
    }

    LiveData<List<InstalledAppModel>> getInstalledAppsLiveData() {
        return appsLiveData;
    }

    @Override
    protected void onCleared() {
        // Disposes the use case along with both stored subscriptions, so this work stops posting
        // to LiveData once the ViewModel is cleared.
        useCase.dispose();
        if (appSubscription != null && !appSubscription.isDisposed()) {
            appSubscription.dispose();
        }
        if (storageSubscription != null && !storageSubscription.isDisposed()) {
            storageSubscription.dispose();
        }
    }
}
