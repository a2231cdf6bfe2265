/*
 * Stand-in for BillingFlowParams of the Google Play Billing Library 1.x (see BillingClient): the product to buy.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    private String mSku;
    private String mSkuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSkuType() {
        return mSkuType;
    }

    public static class Builder {
        private final BillingFlowParams mParams = new BillingFlowParams();

        public Builder setSku(String sku) {
            mParams.mSku = sku;
            return this;
        }

        public Builder setType(String skuType) {
            mParams.mSkuType = skuType;
            return this;
        }

        public BillingFlowParams build() {
            return mParams;
        }
    }
}
