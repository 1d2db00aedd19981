package com.vellaria.speed.booster;

/**
 * Pattern line and PIN dot colours of the app-lock screens, indexed by theme ({@link
 * AppSettings#getTheme()}; only theme 0 exists).
 */
public final class AppLockColors {

    public static final int[] LINE_COLORS = {0xFF4FC3F7};

    private AppLockColors() {
    }
}
