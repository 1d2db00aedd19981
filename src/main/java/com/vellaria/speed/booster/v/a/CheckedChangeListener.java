/*
 * Adapts a checked-change event to a shared callback, tagging it with a fixed source id so one
 * callback can serve several buttons.
 */
package com.vellaria.speed.booster.v.a;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeCallback{

        void onChecked(int sourceId,CompoundButton view, boolean isChecked);
    }

    /**
     * Set once at construction and passed unchanged on every event.
     */
    final int sourceId;
    final CheckedChangeCallback callback;

    public CheckedChangeListener(final CheckedChangeCallback callback, final int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Callback must be non-null, or each toggle throws here.
        callback.onChecked(sourceId,buttonView,isChecked);
    }
}
