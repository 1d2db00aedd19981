/*
 * Puts a started service into the foreground with a minimal notification and then ends it straight
 * away. startForegroundWithNotification is static and takes any Service, so other services can use
 * it as well. The notification comes from buildSmallIconNotification, which calls the platform
 * Notification.Builder through reflection.
 */
package com.vellaria.speed.booster.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.phone.fast.clean.zboost.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class EcmoService extends Service {

    private static final String TAG = "EcmoService";

    /**
     * Does nothing when the service is null or the notification could not be built, and any
     * exception thrown by startForeground is printed rather than passed on.
     */
    public static void startForegroundWithNotification(Service service) {
        if (service == null) return;
        try {
            Notification notification = buildSmallIconNotification(service, R.drawable.icon_small_noti);
            if (notification == null) return;
            service.startForeground(1220, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds a minimal notification through reflection on Notification.Builder
    public static Notification buildSmallIconNotification(Context context, int smallIconId) {
        try {
            Class<?> notificationBuilderClass = Class.forName("android.app.Notification$Builder");
            Constructor<?> builderConstructor = notificationBuilderClass.getDeclaredConstructor(new Class[]{Context.class});
            builderConstructor.setAccessible(true);
            Object builderObj = builderConstructor.newInstance(context);
            Method setSmallIcon = notificationBuilderClass.getDeclaredMethod("setSmallIcon", new Class[]{Integer.TYPE});
            notificationBuilderClass.getDeclaredMethod("setTicker", new Class[]{CharSequence.class});
            Method setAutoCancel = notificationBuilderClass.getDeclaredMethod("setAutoCancel", new Class[]{Boolean.TYPE});
            // getNotification is the builder's method for producing the Notification; it is looked
            // up here under the name build.
            Method build = notificationBuilderClass.getDeclaredMethod("getNotification", new Class[0]);
            Method setPriority = notificationBuilderClass.getDeclaredMethod("setPriority", new Class[]{Integer.TYPE});
            Method setWhen = notificationBuilderClass.getDeclaredMethod("setWhen", new Class[]{Long.TYPE});
            setSmallIcon.invoke(builderObj, new Object[]{Integer.valueOf(smallIconId)});
            setAutoCancel.invoke(builderObj, new Object[]{Boolean.valueOf(true)});
            setPriority.invoke(builderObj, new Object[]{Integer.valueOf(-2)});
            setWhen.invoke(builderObj, new Object[]{Long.valueOf(0L)});
            Notification notification = (Notification) build.invoke(builderObj, new Object[0]);
            // Assigns rather than ORs, so any flags the builder set are replaced by this single
            // value.
            notification.flags = 16;
            return notification;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground runs before stopSelf so the foreground call is made while the service is
        // still running; stopSelf then ends it at once.
        startForegroundWithNotification(this);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the foreground notification along with the foreground state.
        stopForeground(true);
    }
}
