package com.vellaria.speed.booster.view.livedata;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A FrameLayout that is its own LifecycleOwner, for views shown outside an activity (overlay
 * windows): resumed while attached, destroyed by destroy().
 */
public class LifecyclerFrameLayout extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public LifecyclerFrameLayout(@NonNull Context context) {
        super(context);
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    public void destroy() {
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
