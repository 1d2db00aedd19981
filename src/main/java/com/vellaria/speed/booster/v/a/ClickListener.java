/*
 * Forwards clicks to a shared callback together with a fixed source id, letting one handler tell
 * several views apart.
 */
package com.vellaria.speed.booster.v.a;

import android.view.View;

public final class ClickListener implements View.OnClickListener {


    public interface ClickCallback{

        void onClicked(int sourceId,View view);
    }

    final int sourceId;
    final ClickCallback callback;

    public ClickListener(final ClickCallback callback, final int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // Callback must be non-null or every click throws.
        callback.onClicked(sourceId,v);
    }
}
