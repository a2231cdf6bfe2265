package com.android.billingclient.api;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;

import java.util.Collections;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.billing.BillingConstants;
import ru.valrivik.hcs.ui.SelectPremiumActivity;

/** For tests only: the billing stand-in holds a paid premium purchase, which the app buys through its own screen. */
public final class PaidBilling {
    private PaidBilling() {
    }

    public static void hold() {
        BillingClient.sPurchases.put(BillingClient.SkuType.INAPP,
                Collections.singletonList(new Purchase(BillingConstants.SKU_PREMIUM_ACCOUNT)));
    }

    /** Premium as the app gets it: SelectPremiumActivity's buy button, answered paid by the stand-in. */
    public static void buyPremium(Context app) {
        hold();
        Robolectric.buildActivity(SelectPremiumActivity.class, new Intent(app, SelectPremiumActivity.class)).setup().get()
                .findViewById(R.id.btnPremiumAccount).performClick();
    }

    public static void clear() {
        BillingClient.sPurchases.clear();
    }
}
