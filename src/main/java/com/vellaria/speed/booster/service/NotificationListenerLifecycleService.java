/*
 * Makes a NotificationListenerService usable as a LifecycleOwner, so subclasses can observe
 * LiveData against it. Each lifecycle callback tells ServiceLifecycleDispatcher about the event
 * before calling super, as the dispatcher's pre-super method names require, and getLifecycle
 * exposes the result.
 */
package com.vellaria.speed.booster.service;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.RequiresApi;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

@RequiresApi(api = 18)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements LifecycleOwner {
    /**
     * Created once per instance with this service as its owner; every lifecycle event for the
     * service passes through it.
     */
    private final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }


    /**
     * Binding counts as a start, and this is how the platform connects a notification listener, so
     * observers turn active once the listener is bound.
     */
    @CallSuper
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    @CallSuper
    public void onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    @CallSuper
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }
}
