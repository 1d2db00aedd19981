package com.vellaria.speed.booster.util;

import android.app.Activity;
import android.content.Context;

/**
 * Plain no-op stand-in for the second analytics SDK: records and sends nothing.
 */
public class Analytics2 {

    public static void init() {
    }

    public static void logAdPreload() {
    }

    public static void logEvent(Context context, String event) {
    }

    public static void report() {
    }

    public static void track() {
    }

    public static void trackScreen(Activity activity, String screen) {
    }
}
