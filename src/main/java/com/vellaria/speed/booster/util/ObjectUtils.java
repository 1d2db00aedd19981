package com.vellaria.speed.booster.util;

import androidx.core.util.ObjectsCompat;

/** Null-safe equality. */
public class ObjectUtils {

    public static boolean equals(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
