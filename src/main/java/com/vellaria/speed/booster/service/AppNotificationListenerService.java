/*
 * Collects notifications that other apps post, for packages the user has chosen, removes them from
 * the status bar and shows one summary notification of its own in their place. The flow runs from
 * onNotificationPosted through handleActiveNotifications (or handleSingleNotification) to
 * showNotification and buildNotification, which post the summary. The static cachedNotifications
 * list is shared with BoosterManager: changes here are pushed to it, and its LiveData feeds lists
 * back through setCachedNotifications. Two settings gate the work, the enabled flag and
 * allowedPackages, both filled from SettingsStore LiveData registered in onCreate.
 */
package com.vellaria.speed.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.util.ObjectsCompat;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.BoosterManager;
import com.vellaria.speed.booster.model.NotificationInfoModel;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@RequiresApi(api = 18)
public class AppNotificationListenerService extends NotificationListenerLifecycleService {

    private static final String ACTION_PREFIX = "com.vellaria.speed.booster.service.AppNotificationListenerService.";
    private static final String CHANNEL_ID = "NOTIFICATION_CLEAN";

    /**
     * Fixed id of the single summary notification, so each repost replaces the previous one and
     * cancelShowNotification can remove it.
     */
    private static final int NOTIFICATION_ID = 39;

    private static final String CLEAN_ALL_ACTION = ACTION_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION";


    /**
     * Newest entries sit at index 0, and buildNotification takes its first icons from the front of
     * the list.
     */
    public static List<NotificationInfoModel> cachedNotifications = new ArrayList<>();

    private Disposable disposable;

    private Set<String> allowedPackages;

    /**
     * Starts false, so nothing is collected until the settings LiveData delivers true.
     */
    private AtomicBoolean enabled = new AtomicBoolean(false);


    /**
     * Disposes any summary build still in flight before cancelling the posted summary, so a late
     * build cannot post again after the cancel.
     */
    private void cancelShowNotification() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    /**
     * From Lollipop on, a posted notification is cancelled by its key; older platforms need the
     * package, tag and id instead.
     */
    private void cancelPostedNotification(StatusBarNotification sbn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }

    @RequiresApi(api = 26)
    private void createNotificationChannel() {

        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creates the channel only once; later calls find it and leave the user's changes to
            // it untouched.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                final int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Notification Cleaner", importance);

                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Request code 0 keeps this PendingIntent separate from the clear one (code 1). Both target
     * the same activity, and extras do not count when PendingIntents are matched, so
     * FLAG_UPDATE_CURRENT would otherwise overwrite one with the other. On API 31+ a mutability
     * flag must be given.
     */
    private PendingIntent createContentIntent() {
        Intent intent = new Intent(this, NotificationCleanActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(flags);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        int requestCode = 0;
        int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingFlag |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getActivity(this, requestCode, intent, pendingFlag);
    }

    /**
     * Same target as the content intent, with the extra flag asking the activity to clear at once;
     * request code 1 keeps it distinct.
     */
    private PendingIntent createClearIntent() {
        Intent intent = new Intent(this, NotificationCleanActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(flags);
        intent.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        int requestCode = 1;
        int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingFlag |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getActivity(this, requestCode, intent, pendingFlag);
    }

    /**
     * Rescans every active notification rather than just the new one, so any cleanable
     * notification still showing gets collected too. When the platform returns null it falls back
     * to handling only the posted one.
     */
    private void handleActiveNotifications(StatusBarNotification sbn) {

        try {

            StatusBarNotification[] notifications = getActiveNotifications();
            if (notifications == null) {
                handleSingleNotification(sbn);
                return;
            }

            if (cachedNotifications == null) {
                cachedNotifications = new ArrayList<>();
            }

            boolean changed = false;
            for (StatusBarNotification notification : notifications) {

                NotificationInfoModel model = toNotificationModel(notification);
                // Each cleanable notification is removed from the status bar whether or not it
                // changed, so the summary stands alone.
                if (model != null && isCleanable(notification)) {
                    if (cachedNotifications.contains(model)) {
                        int index = cachedNotifications.indexOf(model);
                        // A known entry counts as a change only when isSameContent reports a
                        // difference, yet it is replaced either way so the cache holds the latest
                        // data.
                        if (!cachedNotifications.get(index).isSameContent(model)) {
                            changed = true;
                        }
                        cachedNotifications.set(index, model);
                    } else {
                        cachedNotifications.add(0, model);
                        changed = true;
                    }
                    cancelPostedNotification(notification);
                }
            }

            // The summary is rebuilt and BoosterManager told only when something was added or
            // changed, which avoids reposting for repeats.
            if (changed) {
                showNotification(cachedNotifications);
                BoosterManager.getInstance().updateNotificationList(cachedNotifications);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSingleNotification(StatusBarNotification sbn) {

        NotificationInfoModel model = toNotificationModel(sbn);
        if (model != null && isCleanable(sbn)) {
            if (cachedNotifications == null) {
                cachedNotifications = new ArrayList<>();
            }
            // Starts true because a new entry is always a change; for a known entry it is
            // recomputed from isSameContent.
            boolean itemChanged = true;
            if (cachedNotifications.contains(model)) {
                int index = cachedNotifications.indexOf(model);
                itemChanged = !cachedNotifications.get(index).isSameContent(model);
                cachedNotifications.set(index, model);
            } else {
                cachedNotifications.add(0, model);
            }

            cancelPostedNotification(sbn);
            if (itemChanged) {
                showNotification(cachedNotifications);
                BoosterManager.getInstance().updateNotificationList(cachedNotifications);
            }
        }
    }

    /**
     * Handles only CLEAN_ALL_ACTION; any other action, or a missing one, is ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();

        switch (action) {
            case CLEAN_ALL_ACTION:
                try {
                    Intent cleanIntent = new Intent(this, NotificationCleanActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context.
                    int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                    cleanIntent.setFlags(flags);
                    cleanIntent.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
                    cleanIntent.putExtra("KEY_FROM_NOTIFICATION", true);
                    startActivity(cleanIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Called by the BoosterManager LiveData; it replaces the shared list and redraws the summary,
     * and an empty list just removes it.
     */
    private void setCachedNotifications(List list) {
        cachedNotifications = (List<NotificationInfoModel>) list;
        showNotification((List<NotificationInfoModel>) list);
    }

    /**
     * Turning cleaning off also withdraws the summary; turning it on shows nothing until a
     * notification is next posted or the list is pushed.
     */
    private void setCleanEnabled(Boolean cleanEnabled) {
        enabled.set(cleanEnabled);
        if (!cleanEnabled) {
            cancelShowNotification();
        }
    }

    private void setAllowedPackages(Set set) {
        allowedPackages = set;
    }

    /**
     * Fills two RemoteViews layouts with the clear button, the total count and up to eight app
     * icons. Example: with 12 cached entries the count reads 12 and the first 8 packages' icons
     * are shown.
     */
    private Notification buildNotification(List list, List<NotificationInfoModel> notifications) throws Exception {

        PendingIntent clearIntent = createClearIntent();


        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_clean_apps);
        RemoteViews bigContentView = new RemoteViews(getPackageName(), R.layout.notification_clean_apps_big);
        contentView.setOnClickPendingIntent(R.id.btn_clear, clearIntent);

        contentView.setTextViewText(R.id.tv_num, String.valueOf(notifications.size()));
        contentView.removeAllViews(R.id.ly_icon_container);

        bigContentView.setOnClickPendingIntent(R.id.btn_clear, clearIntent);
        bigContentView.setTextViewText(R.id.tv_num, String.valueOf(notifications.size()));
        bigContentView.removeAllViews(R.id.ly_icon_container);

        // At most 8 app icons are shown in the notification
        int num = Math.min(notifications.size(), 8);
        PackageManager pm = getPackageManager();
        for (int j = 0; j < num; j++) {
            NotificationInfoModel model = notifications.get(j);
            RemoteViews dynIconView = null;
            RemoteViews dynBigIconView = null;
            try {
                dynIconView = new RemoteViews(getPackageName(), R.layout.notification_app_icon);
                dynBigIconView = new RemoteViews(getPackageName(), R.layout.notification_app_icon_big);


                Drawable drawable = pm.getApplicationIcon(model.getPackageName());
                // Renders the app icon at its intrinsic size into a bitmap, since RemoteViews is
                // given a bitmap here. A drawable without an intrinsic size makes createBitmap
                // throw, which the catch logs before the loop goes on.
                Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                dynIconView.setImageViewBitmap(R.id.img_app_icon, bmp);
                dynBigIconView.setImageViewBitmap(R.id.img_app_icon, bmp);

            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.logE("zzz", "error icon = " + model.getPackageName());
            }
            contentView.addView(R.id.ly_icon_container, dynIconView);
            bigContentView.addView(R.id.ly_icon_container, dynBigIconView);
        }


        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_quiet_notification_statusbar).setPriority(2)
                .setContentIntent(createContentIntent())
                .setSound((android.net.Uri) null)
                .setVibrate((long[]) null)
                .setAutoCancel(false);

        // From Android 12 (S) on, both the collapsed and expanded custom layouts are set; earlier
        // versions get the big layout as their only content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(contentView)
                    .setCustomBigContentView(bigContentView);
        } else {
            builder.setCustomContentView(bigContentView);
        }
        Notification notification = builder.build();

        // Added after build() so the summary survives the user's clear-all; it leaves only through
        // cancelShowNotification.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * The fixed id makes each call replace the summary already showing.
     */
    private void postNotification(Notification n) throws Exception {
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, n);
    }


    /**
     * All four checks must pass. A null allowedPackages, before the settings LiveData delivers,
     * rejects everything.
     */
    private boolean isCleanable(StatusBarNotification sbn) {
        if (!sbn.isClearable()) {
            return false;
        }

        if (!enabled.get()) {
            return false;
        }
        if (allowedPackages == null) {
            return false;
        }
        if (!allowedPackages.contains(sbn.getPackageName())) {
            return false;
        }

        return true;
    }

    /**
     * Always cancels first, so an empty or null list leaves no summary and a newer call supersedes
     * an older build still running. The build runs inside the Rx chain, and a failure in building
     * or posting is only printed.
     */
    private void showNotification(List<NotificationInfoModel> notifications) {

        DebugLog.logD("zzz showNotification");
        cancelShowNotification();

        if (notifications == null || notifications.isEmpty()) {
            return;
        }
        disposable = Observable.just(notifications)
                .map(list -> buildNotification(list, notifications))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::postNotification, Throwable::printStackTrace);
    }

    /**
     * Returns null for a notification that can't be cleared or has no Notification object. If
     * reading the extras throws, the fields gathered so far are kept and a model is still built.
     */
    private NotificationInfoModel toNotificationModel(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        boolean clearable = sbn.isClearable();
        if (!clearable || notification == null) {
            return null;
        }
        int id = sbn.getId();
        long postTime = sbn.getPostTime();
        String packageName = sbn.getPackageName();

        String title = null;
        String text = null;
        String subText = null;

        Icon smallIcon = null;
        try {
            // getSmallIcon exists only from Marshmallow on, and the extras bundle only from KitKat
            // on, so older platforms keep those fields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                smallIcon = notification.getSmallIcon();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Bundle extra = notification.extras;
                if (extra != null) {
                    CharSequence t = extra.getCharSequence(Notification.EXTRA_TITLE);

                    CharSequence x = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
                    CharSequence z = notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
                    if (t != null) {
                        title = t.toString();
                    }
                    if (x != null) {
                        text = x.toString();
                    }
                    if (z != null) {
                        subText = z.toString();
                    }
                }
            }

            // Fall back to the ticker text when there is no title
            if (title == null) {
                CharSequence t = notification.tickerText;
                if (t != null) {
                    title = t.toString();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        PendingIntent intent = notification.contentIntent;

        return new NotificationInfoModel(id, title, text, subText, intent, packageName, postTime, smallIcon);
    }


    /**
     * Asks the platform to dismiss every notification this listener can see, not only the cached
     * ones.
     */
    public void dismissAll() {
        cancelAllNotifications();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.logD("zzz AppNotificationListenerService onCreate");
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel();
        }
        // Observers are tied to this service's lifecycle, so they receive values only after the
        // lifecycle has started and are removed on destroy.
        BoosterManager.getInstance().getNotificationList().observe(this, this::setCachedNotifications);
        SettingsStore.getInstance().observables.getNotificationLiveData().observe(this, this::setCleanEnabled);
        SettingsStore.getInstance().observables.getCleanAppsLiveData().observe(this, this::setAllowedPackages);
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        try {

            DebugLog.logD("zzz onNotificationPosted");
            if (sbn == null || !sbn.isClearable()
                    || ObjectsCompat.equals(sbn.getPackageName(), getPackageName())) {
                return;
            }

            if (!enabled.get()) {
                return;
            }
            handleActiveNotifications(sbn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }
}
