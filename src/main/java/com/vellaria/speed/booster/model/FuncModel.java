package com.vellaria.speed.booster.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A home-screen function tile. Type 12 is the ad tile.
 */
public class FuncModel {
    public final int type;
    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int title;
    public boolean isPro;
    public final boolean isAd;

    public FuncModel(int type, @DrawableRes int iconRes, @StringRes int title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.isAd = type == 12;
    }
}
