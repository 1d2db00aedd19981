// Stand-in for the ad SDK's debug logger: writes to android.util.Log.
package com.vellaria.ad.util;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
