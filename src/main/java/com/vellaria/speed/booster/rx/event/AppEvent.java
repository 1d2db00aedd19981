package com.vellaria.speed.booster.rx.event;

/**
 * Posted on the RxBus. Types: 0 a package was processed, 1 stopping apps done,
 * 2 clearing caches done, 3 the notification was switched on.
 */
public class AppEvent {
    public final int type;
    public final String packageName;

    public AppEvent(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    public static AppEvent of(int type) {
        return new AppEvent(type, null);
    }
}
