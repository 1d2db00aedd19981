package com.vellaria.speed.booster.concurrency;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/** The thread results are delivered on: the main thread. */
public class SchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
