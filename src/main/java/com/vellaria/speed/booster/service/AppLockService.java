/*
 * Runs a foreground service that watches which app is in front and opens the lock screen for apps
 * the user selected. A 200 ms timer on the main thread reads the newest foreground package, from
 * usage events or from ActivityManager on older releases. It drops repeats, the service's own
 * package and packages the settings exclude, and hands each remaining package to
 * setCurrentPackage. That starts AppLockerActivity and then a short burst of checks that reopen it
 * while the locked app stays in front. A screen receiver stops both timers when the screen turns
 * off and restarts polling when it turns on, and a generation counter shared under the service's
 * monitor stops a start queued before a stop from reviving polling.
 */
package com.vellaria.speed.booster.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.applock.AppLockerActivity;
import com.vellaria.speed.booster.ui.applock.AppLockSession;
import com.vellaria.speed.booster.ui.applock.AppUsageUtils;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppLockService extends Service{

    private static final String TAG = "AppLockService";
    private static final String STOP_ACTION = "stopAppLockService";

    private final static String START_APPLOCK_ACTION = "com.vellaria.speed.booster.service.AppLockService.START_APPLOCK";
    private static final String PACKAGE_PREFIX = "com.vellaria.speed.booster.service.AppLockService.";
    public final static String CHANNEL_ID = "AppLocker";
    public static final int NOTIFICATION_ID = 20;
    /**
     * Points at the running service between onCreate and onDestroy, and is null otherwise.
     */
    public static AppLockService instance;



    private ActivityManager activityManager;
    /**
     * Reused as the buffer that getNextEvent fills for each usage event, so scans do not allocate
     * a new Event per event.
     */
    private UsageEvents.Event usageEvent;
    private UsageStatsManager usageStatsManager;

    /**
     * Burst of repeated lock-screen launches started after each lock; each new burst replaces it,
     * and it is disposed together with the polling timer.
     */
    private Disposable lockCheckSubscription;
    private Disposable screenSubscription;
    /**
     * Incremented by every disposeSubscriptions call; a queued start compares its captured value
     * against it and gives up when they differ.
     */
    private int monitoringGeneration;

    /**
     * Package most recently passed by isLockablePackage; a package equal to it is not locked again
     * until a different lockable package arrives.
     */
    private String lastPackage = "";
    /**
     * Package the lock screen is opened for and that the lock checks test for being in front.
     */
    private String currentPackage = "";
    private BroadcastReceiver screenReceiver = null;

    /**
     * Starts the service only when it can post its foreground notification and a password exists.
     * When the notification-service setting is on, NotificationService is started instead of this
     * service. On Android O and later, a blocked channel or app-wide disabled notifications end
     * the call silently, because startForegroundService obliges the service to call
     * startForeground with a notification.
     */
    public static void start(Context context) {

        if (SettingsStore.useNotificationService(context)) {
            NotificationService.start(context);
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isChannelEnabled(context, CHANNEL_ID)) {
                return;
            }
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (!manager.areNotificationsEnabled()) {
                return;
            }
        }
        if(!AppSettings.hasPassword()) {
            return;
        }

        // Any failure to start the service is only printed.
        try {
            Intent service = new Intent(context, AppLockService.class);
            service.setAction(START_APPLOCK_ACTION);
            ContextCompat.startForegroundService(context, service);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        try {
            context.stopService(new Intent(context, AppLockService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Set before the keep-alive step so the static reference exists even if that step throws.
        instance = this;
        super.onCreate();
        try {
            startKeepAlive();
        } catch (Exception e) {
        }
        // Only one of the two managers is set here, based on the permission at creation time. The
        // polling query fetches the usage stats manager later if it is still missing.
        if(StringUtils.hasUsageStatsPermission(this)) {
            usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        }else{
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            instance = null;
            disposeSubscriptions();
            // An exception from any step in this block skips the steps after it;
            // stopForeground(true) also removes the notification.
            unregisterReceiver(screenReceiver);
            stopForeground(true);
        }catch(Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command rebuilds polling from scratch, so repeated starts do not stack
        // timers, while the receiver's null guard keeps registration to one.
        restartMonitoring();
        registerScreenReceiver();
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Records the package to lock and starts the locker for it; called by the polling subscriber
     * for each package that passed every filter.
     */
    private void setCurrentPackage(String app) throws Exception {
        currentPackage = app;
        launchLockerInBackground();
    }


    // 启动 AppLockerActivity 进行安全拦截，带了 currentPackage
    private void launchLockerInBackground() {
        ThreadUtils.execute(() -> {
            launchLockScreen();
        }) ;
    }

    // 保证该 service 一直是 active 的
    private void startKeepAlive() {
        // From Android O a service started with startForegroundService must post its own
        // notification; older releases go through EcmoService instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }else {
            try {
                EcmoService.startForegroundWithNotification(this);
                startService(new Intent(this, EcmoService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void restartMonitoring() {
        disposeSubscriptions();
        // disposeSubscriptions has just incremented the counter, so this captures the new value.
        // Example: 4 is captured, the screen turns off and the counter becomes 5, so the queued
        // task sees 4 != 5 and exits without starting a timer.
        final int generation = monitoringGeneration;
        Schedulers.io().scheduleDirect(() -> {
            // Holds the same monitor as disposeSubscriptions, so a stop cannot slip in between the
            // generation check and storing the new subscription.
            synchronized (this) {
                if (generation != monitoringGeneration) {
                    return;
                }
                startScreenMonitoring();
            }
        }) ;
    }

    /**
     * Stops both timers and invalidates any start still queued by restartMonitoring; a
     * subscription that is null or already disposed is left alone.
     */
    private synchronized void disposeSubscriptions() {
        monitoringGeneration++;
        if(screenSubscription != null && !screenSubscription.isDisposed()) {
            screenSubscription.dispose();
        }

        if(lockCheckSubscription !=null && !lockCheckSubscription.isDisposed()) {
            lockCheckSubscription.dispose();
        }
    }

    // 调用 AppLockerActivity.start(getApplicationContext(), currentPackage);
    private void launchLockScreen() {
        // Opens the locker first, then watches for a short time in case the locked app comes back
        // to the front.
        AppLockerActivity.start(getApplicationContext(), currentPackage);
        startLockChecks();
    }

    // 锁定期间被锁应用仍在前台时，重复显示锁屏
    private void startLockChecks() {
        // Only one burst runs at a time, so a new lock cancels the previous burst.
        if(lockCheckSubscription != null && !lockCheckSubscription.isDisposed()) {
            lockCheckSubscription.dispose();
        }
        // Ticks on the main thread at 300 ms, then every 100 ms, capped at 20 ticks: tick 0 fires
        // at 300 ms and tick 19 at 300 + 19×100 = 2200 ms. takeWhile ends the burst at the first
        // tick where shouldLock is false, and every earlier tick reopens the locker.
        lockCheckSubscription = Observable.interval(300, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(20)
                .takeWhile(aLong -> {
                    return shouldLock(aLong);
                })
                .subscribe(aLong -> {
                    showLockScreen(aLong);
                });
    }

    /**
     * Creates the channel only when it is absent, because the settings of an existing channel
     * belong to the user and recreating it would not change them. Then enters the foreground with
     * a minimal silent notification that opens HomeActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(false);
            mChannel.setSound(null, null);
            mChannel.setVibrationPattern(null);
            mChannel.enableVibration(false);
            mChannel.enableLights(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            manager.createNotificationChannel(mChannel);
        }

        // Android S and later require an explicit mutability flag on PendingIntents, so
        // FLAG_IMMUTABLE is added only there.
        int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        Notification notification = new NotificationCompat.Builder(this,CHANNEL_ID)
                .setSmallIcon(R.drawable.lock_icon_64) // small icon
                .setContentTitle(getString(com.wang.avi.R.string.app_name)) // 标题
                .setContentText(getString(R.string.notification_service_running)) // 内容
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, HomeActivity.class), pendingIntentFlag))
                .build();
        try {
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private void updateCurrentPackage() {
        try{
            if(StringUtils.hasUsageStatsPermission(this)) {
                final long currentTime = System.currentTimeMillis();
                final UsageEvents usageEvents = usageStatsManager.queryEvents(currentTime - 6000L, currentTime + 3000L);
                if (usageEvent == null) {
                    usageEvent = new UsageEvents.Event();
                }
                List<String> events = new ArrayList<>();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(usageEvent);
                    if (usageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        events.add(usageEvent.getPackageName());
                    }
                }

                if (!events.isEmpty()) {
                    currentPackage = events.get(events.size() - 1);
                }
                else {
                    currentPackage = "";
                }
            }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ActivityManager.RunningTaskInfo info =  activityManager.getRunningTasks(1).get(0);
                ComponentName componentName = info.topActivity;
                if(componentName!=null) {
                    currentPackage = componentName.getPackageName();
                }
            }else {
                List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
                if(infos.size() > 0) {
                    ActivityManager.RunningAppProcessInfo appProcess = infos.get(0);
                    if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        currentPackage = appProcess.pkgList[0];
                    }else{
                        currentPackage = "";
                    }
                }else{
                    currentPackage = "";
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Screen on restarts polling; screen off stops both timers and clears the stored package
     * details on an io thread. Intents without an action are ignored.
     */
    private final class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction()==null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    restartMonitoring();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    disposeSubscriptions();
                    Schedulers.io().scheduleDirect(() -> {
                        AppSettings.clearPackagesDetail();
                    }) ;

                    break;
            }
        }
    }

    private void registerScreenReceiver() {
        // The null check keeps repeated onStartCommand calls from registering a second receiver.
        if(screenReceiver == null) {
            final IntentFilter theFilter = new IntentFilter();
            theFilter.setPriority(1000);
            theFilter.addAction(Intent.ACTION_SCREEN_ON);
            theFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenReceiver = new ScreenReceiver();
            registerReceiver(screenReceiver, theFilter);
        }
    }

    /**
     * Reports whether notifications on the given channel can show. On O and later an empty id
     * gives false, and a channel not yet created counts as enabled, so the first start is not
     * blocked before startForegroundNotification creates it. Only importance NONE counts as
     * blocked there, and before O only the app-wide switch is checked.
     */
    public static boolean isChannelEnabled(Context context, @Nullable String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                return false;
            }
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            return manager.areNotificationsEnabled();
        }
    }

    /**
     * Keeps the burst going only while a lock is in progress and the locked package is still in
     * front; the tick value is not used.
     */
    private boolean shouldLock(Long aLong) throws Exception {
        if(AppLockSession.isLocking && currentPackage != null && AppUsageUtils.isAppInForeground(this, currentPackage)) {
            return true;
        }else{
            return false;
        }
    }

    private void showLockScreen(Long aLong) throws Exception {
        try {
            // Failures to open the locker are printed, so a single failure does not end the burst.
            AppLockerActivity.start(getApplicationContext(), currentPackage, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Does nothing when app lock is disabled, leaving polling off until the next restart.
     */
    private void startScreenMonitoring() {
        if(!AppSettings.isAppLockEnabled()) {
            return;
        }
        // Polls every 200 ms on the main thread, skipping ticks while the locker is already shown
        // for an active lock and while the keyguard is showing.
        screenSubscription= Observable.interval(200, 200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(l -> {
                    return !AppLockSession.isLocking || !AppLockSession.isLockerShown;
                })
                .filter(aLong -> {
                    // Defaults to true, so if isScreenLock() throws, the tick is still let through.
                    boolean b=true;
                    try {
                        b=!ScreenUtils.isScreenLock();
                    }catch (Exception e) {}

                    return b;
                })
                .map(this::queryForegroundPackage)

                .distinctUntilChanged()

                .filter(pkg -> !AppLockSession.ignoreSettings || !"com.android.settings".equals(pkg))
                .doOnNext(pkg -> AppLockSession.ignoreSettings = false)

                .filter(this::isLockablePackage)

                .doOnNext(this::setLastPackage)

                .filter(pkg -> !AppSettings.isPackageOptimizedRecently(pkg))
                .filter(AppSettings::isPackageSelected)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(app -> {
                    // Reached only after the chain above. distinctUntilChanged passes a package
                    // once until a different value is read. Settings is dropped while
                    // ignoreSettings is set, and the next package that passes clears the flag.
                    // isLockablePackage drops empty, own and lastPackage values. Example: A is
                    // locked, then "" is read, then A again: distinctUntilChanged passes A, but
                    // lastPackage is still A, so it is not relocked. An error ends the stream
                    // until the next restartMonitoring.
                    setCurrentPackage(app);
                }, e -> {
                });
    }


    /**
     * Returns the package with the newest MOVE_TO_FOREGROUND event between 6 s before and 5 s
     * after now, or "" when there is none or a query fails. On Lollipop it falls back to the first
     * running process, and before Lollipop to the top task. The usage stats manager is fetched
     * here because onCreate leaves it null when the permission was missing at creation.
     */
    private String queryForegroundPackage(Long a) throws Exception{
        String packageName = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                final long currentTime = System.currentTimeMillis();
                if (usageStatsManager == null) {
                    usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                }
                final UsageEvents usageEvents = usageStatsManager.queryEvents(currentTime - 6000L, currentTime + 5000L);
                if (usageEvent == null) {
                    usageEvent = new UsageEvents.Event();
                }
                List<String> events = new ArrayList<>();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(usageEvent);
                    if (usageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND ) {
                        events.add(usageEvent.getPackageName());
                    }
                }

                // Events arrive in time order, so the last one is the most recent move to the
                // front.
                if (!events.isEmpty()) {
                    packageName = events.get(events.size() - 1);
                    return packageName;
                }
            }else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
                if(!infos.isEmpty()) {
                    ActivityManager.RunningAppProcessInfo appProcess = infos.get(0);
                    return appProcess.pkgList[0];
                }
            }else {
                ActivityManager.RunningTaskInfo info =  activityManager.getRunningTasks(1).get(0);
                ComponentName componentName = info.topActivity;
                if(componentName!=null) {
                    return componentName.getPackageName();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return  packageName;
    }

    /**
     * 判断该包名是否是需要进行锁定的
     */
    private boolean isLockablePackage(String pkgName) throws Exception {
        // Example: with this app's own package X, both "" and X are rejected, and so is A right
        // after A was accepted.
        return
                // 不是本包名
                !ObjectsCompat.equals(pkgName, getPackageName()) &&
                        // 系统发过来的包名不为空
                        !TextUtils.isEmpty(pkgName) && !ObjectsCompat.equals(pkgName, lastPackage);
    }


    /**
     * Called for every package that passed isLockablePackage, before the recently-optimized and
     * selected filters, so a package that is not selected still becomes lastPackage.
     */
    private void setLastPackage(String s) throws Exception {
        lastPackage = s;
    }
}
