package com.vellaria.speed.booster.ui.common;

/**
 * A fragment that may consume Back before its NeedBackHomeActivity leaves.
 */
public interface BackPressListener {
    /** @return true when the press was consumed */
    boolean onBackPressed();
}
