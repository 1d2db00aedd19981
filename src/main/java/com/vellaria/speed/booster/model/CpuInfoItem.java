package com.vellaria.speed.booster.model;

/**
 * A row of the device/CPU info lists: icon, title and value.
 */
public class CpuInfoItem {
    private final int icon;
    private final String title;
    private final String description;

    public CpuInfoItem(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
