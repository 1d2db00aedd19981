// Stand-in for the ad SDK's native ad manager: shows no ads, preloads nothing.
package com.vellaria.ad.manager;

public class NativeAdManager {

    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance(String slot, String admobId, String facebookId) {
        return INSTANCE;
    }

    public void preloadAd() {
    }
}
