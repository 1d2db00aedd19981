package com.vellaria.speed.booster.util;

import java.io.BufferedReader;
import java.io.FileReader;

/** CPU load from /proc/stat, measured between two calls. */
public class CpuUtils {

    private static long lastTotal;
    private static long lastIdle;

    /** Percent 0-100 of CPU time busy since the previous call; 0 when /proc/stat can't be read. */
    public static synchronized float getCpuUsagePercent() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String[] f = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < f.length; i++) total += Long.parseLong(f[i]);
            long idle = Long.parseLong(f[4]) + (f.length > 5 ? Long.parseLong(f[5]) : 0);
            long dTotal = total - lastTotal;
            long dIdle = idle - lastIdle;
            lastTotal = total;
            lastIdle = idle;
            return dTotal <= 0 ? 0f : 100f * (dTotal - dIdle) / dTotal;
        } catch (Exception e) {
            return 0f;
        }
    }
}
