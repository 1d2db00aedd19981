/*
 * Reports network byte deltas once per second. A one-second interval timer drives a mapper that
 * reads TrafficStats totals and subtracts the previous reading. Each mapper keeps its last reading
 * in a field, so that state belongs to one returned Observable and all its subscribers share it.
 * The first tick yields 0, because a zero last value is replaced by the current reading before
 * subtracting.
 */
package com.vellaria.speed.booster.apps;

import android.net.TrafficStats;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TrafficMonitor {

    /**
     * Returns Receive Bytes Per Second
     */
    public static Observable<Long> rxBytesPerSecond() {
        return pollTrafficDelta(TrafficStats::getTotalRxBytes);
    }

    /**
     * Returns Transmit Bytes Per Second
     */
    public static Observable<Long> txBytesPerSecond() {
        return pollTrafficDelta(TrafficStats::getTotalTxBytes);
    }

    public static Observable<Pair<Long, Long>> rxTxPerSecond() {
        Function mapper = new Function<Long, Pair<Long, Long>>() {

            private long lastRxBytes = 0;
            private long lastTxBytes = 0;

            @Override
            public Pair<Long, Long> apply(Long a) {
                long currentRxBytes = TrafficStats.getTotalRxBytes();
                long currentTxBytes = TrafficStats.getTotalTxBytes();

                // A last value of zero means there is no reading yet. For example, rx totals of
                // 5,000 and then 7,500 give 0 on the first tick and 2,500 on the second.
                if (lastRxBytes == 0) {
                    lastRxBytes = currentRxBytes;
                }

                if (lastTxBytes == 0) {
                    lastTxBytes = currentTxBytes;
                }

                long rxDelta = currentRxBytes - lastRxBytes;
                long txDelta = currentTxBytes - lastTxBytes;

                lastRxBytes = currentRxBytes;
                lastTxBytes = currentTxBytes;

                // The pair is built as (tx, rx), transmit first, even though the method name lists
                // rx first.
                return new Pair<>(txDelta, rxDelta);
            }
        };

        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .map(mapper);

    }

    private static Observable<Long> pollTrafficDelta(Callable<Long> source) {
        Function mapper = new Function<Long, Long>() {

            private long lastValue = 0;

            @Override
            public Long apply(Long a) {

                long current = 0;

                try {
                    // If the source throws, current stays 0. That tick's delta is then minus the
                    // last reading, and the next tick starts over as if it were the first.
                    current = source.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (lastValue == 0) {
                    lastValue = current;
                }

                long delta = current - lastValue;
                lastValue = current;

                return delta;
            }
        };

        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .map(mapper);

    }
}
