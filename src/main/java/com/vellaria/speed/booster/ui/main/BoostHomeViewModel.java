/*
 * Feeds the home screen a feature list, a running junk-size total, scan completion, traffic pairs,
 * large files and several pass-through values as LiveData. startScan runs an installed-app scan
 * and a cache file scan side by side, adding their sizes into appJunkSize and fileJunkSize, and
 * notifyIfReady waits for both to finish, saves the total and publishes scanDone. A constructor
 * subscription on RxBus turns AppStateEvent events into vipChanged, and subscribePairs keeps at
 * most one TrafficMonitor subscription, released by disposeSubscription and onCleared. Every
 * setValue here requires the main thread, so the scans and streams must deliver on it.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.BoosterManager;
import com.vellaria.speed.booster.apps.CacheScanUseCase;
import com.vellaria.speed.booster.apps.InstalledAppRepository;
import com.vellaria.speed.booster.apps.LargeFileScanUseCase;
import com.vellaria.speed.booster.apps.TrafficMonitor;
import com.vellaria.speed.booster.model.FuncModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.rx.event.AppStateEvent;
import com.helper.android.rxbus.RxBus;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.settings.VipType;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.phone.fast.clean.zboost.R;
import com.helper.android.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoostHomeViewModel extends AndroidViewModel {


    /**
     * Holds the list built by buildItems; each FuncModel carries an id, an icon resource and a
     * title resource.
     */
    private final MutableLiveData<List<FuncModel>> apps = new MutableLiveData<>();
    private final MutableLiveData<Pair<Long, Long>> sizePair = new MutableLiveData<>();

    private final MutableLiveData<Long> junkSize = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scanDone = new MutableLiveData<>();
    private final MutableLiveData<MemoryInfo> storageInfo = new MutableLiveData<>();
    private final MutableLiveData<Float> temperature = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vipChanged = new MutableLiveData<>();

    private MutableLiveData<List<JunkItem>> largeFiles = new MutableLiveData<>();

    private InstalledAppRepository installedUseCase;
    private CacheScanUseCase fileScanUseCase;
    private SettingsStore appSettings;

    private Disposable pairSubscription;

    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    private Context context;
    private Disposable eventSubscription;

    /**
     * Byte totals for the two scans, reset at the start of each scan and combined by junkSize.
     */
    private long appJunkSize;
    private long fileJunkSize;

    private long scanStartTime;

    /**
     * Set by the screen through setCanShowAd and read back through canShowAd; buildItems takes its
     * own showAd argument instead.
     */
    private boolean canShowAd = true;

    @Inject
    BoostHomeViewModel(App app,
                       SettingsStore appSettings,
                       InstalledAppRepository installedUseCase,
                       CacheScanUseCase fileScanUseCase
    ) {
        super(app);
        this.context = app;
        this.appSettings = appSettings;
        this.installedUseCase = installedUseCase;
        this.fileScanUseCase = fileScanUseCase;

        // The ad entry is requested only while the privacy agreement has not been accepted;
        // refreshItems later rebuilds the list with the ad requested.
        this.apps.setValue(buildItems(!SettingsStore.isPrivacyAgreed(app)));

        eventSubscription =
                RxBus.getDefault().toObservable(AppStateEvent.class).compose(MainThreadTransformer.create()).subscribe(this::onRxEvent);
    }

    /**
     * Builds a new list in fixed order; the ad entry with id 12 goes right after the app manager
     * entry only when showAd is true and the user is not VIP, so the list holds 11 entries without
     * it and 12 with it.
     */
    private List<FuncModel> buildItems(boolean showAd) {
        List<FuncModel> items = new ArrayList<>();

        items.add(new FuncModel(1, R.drawable.ico_booster, R.string.running_apps));

        items.add(new FuncModel(13, R.drawable.ico_biohazard, R.string.icon_virus));

        items.add(new FuncModel(3, R.drawable.ico_battery, R.string.battery));
        // manager
        items.add(new FuncModel(4, R.drawable.ico_app_manager,
                R.string.app_manager));

        if (showAd && !SettingsStore.isVip(context)) {
            items.add(new FuncModel(12, R.drawable.ad_flag, com.vellaria.ad.admob.R.string.ad));
        }


        // Entry 14 passes 0 as its icon, the only entry without a drawable.
        items.add(new FuncModel(14, 0, R.string.title_utilities));

        items.add(new FuncModel(6, R.drawable.ico_applock,
                R.string.applock));

        items.add(new FuncModel(2, R.drawable.ic_cpu, R.string.cpu));

        items.add(new FuncModel(10, R.drawable.ico_notification_clean, R.string.clean_notification_title));


        items.add(new FuncModel(11, R.drawable.ico_launcher, R.string.game_launcher));

        items.add(new FuncModel(7, R.drawable.ico_photo_clean, R.string.photo_cleaner));

        items.add(new FuncModel(8, R.drawable.ico_network, R.string.network_stats));

        return items;
    }

    public void setCanShowAd(boolean canShowAd) {
        this.canShowAd = canShowAd;
    }

    /**
     * Completion flags for the two scans; notifyIfReady publishes only once both are true.
     */
    private boolean appsDone = false;
    private boolean filesDone = false;

    /**
     * Called from each scan's onComplete, and only the later completion passes the check. Example:
     * if both finish 300 ms after scanStartTime, delta is max(1000 − 300, 0) = 700 ms; if they
     * finish after 1500 ms, delta is max(−500, 0) = 0 and scanDone is posted at once.
     */
    private void notifyIfReady() {
        if (appsDone && filesDone) {
            AppSettings.setLastJunkSize(junkSize());

            // the scan result is published no earlier than one second after the scan started
            long delta = Math.max(1000L - (System.currentTimeMillis() - scanStartTime), 0);

            // The no-argument Handler binds to the Looper of the thread calling notifyIfReady, so
            // publishScanDone runs on that same thread.
            new Handler().postDelayed(this::publishScanDone, delta);
        }
    }

    private void publishScanDone() {
        scanDone.setValue(true);
    }

    private void postLargeFiles(List<JunkItem> junkItems) throws Exception {
        largeFiles.setValue(junkItems);
    }

    /**
     * Acts only on events whose type is 0, setting vipChanged to true each time, so observers see
     * every such event as a fresh true value.
     */
    private void onRxEvent(AppStateEvent appStateEvent) throws Exception {
        if (0 == appStateEvent.type) {
            vipChanged.setValue(true);
        }
    }

    private void postSizePair(Pair<Long, Long> size) throws Exception {
        sizePair.setValue(size);
    }

    public void selectTab(int pos) {
        this.selectedTab.setValue(pos);
    }

    /**
     * Returns false when the permission check setting is off. With it on, the result is true when
     * BoosterManager is disabled, and otherwise false only when the clean switch is on and the
     * permission is held; for example, booster enabled, switch on and permission missing gives
     * true.
     */
    boolean shouldShowPermission() {
        if (AppSettings.isPermissionCheckEnabled()) {
            if (!BoosterManager.getInstance().isEnabled()) {
                return true;
            }
            if (SettingsStore.getInstance().isCleanSwitchOn() && PermissionUtils.hasPermission(getApplication())) {
                return false;
            }
            return true;

        }
        return false;
    }

    /**
     * VIP users keep their current list, while everyone else gets a rebuilt list with the ad entry
     * requested.
     */
    public void refreshItems() {
        if (!SettingsStore.isVip(context)) {
            this.apps.setValue(buildItems(true));
        }

    }

    /**
     * Disposing first means a second call replaces the traffic subscription instead of adding one;
     * each emitted pair goes to sizePair.
     */
    public void subscribePairs(){
        disposeSubscription();
        pairSubscription = TrafficMonitor.rxTxPerSecond()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pair -> postSizePair(pair));
    }

    /**
     * Totals and flags are reset before either scan starts, and scanStartTime is stamped for the
     * one-second floor in notifyIfReady.
     */
    void startScan() {

        appJunkSize = 0;
        fileJunkSize = 0;
        appsDone = false;
        filesDone = false;

        scanStartTime = System.currentTimeMillis();

        installedUseCase.execute(new DisposableObserver<List<InstalledAppModel>>() {
            @Override
            public void onNext(List<InstalledAppModel> items) {

                // Sizes accumulate across every onNext call. For example, apps of 10 MB and 5 MB
                // add 15 MB to appJunkSize, and junkSize then publishes that amount plus whatever
                // the file scan has counted so far.
                for (InstalledAppModel item : items) {
                    appJunkSize += item.size();
                }

                junkSize.setValue(junkSize());

            }

            @Override
            public void onComplete() {
                appsDone = true;
                notifyIfReady();
            }

            // An error counts as completion so a failed app scan cannot hold back scanDone; the
            // total keeps whatever was added before the error.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onComplete();
            }
        }, null);

        fileScanUseCase.execute(new DisposableObserver<JunkItem>() {
            @Override
            public void onNext(JunkItem clearable) {

                fileJunkSize += clearable.size();

                junkSize.setValue(junkSize());

            }

            @Override
            public void onComplete() {
                filesDone = true;
                notifyIfReady();
            }

            // Treated like the app scan error, so a failure still marks the file scan as done, but
            // the error is not printed.
            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        }, null);

    }

    /**
     * Does nothing when no subscription exists or it is already disposed.
     */
    public void disposeSubscription() {
        if (null != pairSubscription && !pairSubscription.isDisposed()) {
            pairSubscription.dispose();
            pairSubscription = null;
        }
    }

    void postTemperature(Float t) {
        temperature.setValue(t);
    }

    void postStorageInfo(MemoryInfo info) {
        storageInfo.setValue(info);
    }

    public void setVipType(@VipType int type) {
        appSettings.setVipType(type);
    }

    /**
     * Subscribes and observes on the main thread, posts each emitted list to largeFiles, prints
     * errors, and on completion destroys the loader with id 0 in the given LoaderManager.
     */
    void executeLargeFiles(LoaderManager loaderManager) {
        LargeFileScanUseCase.scan(loaderManager)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::postLargeFiles
                        , Throwable::printStackTrace
                        , () -> loaderManager.destroyLoader(0));
    }


    LiveData<List<JunkItem>> getLargeFileLiveData() {
        return largeFiles;
    }

    LiveData<Float> getTemperature() {
        return temperature;
    }

    public LiveData<Long> getJunkSize() {
        return junkSize;
    }

    public LiveData<List<FuncModel>> getApps() {
        return apps;
    }

    /**
     * Sum of app and file bytes, read by the scan observers and by notifyIfReady when it saves the
     * last junk size.
     */
    long junkSize() {
        return appJunkSize + fileJunkSize;
    }

    LiveData<MemoryInfo> getStorageInfo() {
        return storageInfo;
    }

    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    LiveData<Boolean> getScanDone() {
        return scanDone;
    }

    LiveData<Boolean> getVipChanged() {
        return vipChanged;
    }

    LiveData<Pair<Long, Long>> getSizePair() {
        return sizePair;
    }


    /**
     * Stops the traffic subscription when the view model is discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        disposeSubscription();
    }

    /**
     * Backed by the LiveData in SettingsStore's observables, not by a field of this class.
     */
    public LiveData<Integer> getDisplayMode() {
        return appSettings.observables.getVipLiveData();
    }

    public boolean canShowAd() {
        return canShowAd;
    }



}
