package com.vellaria.speed.booster.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/** The background thread pool shared by the use cases and helpers. */
public class AppExecutor implements Executor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final AppExecutor INSTANCE = new AppExecutor();

    @Inject
    public AppExecutor() {
    }

    public static AppExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        POOL.execute(command);
    }
}
