package com.vellaria.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which function a result screen reports: 0 junk, 1 boost, 2 CPU, 3 battery, 7 photo, 8 action
 * row, 10 notification clean, 11 game boost (shown in %), 13 virus, 15 large files.
 */
@IntDef({0, 1, 2, 3, 7, 8, 10, 11, 13, 15})
@Retention(RetentionPolicy.SOURCE)
public @interface ComeFrom {
}
