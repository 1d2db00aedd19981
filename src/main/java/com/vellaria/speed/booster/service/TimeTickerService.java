/*
 * Each intent either returns early, when "cpu_cooler" or "junk_files" was optimized recently or
 * the device is below Android O, or replaces the reminder notification. The new reminder shows the
 * current time formatted by DateFormatter, on a high-importance channel "10213". The notification
 * is posted through startForeground and then detached, and the IntentService stops itself once
 * onHandleIntent returns.
 */
package com.vellaria.speed.booster.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.util.DateFormatter;
import com.phone.fast.clean.zboost.R;

/**
 * IntentService that posts a reminder notification and calls startForeground with it, then
 * detaches the notification so that it stays after the service ends.
 */
public class TimeTickerService extends IntentService {
    /**
     * NOTIFICATION_ID is the id used both to cancel the previous reminder and to post the new one
     * through startForeground.
     */
    private final int NOTIFICATION_ID = 312;
    private final int SECOND_ID = 3120;

    public TimeTickerService() {
        super("TimeTickService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Despite its name, duration is the current wall-clock time in milliseconds; it is
        // appended to the reminder text.
        long duration = System.currentTimeMillis();
        String durationMsg = "TimeTickerService duration = " + duration;

        if (AppSettings.isItemOptimizedRecently("cpu_cooler")
                || AppSettings.isItemOptimizedRecently("junk_files")) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // The old reminder is removed before the new one is built under the same id.
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);

        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_remind_window);
        // A null click intent leaves the reminder with no tap action.
        notificationLayout.setOnClickPendingIntent(R.id.remind_notification_layout, null);
        notificationLayout.setTextViewText(R.id.reminder_text, "Detected many apps slow down your phone, trying to boost." + DateFormatter.formatTime(this, duration));
        // Creating a channel whose id already exists only updates its name and description, so
        // calling this on every run is harmless. High importance is what lets the reminder appear
        // as a heads-up.
        NotificationChannel channel = new NotificationChannel("10213", "remind_push", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Remind Push Notification");
        NotificationManagerCompat.from(this).createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "10213")
                .setTicker("ZZZ")
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(0)
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(notificationLayout);
        startForeground(NOTIFICATION_ID, builder.build());
        // STOP_FOREGROUND_DETACH ends foreground status but keeps the notification posted after
        // the service stops.
        stopForeground(STOP_FOREGROUND_DETACH);
    }
}
