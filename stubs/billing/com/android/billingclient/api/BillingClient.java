/*
 * Stand-in for BillingClient of the Google Play Billing Library 1.x (com.android.billingclient:billing),
 * which Maven Central does not serve. It is not the library: it plays a billing service that answers unpaid,
 * i.e. it connects at once and holds no purchases. Only the members the app calls are here.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BillingClient {

    /**
     * Purchases this billing service holds, by SkuType. Empty: nothing has been bought. Nothing in the
     * app adds to it; only tests in this package do.
     */
    static final Map<String, List<Purchase>> sPurchases = new HashMap<>();

    public @interface BillingResponse {
        int OK = 0;
        int SERVICE_UNAVAILABLE = 2;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void endConnection();

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new LocalBillingClient(mListener);
        }
    }

    private static final class LocalBillingClient extends BillingClient {
        private final PurchasesUpdatedListener mListener;
        private boolean mConnected;

        LocalBillingClient(PurchasesUpdatedListener listener) {
            mListener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            mConnected = true;
            listener.onBillingSetupFinished(BillingResponse.OK);
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> purchases = new ArrayList<>();
            if (mConnected && sPurchases.containsKey(skuType)) {
                purchases.addAll(sPurchases.get(skuType));
            }
            return new Purchase.PurchasesResult(purchases);
        }

        /**
         * No payment can be made here: the flow answers with what the service already holds for the product's type,
         * which is nothing unless a test put a purchase there.
         */
        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!mConnected) {
                return BillingResponse.SERVICE_UNAVAILABLE;
            }
            mListener.onPurchasesUpdated(BillingResponse.OK, queryPurchases(params.getSkuType()).getPurchasesList());
            return BillingResponse.OK;
        }

        @Override
        public void endConnection() {
            mConnected = false;
        }
    }
}
