package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.service.AppNotificationListenerService;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {

    private static Notification notification(Application app, String title) {
        return new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText("text of " + title).build();
    }

    @Test
    public void collectsListsAndCleansTheChosenApps() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        for (String pkg : new String[]{"com.example.chat", "com.example.mail"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        SettingsStore store = SettingsStore.getInstance();
        store.setCleanApps(new HashSet<>(Arrays.asList("com.example.chat", "com.example.mail")));
        store.setCleanSwitch(true);
        // Switched off in the app list: its notification stays.
        store.removeCleanApp("com.example.mail");

        AppNotificationListenerService listener = Robolectric.buildService(AppNotificationListenerService.class).create().bind().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(listener).addActiveNotification("com.example.chat", 1, notification(app, "Hi"));
        shadowOf(listener).addActiveNotification("com.example.chat", 2, notification(app, "Lunch?"));
        shadowOf(listener).addActiveNotification("com.example.mail", 3, notification(app, "Invoice"));
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            listener.onNotificationPosted(sbn);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals("com.example.mail", listener.getActiveNotifications()[0].getPackageName());

        NotificationCleanActivity activity = Robolectric.buildActivity(NotificationCleanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_clean_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_junk_num)).getText().toString().startsWith("2 "));
        assertTrue(AppNotificationListenerService.cachedNotifications.isEmpty());
    }
}
