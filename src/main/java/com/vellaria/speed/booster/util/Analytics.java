package com.vellaria.speed.booster.util;

/**
 * Plain no-op stand-in for the analytics SDK: records and sends nothing.
 */
public class Analytics {

    public static void logEvent(String event) {
    }

    public static void logEvent(String category, String action, Object label) {
    }

    public static void log(String event) {
    }

    public static void sendEvent(String event) {
    }

    public static void sendCategoryEvent(String category, String action, String label) {
    }

    public static void trackEvent(String event) {
    }

    public static void trackEventWithValue(String category, String action, String value) {
    }
}
