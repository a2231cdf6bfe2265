/*
 * Checks the premium offer with no server. The drawer's buy entry leads through
 * AboutPremiumActivity to a purchase screen, and buying there without a completed payment leaves
 * premium off in both the app and its preferences. Across three starts, only the second opens the
 * offer by itself, and only the first shows the sign-in dialog. open() builds whichever activity
 * an intent names, and texts() collects the strings of every TextView in the tree.
 */
package ru.valrivik.hcs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void offline() throws Exception {
        TestSupport.noServer();
    }

    @Test
    public void buyingFromTheDrawerLeavesPremiumOffWhileTheBillingServiceHoldsNoPayment() throws Exception {
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        Activity main = TestSupport.startApp();

        // The drawer's buy entry is found by its text rather than by an id.
        TestSupport.viewWithText(main.getWindow().getDecorView(), "Купить премиум").performClick();
        Activity about = open(TestSupport.nextStarted(main));
        List<String> offer = texts(about.getWindow().getDecorView());
        assertTrue(offer.toString(), offer.contains("Несколько домов"));
        assertTrue(offer.contains("Цена: 149 ₽"));

        about.findViewById(R.id.btnBuy).performClick();
        // The buy button starts the purchase screen, which is built here from the recorded intent.
        Activity select = open(TestSupport.nextStarted(about));
        // The billing service holds no payment for this purchase, so the status reports it as
        // unpaid.
        select.findViewById(R.id.btnPremiumAccount).performClick();

        assertEquals("Покупка не оплачена: премиум-доступ не подключён",
                ((TextView) select.findViewById(R.id.tvStatus)).getText().toString());
        assertFalse(app.isPremium());
        // The stored preference also stays off, so premium does not come back on the next start.
        assertFalse(new HcsPreferences(app).getPremiumState());
    }

    @Test
    public void theOfferOpensByItselfOnlyOnTheSecondStartAndTheFirstOffersSignIn() throws Exception {
        // The first start shows the sign-in dialog and opens no other activity.
        FragmentActivity first = (FragmentActivity) TestSupport.startApp();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("first_auth_dialog"));

        // The second start on the same app opens the offer and no longer shows the sign-in dialog.
        FragmentActivity second = (FragmentActivity) TestSupport.startApp();
        assertEquals(AboutPremiumActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertNull(second.getSupportFragmentManager().findFragmentByTag("first_auth_dialog"));

        Activity third = TestSupport.startApp();
        // The third start opens nothing by itself.
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's component name, so one helper serves every
        // screen. A name missing from the classpath throws ClassNotFoundException.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Runs what the new screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects TextViews whether or not they are shown, including subclasses such as buttons.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
