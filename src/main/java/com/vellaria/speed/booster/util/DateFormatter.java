package com.vellaria.speed.booster.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date and clock-time formatting. */
public class DateFormatter {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The clock time, 12 or 24 hours by the system setting. */
    public static String formatTime(Context context, long millis) {
        return format(millis, DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a");
    }

    public static String format(Context context, long millis) {
        return formatTime(context, millis);
    }
}
