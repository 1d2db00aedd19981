package com.vellaria.speed.booster.ui.applock;

/**
 * State of the lock screen, shared between AppLockerActivity and the services that watch the
 * foreground app.
 */
public final class AppLockSession {

    /** A lock screen was opened and its app is not unlocked yet. */
    public static volatile boolean isLocking;

    /** The lock screen is resumed, in front of the user. */
    public static volatile boolean isLockerShown;

    /** Lets system Settings through once, while the app itself sends the user there. */
    public static volatile boolean ignoreSettings;

    private AppLockSession() {
    }
}
