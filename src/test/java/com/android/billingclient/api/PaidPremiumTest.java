/*
 * Checks the paid premium path end to end against a StandInServer. A signed-in user taps the
 * premium button while the billing client holds a purchase, and the app reports premium. The
 * purchase then reaches the server among the user's entities, and a fresh start of the app no
 * longer shows the offer. PaidBilling.hold must come before the click, because the click is
 * answered from what the billing client holds.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.SelectPremiumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paid case: only a test may make the billing stand-in hold a purchase (and clears it after). */
@RunWith(RobolectricTestRunner.class)
public class PaidPremiumTest {
    @After
    public void clearPurchases() {
        // Empties the billing client's held purchases, so no later test in the same JVM starts out
        // premium.
        PaidBilling.clear();
    }

    @Test
    public void aPaidPurchaseTurnsPremiumOnIsReportedAtTheOffersPriceAndTheOfferGoesOff() throws Exception {
        StandInServer server = TestSupport.startServer();
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        TestSupport.startApp();
        String userId = TestSupport.signIn(app, "buyer@example.com", "secret1");
        PaidBilling.hold();

        Activity select = Robolectric.buildActivity(SelectPremiumActivity.class,
                new Intent(app, SelectPremiumActivity.class)).setup().get();
        select.findViewById(R.id.btnPremiumAccount).performClick();

        assertEquals("Премиум-доступ подключён", ((TextView) select.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(app.isPremium());
        // The purchase is sent on the app's own threads, so this waits up to 15 s for exactly one
        // Purchases entry.
        TestSupport.waitFor("the purchase on the server", () -> server.entities(userId).get("Purchases").size() == 1);
        JsonObject purchase = server.entities(userId).get("Purchases").values().iterator().next();
        assertEquals(149, purchase.get("Price").getAsInt());
        // The entry's Currency field must carry the held purchase's token.
        assertEquals(BillingClient.sPurchases.get(BillingClient.SkuType.INAPP).get(0).getPurchaseToken(), purchase.get("Currency").getAsString());
        Activity second = TestSupport.startApp();
        // After a restart, main opens nothing further and the second child of layoutBottom is
        // GONE.
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(View.GONE, ((ViewGroup) second.findViewById(R.id.layoutBottom)).getChildAt(1).getVisibility());
        server.stop();
    }
}
