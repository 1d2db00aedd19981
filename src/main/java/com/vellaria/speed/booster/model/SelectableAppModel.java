package com.vellaria.speed.booster.model;

/**
 * An app row the user can tick.
 */
public class SelectableAppModel extends AppModel {
    protected boolean selected;

    public SelectableAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void switchSelect() {
        selected = !selected;
    }
}
