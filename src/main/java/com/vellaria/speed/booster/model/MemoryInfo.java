package com.vellaria.speed.booster.model;

/**
 * Total and available bytes of a memory or storage, and the used part.
 */
public class MemoryInfo {
    public final long total;
    public final long available;
    public final long used;

    public MemoryInfo(long total, long available) {
        this.total = total;
        this.available = available;
        this.used = total - available;
    }

    public long getUsed() {
        return used;
    }
}
