package com.vellaria.billing;

import android.app.Activity;

/**
 * Stand-in for the store's billing library. There is no store in this build, so every purchase
 * answers unpaid and the app's VIP type stays VIP_TYPE_NONE.
 */
public final class Billing {

    public interface PurchaseCallback {
        /** paid = false: nothing was bought. */
        void onPurchaseResult(boolean paid, int vipType);
    }

    private Billing() {
    }

    public static void purchase(Activity activity, String sku, PurchaseCallback callback) {
        callback.onPurchaseResult(false, 0);
    }
}
