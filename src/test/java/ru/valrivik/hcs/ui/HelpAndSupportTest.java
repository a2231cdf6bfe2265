/*
 * Checks the two support entries in the main screen's drawer, with no server. Help opens
 * HelpActivity, whose visible text is gathered by shownText. Support hands a mail intent to a
 * chooser; the mail text must name the device's API level, the app's version and the signed-in
 * login. For that reason the second test stores a login before starting the app.
 */
package ru.valrivik.hcs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.infrastructure.HcsApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportTest {
    @Before
    public void offline() throws Exception {
        TestSupport.noServer();
    }

    @Test
    public void theDrawerOpensHelp() throws Exception {
        Activity main = TestSupport.startApp();

        main.findViewById(R.id.tvHelp).performClick();

        Intent next = TestSupport.nextStarted(main);
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        assertTrue(shownText(help.getWindow().getDecorView()).contains("Показания."));
    }

    @Test
    public void theDrawerHandsAMailWithTheAppTheDeviceAndTheLoginToAMailApp() throws Exception {
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        // The login is stored before startApp, so the mail built from the drawer can include it.
        app.getAuth().setLogin("ivan@example.org", "secret", "token", 3600, "test", () -> { });
        Activity main = TestSupport.startApp();

        main.findViewById(R.id.tvSupport).performClick();

        Intent chooser = TestSupport.nextStarted(main);
        // The mail is wrapped in a chooser, and the actual intent is carried as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The rfc822 type limits the handlers to apps that send mail.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"android@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Pins the SDK level and the app's version and build numbers, so this check fails whenever
        // the build configuration changes them.
        assertTrue(text, text.contains("API: 35") && text.contains("v.2.1.58 (2377)(82)"));
        assertTrue(text, text.contains("Пользователь: ivan@example.org"));
    }

    private static String shownText(View view) {
        // A hidden view adds nothing, and neither does anything beneath it, so only text the user
        // can see is matched.
        if (!view.isShown()) return "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // The children's text is appended in order with no separator.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            text += shownText(((ViewGroup) view).getChildAt(i));
        return text;
    }
}
