package com.vellaria.speed.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.phone.fast.clean.zboost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void clockTickPostsTheReminderOncePerWindow() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(NotificationService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        Intent reminder = shadowOf(app).getNextStartedService();
        assertEquals(TimeTickerService.class.getName(), reminder.getComponent().getClassName());
        // Within the window a second tick starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService());

        TimeTickerService service = Robolectric.buildService(TimeTickerService.class, reminder).create().get();
        service.onHandleIntent(reminder);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View view = notification.contentView.apply(app, new FrameLayout(app));
        String text = ((TextView) view.findViewById(R.id.reminder_text)).getText().toString();
        assertTrue(text.startsWith("Detected many apps slow down your phone"));
        // The service ends once the intent is handled; the reminder must not go with it.
        assertFalse(shadowOf(service).isLastForegroundNotificationAttached());
    }
}
