package com.vellaria.speed.booster.util;

/** Junk-size estimates for the clean screen. */
public class SizeUtil {

    /**
     * The junk presumed to have built up since the last clean at {@code lastCleanTime} (ms), at
     * 1 KB a second; 0 when no clean was recorded.
     */
    public static long calcMaskSize(long lastCleanTime) {
        if (lastCleanTime <= 0) {
            return 0;
        }
        return Math.max(0, System.currentTimeMillis() - lastCleanTime) / 1000 * 1024;
    }
}
