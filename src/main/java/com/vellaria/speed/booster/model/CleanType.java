package com.vellaria.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Junk categories of the clean screen: 0 app cache, 1 obsolete APKs, 2 ad cache, 4 temporary
 * files, 10 large files.
 */
@IntDef({0, 1, 2, 4, 10})
@Retention(RetentionPolicy.SOURCE)
public @interface CleanType {
}
