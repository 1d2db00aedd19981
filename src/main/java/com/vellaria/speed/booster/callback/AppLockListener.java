package com.vellaria.speed.booster.callback;

/**
 * Marks a fragment that App injects through its members injector when it is attached.
 */
public interface AppLockListener {
}
