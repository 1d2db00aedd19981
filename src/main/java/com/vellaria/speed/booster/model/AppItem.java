package com.vellaria.speed.booster.model;

/**
 * A row of the app-lock list: an app (type 0) or a section header (type 1). roundPosition tells
 * the row's corners: 0 middle, 1 top, 2 bottom, 3 single, 4 none.
 */
public class AppItem implements Comparable<AppItem> {
    public int type;
    public String sectionTitle;
    public int roundPosition;
    public String appName;
    public String packageName;
    public boolean locked;

    public AppItem() {
    }

    public AppItem(String sectionTitle) {
        this.type = 1;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public int compareTo(AppItem o) {
        return String.CASE_INSENSITIVE_ORDER.compare(appName == null ? "" : appName, o.appName == null ? "" : o.appName);
    }
}
