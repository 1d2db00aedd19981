package com.vellaria.speed.booster.model.junk;

import android.content.pm.ApplicationInfo;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * Something the cleaner can delete. clearType: 0 app cache, 1 apk, 2 ad cache, 10 large file,
 * 20 log, 21 temporary, 22 thumbnail, 23 empty folder.
 */
public interface JunkItem {
    int clearType();

    long size();

    List<String> filePaths();

    String getName();

    /** The app the item belongs to, for its icon; null for plain files. */
    ApplicationInfo applicationInfo();

    /** The icon of items without an app. */
    @DrawableRes
    int getIconDrawable();

    boolean isSelected();

    void setSelected(boolean selected);

    void switchSelect();
}
