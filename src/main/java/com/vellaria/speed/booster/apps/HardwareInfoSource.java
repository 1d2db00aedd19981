package com.vellaria.speed.booster.apps;

import android.os.Build;
import android.util.Pair;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Values of /proc/cpuinfo by key.
 */
public final class HardwareInfoSource {

    private HardwareInfoSource() {
    }

    /**
     * Emits (key, value) of the first /proc/cpuinfo line whose key matches, ignoring case. Without
     * such a line the "hardware" key falls back to the build's SoC/hardware name.
     */
    public static Observable<Pair<String, String>> observe(String key) {
        return Observable.fromCallable(() -> {
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(key)) {
                        return new Pair<>(key, line.substring(colon + 1).trim());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String hardware = Build.VERSION.SDK_INT >= 31 && !Build.UNKNOWN.equals(Build.SOC_MODEL) ? Build.SOC_MODEL : Build.HARDWARE;
            return new Pair<>(key, "hardware".equalsIgnoreCase(key) ? hardware : "");
        });
    }
}
