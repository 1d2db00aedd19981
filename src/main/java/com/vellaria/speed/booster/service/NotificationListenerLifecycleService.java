package com.vellaria.speed.booster.service;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.RequiresApi;
import androidx.annotation.i_2;
import androidx.annotation.q0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

/**
 * Gives a NotificationListenerService a Lifecycle so that LiveData can be observed with the
 * service as owner.
 */
@RequiresApi(api = 18)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements LifecycleOwner {
    /**
     * In each callback below, the dispatcher is called before the superclass method.
     */
    private final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }


    @i_2
    @Override
    @q0
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.b();
        return super.onBind(intent);
    }

    @Override
    @i_2
    public void onCreate() {
        lifecycleRegistry.c();
        super.onCreate();
    }

    @Override
    @i_2
    public void onDestroy() {
        lifecycleRegistry.d();
        super.onDestroy();
    }

    @Override
    @i_2
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.e();
        super.onStart(intent, startId);
    }

    @Override
    @i_2
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Unlike the other callbacks, this one does not call the dispatcher.
        return super.onStartCommand(intent, flags, startId);
    }
}
