package com.vellaria.speed.booster.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vellaria.speed.booster.App;

import java.io.InputStream;

/**
 * Lock-screen theme art, read from assets/themes/&lt;theme&gt;/. Only theme 0 (no art) is in use,
 * so no theme art ships and these return null.
 */
public class ThemeBitmapUtils {

    public static Bitmap getThemeBitmap(int type, int themeId, String name, boolean active) {
        return load("themes/" + themeId + "/" + name + (active ? "_active" : "") + ".png");
    }

    public static Bitmap getBackgroundBitmap(int type, int themeId) {
        return load("themes/" + themeId + "/background.png");
    }

    private static Bitmap load(String asset) {
        try (InputStream in = App.getContext().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
