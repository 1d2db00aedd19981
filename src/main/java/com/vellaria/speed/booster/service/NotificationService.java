/*
 * Keeps a foreground service alive behind a persistent notification whose buttons open
 * HomeActivity with "boost", "clean", "battery" or "virus" extras, and on each minute tick may
 * start TimeTickerService. When app lock is enabled and a password is set, it polls the foreground
 * package every 200 ms on the main thread. When a selected app comes to the front, it launches
 * AppLockerActivity and relaunches it for about two seconds. The static start and stop helpers
 * hand monitoring back and forth with AppLockService. The destroyed flag and the two disposables
 * are guarded by the instance lock, and lastPackage and lockedPackage carry the monitor's state
 * between ticks.
 */
package com.vellaria.speed.booster.service;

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
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.vellaria.speed.booster.util.ObjectUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.ui.applock.AppLockerActivity;
import com.vellaria.speed.booster.ui.applock.AppLockSession;
import com.vellaria.speed.booster.ui.applock.AppUsageUtils;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationService extends Service {


    private static final String STOP_ACTION = "stopNotificationService";


     /**
      * Stops this service and, when app lock is enabled, starts AppLockService so foreground
      * watching goes on there; startService does the reverse. Any exception is printed and
      * swallowed.
      */
     public static void stop(Context context) {
        try {
            Intent intent = new Intent(context, NotificationService.class);

            context.stopService(intent);

            if (AppSettings.isAppLockEnabled()) {
                //lock service on
                AppLockService.start(context);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CHANNEL_ID is shared by createNotificationChannel and the builder in
     * showForegroundNotification, so the notification always posts to the channel created here.
     */
    private static final String CHANNEL_ID = "CLEAN";
    private static final int FOREGROUND_ID = 21;

    /**
     * onCreate sets only one of these two, according to StringUtils.canUseUsageStats. On API 22
     * and up, getForegroundPackage fetches usageStatsManager itself when it is null, while the
     * older branches read activityManager.
     */
    private UsageStatsManager usageStatsManager;
    private ActivityManager activityManager;

    /**
     * monitorDisposable holds the 200 ms foreground poll and lockDisposable the short lock
     * relaunch burst. destroyed is set under the instance lock, so a startForegroundMonitor still
     * queued on the io scheduler after onDestroy returns without subscribing.
     */
    private Disposable monitorDisposable;
    private Disposable lockDisposable;
    private boolean destroyed;

    /**
     * lastPackage is the last package that passed isOtherApp, and it stops the same app from being
     * locked twice in a row. lockedPackage is the target handed to AppLockerActivity and checked
     * by shouldLock.
     */
    private String lastPackage = "";
    private String lockedPackage = "";

    /**
     * One Event object is reused across polls, and getNextEvent overwrites it in place for each
     * event.
     */
    private UsageEvents.Event usageEvent;

    /**
     * Each minute's tick posts the reminder (TimeTickerService), at most once per AppSettings'
     * notification window.
     */
    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!AppSettings.isRecentlyNotified()) {
                // The time is recorded before the service is started, so the window is used up
                // even if the start throws.
                AppSettings.recordNotificationTime();
                ContextCompat.startForegroundService(context, new Intent(context, TimeTickerService.class));
            }
        }
    };


    /**
     * start always goes through startService; startIfStopped skips the start when isServiceRunning
     * already finds this service.
     */
    public static void start(Context context) {
        startService(context, true);
    }

    public static void startIfStopped(Context context) {
           startService(context, false);

    }

    /**
     * The guards run in order: system notifications allowed for the app, then the user's toggle in
     * SettingsStore. AppLockService is stopped before the running check. For example, with restart
     * false and the service already running, AppLockService is still stopped and then the method
     * returns.
     */
    public static void startService(Context context, boolean restart) {

        DebugLog.logD("zzz", "startService ...");

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }

        if (!SettingsStore.isNotificationToggle(context)) {
            return;
        }


        if (AppSettings.isAppLockEnabled()) {
            AppLockService.stop(context);
        }
        if (!restart && isServiceRunning(context)) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the start is deferred through ThreadUtils.safeAddIdleHandler
                // rather than made at once.
                ThreadUtils.safeAddIdleHandler(() -> {
                    DebugLog.logD(TAG, "zzz---- startService: here -> safeAddIdleHandler");
                    ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
                    return false;
                });

            } else {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called from the monitor's subscriber: stores the target package, then hands lockCurrentApp
     * to the UI thread through ThreadUtils.
     */
    private void setLockedPackage(String packageName) throws Exception{
        lockedPackage  = packageName;

        postLockCurrentApp();

    }

    private void postLockCurrentApp() {
        ThreadUtils.runOnUiThread(() -> lockCurrentApp());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per service instance. It picks the foreground source, shows the
        // notification and registers for ACTION_TIME_TICK, which is only delivered to receivers
        // registered at runtime; onDestroy unregisters it.
        try {
            if (StringUtils.canUseUsageStats(this)) {
                usageStatsManager = (UsageStatsManager) this.getSystemService(Context.USAGE_STATS_SERVICE);

            }else {
                activityManager =(ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }

            showForegroundNotification();

            registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The channel and notification are set up again on every start command, because onCreate
        // is not repeated for later starts. restartMonitoring then rebuilds the poll with the
        // current settings.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }

            showForegroundNotification();

            restartMonitoring();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // This shares the lock with the synchronized startForegroundMonitor, so a monitor
            // start in progress finishes before disposal and any later start sees destroyed.
            synchronized (this) {
                destroyed = true;
                disposeSubscriptions();
            }

            // cancelAll removes every notification this app has posted, including a detached
            // reminder from TimeTickerService.
            NotificationManagerCompat.from(this).cancelAll();


            stopForeground(true);
            // If onCreate threw before registering, this throws IllegalArgumentException, which
            // the catch absorbs.
            unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Both subscriptions are disposed first. startForegroundMonitor then runs on an io thread,
     * while its interval itself ticks on the main thread.
     */
    private void restartMonitoring() {
        disposeSubscriptions();
        Schedulers.io().scheduleDirect(NotificationService.this::startForegroundMonitor);

    }

    /**
     * Shows the locker once at once, then starts the relaunch burst in case another window covers
     * it.
     */
    private void lockCurrentApp() {

        AppLockerActivity.start(getApplicationContext(),lockedPackage);

        startLockPolling();
    }

    private void disposeSubscriptions() {
        if (monitorDisposable != null && !monitorDisposable.isDisposed()) {
            monitorDisposable.dispose();
        }

        if (lockDisposable != null && !lockDisposable.isDisposed()) {

            lockDisposable.dispose();
        }
    }

    /**
     * 定时拉起页面，尽量保证锁屏页处于最上层
     */
    private void startLockPolling() {
        if (lockDisposable != null && !lockDisposable.isDisposed()) {
            lockDisposable.dispose();
        }
        // The first tick comes at 300 ms, then one every 100 ms, capped at 20, so ticks fall at
        // 300, 400, … 2200 ms. takeWhile ends the burst early once shouldLock turns false.
        lockDisposable = Observable.interval(300, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(20)
                .takeWhile(x -> shouldLock(x))
                .subscribe(x -> {
                    lockApp(x);
                });
    }

    /**
     * True only while AppLockSession.isLocking is set and AppUsageUtils still reports
     * lockedPackage in the foreground; the tick value is ignored.
     */
    private boolean shouldLock(Long aLong) throws Exception{
        if (AppLockSession.isLocking) {
            return (lockedPackage != null && AppUsageUtils.isAppInForeground(this, lockedPackage));
        }
        return false;
    }

    private void lockApp(Long aLong) throws Exception{
        try {
            AppLockerActivity.start(getApplicationContext(),lockedPackage, true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reaches the "statusbar" system service by reflection and invokes collapsePanels. Any
     * failure, such as a null service, a missing method or a denied call, is printed and ignored.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object sbservice = context.getSystemService("statusbar");
            Class<?> statusbarManager = sbservice.getClass();
            Method showsb = statusbarManager.getMethod("collapsePanels");
            showsb.invoke(sbservice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures of startForeground are reported to Crashlytics instead of crashing the service.
     */
    private void startForegroundWith(NotificationCompat.Builder builder) {
        try {
            startForeground(FOREGROUND_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void showForegroundNotification() {
        //Create Small Notification View
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews notificationBigLayout = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);
        int flag;

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= 31) {
            flag= PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Each button has its own request code (5, 6, 8, 9). PendingIntents that differ only in
        // extras would otherwise be one object, and FLAG_UPDATE_CURRENT would leave every button
        // carrying the last extras.
        PendingIntent pendingintent= PendingIntent.getActivity(this,5,
                HomeActivity.createIntent(this,"boost","notification"),flag);
        notificationLayout.setOnClickPendingIntent(R.id.notification_boost, pendingintent);

        PendingIntent pendingintent2= PendingIntent.getActivity(this,6,
                HomeActivity.createIntent(this,"clean","notification"),flag);
        notificationLayout.setOnClickPendingIntent(R.id.notification_clean, pendingintent2);

        PendingIntent pendingintent3= PendingIntent.getActivity(this,8,
                HomeActivity.createIntent(this,"battery","notification"),flag);
        notificationLayout.setOnClickPendingIntent(R.id.notification_battery, pendingintent3);
        PendingIntent pendingintent3v= PendingIntent.getActivity(this,9,
                HomeActivity.createIntent(this,"virus","notification"),flag);
        notificationLayout.setOnClickPendingIntent(R.id.notification_virus, pendingintent3v);




        // The big layout reuses the same request codes and intents, so these calls resolve to the
        // same PendingIntents as the small layout's buttons.
        PendingIntent pendingintent4= PendingIntent.getActivity(this,5,
                HomeActivity.createIntent(this,"boost","notification"),flag);
        notificationBigLayout.setOnClickPendingIntent(R.id.notification_boost, pendingintent4);
        PendingIntent pendingintent5= PendingIntent.getActivity(this,6,
                HomeActivity.createIntent(this,"clean","notification"),flag);
        notificationBigLayout.setOnClickPendingIntent(R.id.notification_clean, pendingintent5);
        PendingIntent pendingintent6= PendingIntent.getActivity(this,8,
                HomeActivity.createIntent(this,"battery","notification"),flag);
        notificationBigLayout.setOnClickPendingIntent(R.id.notification_battery, pendingintent6);
        PendingIntent pendingintent6v= PendingIntent.getActivity(this,9,
                HomeActivity.createIntent(this,"virus","notification"),flag);
        notificationBigLayout.setOnClickPendingIntent(R.id.notification_virus, pendingintent6v);



        // Tapping the notification body uses request code 0 and clears any existing task before
        // HomeActivity opens.
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intent=PendingIntent.getActivity(this, 0,
                notificationIntent, flag);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound((android.net.Uri) null)
                .setVibrate((long[]) null)
                .setDefaults(0)
                .setOngoing(true)
                .setTicker("Z Booster")
                .setWhen(System.currentTimeMillis())
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // From Android 12 (S) the small and big layouts are both set; before that the big layout
        // is the only content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationBigLayout);

        } else {
            builder.setCustomContentView(notificationBigLayout);
        }

        // Posting to the main thread means startForeground runs after the current onCreate or
        // onStartCommand call returns.
        AndroidSchedulers.mainThread().scheduleDirect(() -> NotificationService.this.startForegroundWith(builder));

    }


    /*-----------------------Foreground Monitor -------------+-*/

    private synchronized void startForegroundMonitor() {
        // No monitor is built after destruction, with app lock off, or with no password set.
        if (destroyed) {
            return;
        }


        if (!AppSettings.isAppLockEnabled()) {
            return;
        }

        if (!AppSettings.hasPassword()) {
            return;
        }

        if (monitorDisposable != null && !monitorDisposable.isDisposed()) {
            monitorDisposable.dispose();
        }
        // The ticks are filtered in order. The locker already showing during a lock and a locked
        // screen both skip a tick. Then the package is read, and repeats of the same reading are
        // dropped. com.android.settings is skipped once while ignoreSettings is set, and any item
        // clears that flag. Empty names, this app and lastPackage are dropped next, then recently
        // optimized or unselected packages. For example, A, B, A locks A twice. A, "", A locks A
        // once, because "" never updates lastPackage. An error ends the stream until the next
        // restartMonitoring.
        monitorDisposable = Observable
                .interval(200, 200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(x -> !AppLockSession.isLocking || !AppLockSession.isLockerShown) //锁屏界面不显 或者未进入前台时

                .filter(x -> {
                    // true keeps the tick: it is set when the screen is not locked or when the
                    // check throws.
                    boolean isLocked = true;
                    try {
                        isLocked = !ScreenUtils.isScreenLock();
                    }catch (Exception ignored){}
                    return isLocked;
                })
                .map( x -> getForegroundPackage(x))
                .distinctUntilChanged()
                .filter(name -> !AppLockSession.ignoreSettings || !"com.android.settings".equals(name))
                .doOnNext(x -> AppLockSession.ignoreSettings = false)
                .filter(name -> isOtherApp(name))
                .doOnNext(this::setLastPackage)
                .filter(s -> !AppSettings.isPackageOptimizedRecently(s))
                .filter(AppSettings::isPackageSelected)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(x -> {

                            setLockedPackage(x);

                        },
                        error -> {
                        });
    }

    /**
     * On API 22 and up this scans usage events from 6 s before to 5 s after now and returns the
     * package of the last MOVE_TO_FOREGROUND event listed. On API 21 it returns the first package
     * of the first running process, and below that the top activity's package of the top task. No
     * result or any exception yields "", which isOtherApp drops.
     */
    private String getForegroundPackage(Long aLong) throws Exception{
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                long time = System.currentTimeMillis();
                if (usageStatsManager == null) {
                    usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                }
                UsageEvents usageEvents = usageStatsManager.queryEvents(time- 1000 * 6, time + 1000 * 5);

                if (usageEvent == null) {
                    usageEvent = new  UsageEvents.Event();
                }
                List<String> data = new ArrayList<>();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(usageEvent);
                    if (usageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        data.add(usageEvent.getPackageName());
                    }
                }
                if (!data.isEmpty()) {
                    return data.get(data.size() - 1);
                }

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                if (!appProcesses.isEmpty()) {
                    return appProcesses.get(0).pkgList[0];
                }

            } else {
                ActivityManager.RunningTaskInfo info = activityManager.getRunningTasks(1).get(0);
                ComponentName componentName = info.topActivity;
                if (componentName != null) {
                    return componentName.getPackageName();

                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }




    /**
     * A name passes only when it is non-empty, not this app's package and not lastPackage.
     */
    private boolean isOtherApp(String name) throws Exception{
        return !ObjectUtils.equals(name, getPackageName()) && !TextUtils.isEmpty(name) && !ObjectUtils.equals(name, lastPackage);
    }
    private void setLastPackage(String packageName) throws Exception {
        lastPackage = packageName;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {

        try {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // An existing channel is left untouched, so changes to these settings never reach a
            // device where "CLEAN" already exists. On O and later this channel's default
            // importance, not the builder's PRIORITY_MAX, sets how the notification behaves.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = "Clean";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.enableLights(false);

                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null,null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // VISIBILITY_SECRET hides this channel's notifications on the secure lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                notificationManager.createNotificationChannel(channel);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Checks at most 30 running services by class name. On Android O and later getRunningServices
     * reports only the caller's own services. Any exception gives false, so startIfStopped will
     * start the service.
     */
    private static boolean isServiceRunning(Context context){

        List<ActivityManager.RunningServiceInfo> pids = null;
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if (am != null) {
                pids = am.getRunningServices(30);
            }
            if (pids != null) {
                for (int i = 0; i < pids.size(); i++) {
                    ActivityManager.RunningServiceInfo info = pids.get(i);
                    if (info.service.getClassName().equals(NotificationService.class.getName())) {
                        return true;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static final String TAG = "NotificationService";
}
