/*
 * Base list item for FlexibleAdapter whose identity is its id alone. equals and hashCode use only
 * the id and ignore the title, so two items with the same id but different titles count as equal.
 */
package com.vellaria.speed.booster.ui.common;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class TitledItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    /**
     * Must be non-null for equals and hashCode; changing it through setId while the item is in a
     * hash-based collection changes its hash.
     */
    protected String id;

    protected String title;

    public TitledItem(String id) {
        this.id = id;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof TitledItem) {
            TitledItem that = (TitledItem) inObject;
            // Any TitledItem subclass with an equal id matches, even when the two subclasses
            // differ.
            return this.id.equals(that.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }
}
