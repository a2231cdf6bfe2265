/*
 * Stand-in for Purchase of the Google Play Billing Library 1.x (see BillingClient): a bought SKU.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.UUID;

public class Purchase {
    private final String mSku;
    private final String mPurchaseToken = UUID.randomUUID().toString();

    Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public static class PurchasesResult {
        private final List<Purchase> mPurchaseList;

        PurchasesResult(List<Purchase> purchaseList) {
            mPurchaseList = purchaseList;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchaseList;
        }
    }
}
