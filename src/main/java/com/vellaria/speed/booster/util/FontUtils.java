package com.vellaria.speed.booster.util;

import android.graphics.Typeface;

/** The typefaces the app uses (system fonts; no font assets ship). */
public class FontUtils {

    public static Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getRegularTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getNormalTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getBoldTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getSelectedTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
