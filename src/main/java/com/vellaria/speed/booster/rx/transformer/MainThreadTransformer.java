package com.vellaria.speed.booster.rx.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Delivers the stream on the main thread. */
public class MainThreadTransformer {

    public static <T> ObservableTransformer<T, T> create() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> forMainThread() {
        return create();
    }
}
