package com.vellaria.speed.booster.util;

import java.util.Locale;

/** Formats byte counts as a number and a unit (1024 based). */
public class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static class FormattedSize {
        public final String value;
        public final String unit;

        FormattedSize(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        @Override
        public String toString() {
            return value + " " + unit;
        }
    }

    public static FormattedSize formatParts(long bytes) {
        double size = Math.max(bytes, 0);
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        String value = unit == 0 ? String.valueOf((long) size) : String.format(Locale.US, "%.1f", size);
        return new FormattedSize(value, UNITS[unit]);
    }

    public static String format(long bytes) {
        return formatParts(bytes).toString();
    }

    public static String formatSize(long bytes) {
        return format(bytes);
    }

    /** [0] the number, [1] the unit. */
    public static String[] formatSizeParts(long bytes) {
        FormattedSize size = formatParts(bytes);
        return new String[]{size.value, size.unit};
    }
}
