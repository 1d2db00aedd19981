/*
 * Callback that AppJunkSubItem fires after a row's selection flips, so totals can be recomputed.
 */
package com.vellaria.speed.booster.ui.clean.header;

public interface JunkSelectionListener {
    void onSelectionChanged();
}
