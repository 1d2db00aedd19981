package com.vellaria.speed.booster.rx;

import io.reactivex.observers.DisposableObserver;

/** An observer of a use case; override only the callbacks needed. */
public abstract class ProcessSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
