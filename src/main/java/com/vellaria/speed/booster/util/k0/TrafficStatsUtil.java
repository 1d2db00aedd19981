/*
 * Thin static wrappers over Android's TrafficStats byte counters, adding non-mobile totals as the
 * total minus the mobile count.
 */
package com.vellaria.speed.booster.util.k0;

import android.net.TrafficStats;

public final class TrafficStatsUtil {

    private TrafficStatsUtil() {
    }

    public static long getTotalRxBytes(){
        return TrafficStats.getTotalRxBytes();
    }

    public static long getMobileRxBytes() {
        return TrafficStats.getMobileRxBytes();
    }

    public static long getNonMobileRxBytes() {
        // If either counter is TrafficStats.UNSUPPORTED (-1), this difference is not a real byte
        // count.
        return TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes();
    }

    public static long getTotalTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    public static long getMobileTxBytes() {
        return TrafficStats.getMobileTxBytes();
    }

    public static long getNonMobileTxBytes() {
        return TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes();
    }

    /**
     * Reports bytes for one app uid; the result is UNSUPPORTED when the platform does not track
     * that uid.
     */
    public static long getUidRxBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid);
    }

    public static long getUidTxBytes(int uid) {
        return TrafficStats.getUidTxBytes(uid);
    }
}
