package com.vellaria.speed.booster.model;

import java.util.Locale;

/**
 * One CPU core with its minimum, maximum and current clock, in MHz.
 */
public class CpuCoreInfo {
    private final int coreIndex;
    private final long minFreq;
    private final long maxFreq;
    private final long currentFreq;

    public CpuCoreInfo(int coreIndex, long minFreq, long maxFreq, long currentFreq) {
        this.coreIndex = coreIndex;
        this.minFreq = minFreq;
        this.maxFreq = maxFreq;
        this.currentFreq = currentFreq;
    }

    public int getCoreIndex() {
        return coreIndex;
    }

    public long getMinFreq() {
        return minFreq;
    }

    public long getMaxFreq() {
        return maxFreq;
    }

    public long getCurrentFreq() {
        return currentFreq;
    }

    public String getMinFreqText() {
        return format(minFreq);
    }

    public String getMaxFreqText() {
        return format(maxFreq);
    }

    public String getDisplaySpeed() {
        return format(currentFreq);
    }

    /** 1800 gives "1.80GHz", 300 gives "300MHz". */
    private static String format(long mhz) {
        return mhz >= 1000 ? String.format(Locale.US, "%.2fGHz", mhz / 1000f) : mhz + "MHz";
    }
}
