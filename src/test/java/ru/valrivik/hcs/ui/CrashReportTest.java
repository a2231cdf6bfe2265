/*
 * Checks ACRA's crash reporting from end to end. An exception left uncaught on a new thread must
 * start a mail-compose activity addressed to the app's bug address, with the exception in its
 * text. The package manager is given one activity that answers SENDTO mailto, so the mail intent
 * resolves. KeepTestProcess is found by ACRA as a ReportingAdministrator service and keeps it from
 * exiting the JVM.
 */
package ru.valrivik.hcs.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.acra.builder.ReportBuilder;
import org.acra.config.CoreConfiguration;
import org.acra.config.ReportingAdministrator;
import org.acra.data.CrashReportData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * After reporting, ACRA ends the crashed process (System.exit); the test JVM has to outlive it. ACRA asks its
     * administrators first (src/test/resources/META-INF/services/org.acra.config.ReportingAdministrator).
     */
    public static class KeepTestProcess implements ReportingAdministrator {
        @Override
        public boolean shouldKillApplication(Context context, CoreConfiguration config, ReportBuilder reportBuilder,
                                             CrashReportData crashReportData) {
            // Returning false only prevents ACRA from killing the process; it does not stop the
            // report from being sent.
            return false;
        }
    }

    @Test
    public void anUncaughtExceptionIsMailedToTheBugAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A made-up mail app whose only role is to let the mailto intent resolve; none of its code
        // runs.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.ComposeActivity");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);

        // The exception escapes the thread uncaught and so reaches the default handler that ACRA
        // installs.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("readings list broke");
        });
        worker.start();
        // The uncaught-exception handler runs on the dying thread before it ends, so join also
        // waits for the report.
        worker.join();

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("bugs@support.example", mail.getData().getSchemeSpecificPart());
        // The report text carries the exception's class and message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: readings list broke"));
    }
}
