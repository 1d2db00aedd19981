package com.vellaria.speed.booster.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Holds a value (adapter or binding) for a fragment and drops it when the fragment is destroyed. */
public class AdapterHolder<T> {

    private T value;

    public AdapterHolder(Fragment fragment, T value) {
        this.value = value;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                AdapterHolder.this.value = null;
            }
        });
    }

    public T get() {
        return value;
    }
}
