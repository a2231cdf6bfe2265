/*
 * Names the billing product identifiers and gives the subscription list to use in SKU queries.
 */
package ru.valrivik.hcs.billing;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.List;

public class BillingConstants {

    public static final String SKU_PREMIUM_ACCOUNT = "premium_account";

    public static final String SKU_PREMIUM_YEARLY = "subscription_year";

    private static final String[] SUBSCRIPTIONS_SKUS = {
            SKU_PREMIUM_YEARLY
    };

    /**
     * Returns the subscription identifiers only for SkuType.SUBS; any other type, INAPP included,
     * gives null. Arrays.asList returns a fixed-size view backed by the static array.
     */
    public static final List<String> getSkuList(@BillingClient.SkuType final String itemType) {
        return BillingClient.SkuType.SUBS.equals(itemType)
                ? Arrays.asList(SUBSCRIPTIONS_SKUS) : null;
    }

}
