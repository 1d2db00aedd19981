// Stand-in for the ad SDK's native ad view: shows no ads (an empty FrameLayout that never calls back).
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {

    public interface Callback {
        void onFirstShowAd();
    }

    /** Callback with an empty default. */
    public static class CallbackAdapter implements Callback {
        @Override
        public void onFirstShowAd() {
        }
    }

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
    }

    public void fetchAd() {
    }

    public void preloadAd() {
    }

    public void requestForce() {
    }
}
