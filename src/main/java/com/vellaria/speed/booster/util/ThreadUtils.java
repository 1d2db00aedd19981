package com.vellaria.speed.booster.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.vellaria.speed.booster.concurrency.AppExecutor;

/** Runs work on the main thread or on the shared background pool. */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs at once when already on the main thread, else posts. */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void runOnUiThread(Runnable r) {
        runOnMainThread(r);
    }

    public static void runOnMain(Runnable r) {
        runOnMainThread(r);
    }

    /** Always posts to the main thread. */
    public static void postOnMain(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    public static void runDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    public static void execute(Runnable r) {
        AppExecutor.getInstance().execute(r);
    }

    public static void runInBackground(Runnable r) {
        execute(r);
    }

    /** Adds an idle handler to the main thread's queue, from any thread. */
    public static void safeAddIdleHandler(MessageQueue.IdleHandler handler) {
        MAIN.post(() -> Looper.myQueue().addIdleHandler(handler));
    }
}
