package com.vellaria.speed.booster.util;

import android.os.Build;

/** SDK level checks. */
public class VersionUtils {

    public static boolean isAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean atLeast(int sdk) {
        return isAtLeast(sdk);
    }
}
