/*
 * Drives a recipient's reminder through the running app under Robolectric. The recipient screen's
 * date and time pickers store an Alarm row and schedule one AlarmManager alarm, and the reminder
 * switch clears both. Firing the alarm posts a notification titled with the recipient's name and
 * arms the next month. Boot and clock-change broadcasts re-arm only the recipients that hold a
 * reminder. start() launches the app offline before each test and keeps the application and its
 * shadowed AlarmManager in fields the tests share; every UI step is followed by idle(), so posted
 * dialogs, toasts and broadcasts run before the assertions.
 */
package ru.valrivik.hcs.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.application.infrastructure.AlarmNotificationKt;
import ru.valrivik.hcs.data.models.Alarm;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;
import ru.valrivik.hcs.ui.recipient.RecipientsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35, J41, J42: a recipient's monthly reminder, its notification and its re-arming. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Main activity returned by TestSupport.startApp(); openRecipient() navigates from it to the
     * recipient screen.
     */
    private Activity main;
    private HcsApp app;
    /**
     * Shadow of the app's AlarmManager, used to read what is scheduled and to fire alarms; start()
     * reassigns it before every test.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void start() throws Exception {
        TestSupport.noServer();
        main = TestSupport.startApp();
        app = (HcsApp) main.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void reminderSetWithThePickersIsScheduledAndClearingItCancelsIt() {
        // The recipient is created before the screen opens, so it is position 0 in the list that
        // openRecipient() clicks.
        IApplicationRecepient recipient = app.getCurrentHouse().createRecepient(new RecepientDto("УК", 0));
        Switch reminder = openRecipient().findViewById(R.id.switchReminder);
        assertFalse(reminder.isChecked());

        ((ViewGroup) reminder.getParent()).getChildAt(1).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked year lies in the past, yet the scheduled trigger must still come after now.
        // So only the picked day (20) and time (9:30) are checked against the alarm.
        date.updateDate(2024, Calendar.MARCH, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(reminder.isChecked());
        // Only the toast's fixed prefix and the day 20 are checked; the month wording that follows
        // is not.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ближайшее напоминание: 20 "));
        // The stored Alarm row refers to the recipient by its id.
        assertEquals(recipient.getId(), app.getData().getAll(Alarm.class).get(0).RecepientId);
        assertEquals(1, alarms.getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.getScheduledAlarms().get(0).getTriggerAtMs());
        assertEquals(20, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(at.after(Calendar.getInstance()));

        // Clicking the checked switch clears the reminder, and both the Alarm row and the
        // scheduled alarm must be gone afterwards.
        reminder.performClick();
        idle();
        assertTrue(app.getData().getAll(Alarm.class).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void firedReminderNotifiesWithTheRecipientsNameAndArmsNextMonthAtMostOnItsLastDay() {
        // reminder day = today, so the next one falls a month on
        IApplicationRecepient recipient = app.getCurrentHouse().createRecepient(new RecepientDto("Водоканал", 0));
        // Arms the reminder directly from the recipient's stored dto, without going through the
        // pickers.
        app.addReminder(recipient.getDbId(), recipient.getDto());

        // Fires the only scheduled alarm; its handling posts the notification and schedules the
        // following one.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Водоканал", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals(app.getString(R.string.alarm_default_message), shadowOf(posted.get(0)).getContentText().toString());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.getNextScheduledAlarm().getTriggerAtMs());
        Calendar today = Calendar.getInstance();
        // The modulo wraps December to January: month 11 plus 1 gives 12, and 12 % 12 gives 0.
        assertEquals((today.get(Calendar.MONTH) + 1) % 12, next.get(Calendar.MONTH));

        // a reminder on the 31st, seen from 5 February, falls on the month's last day
        Calendar reminder = new GregorianCalendar(2027, Calendar.JANUARY, 31, 9, 30);
        // getNotificationDate keeps the reminder's time but limits its day to the length of the
        // month it computes for. Day 31 against a 28-day February therefore yields day 28 at 9:30.
        Calendar from = AlarmNotificationKt.getNotificationDate(reminder.getTime(), new GregorianCalendar(2027, Calendar.FEBRUARY, 5));
        assertEquals(new GregorianCalendar(2027, Calendar.FEBRUARY, 28, 9, 30).getTime(), from.getTime());
    }

    @Test
    public void bootAndClockChangeArmEveryStoredReminderOnce() {
        // Two recipients get reminders and a third gets none, so exactly two alarms are expected
        // after each broadcast.
        for (String name : new String[]{"УК", "Водоканал"}) {
            IApplicationRecepient recipient = app.getCurrentHouse().createRecepient(new RecepientDto(name, 0));
            app.addReminder(recipient.getDbId(), recipient.getDto());
        }
        app.getCurrentHouse().createRecepient(new RecepientDto("Без напоминания", 0));
        // a reboot clears the alarms
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancelling through the real manager empties the shadow's list, which leaves the
        // broadcasts below as the only source of alarms.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) manager.cancel(alarm.operation);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(2, alarms.getScheduledAlarms().size());

        // This second broadcast arrives while both alarms are already armed. The count staying at
        // 2 shows that re-arming replaces alarms rather than adding to them.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void recipientWithNoReminderDateOpensAndItsDatePickerStartsToday() {
        RecepientDto dto = new RecepientDto("Из кабинета");
        dto.ReminderDate = null; // as the server sends a recipient that never had a reminder
        app.getCurrentHouse().createRecepient(dto);
        // The date text sits next to the switch and shows an empty string when no date is stored.
        TextView date = (TextView) ((ViewGroup) openRecipient().findViewById(R.id.switchReminder).getParent()).getChildAt(1);
        assertEquals("", date.getText().toString());

        date.performClick();
        idle();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar today = Calendar.getInstance();
        // With no stored date, the picker opens on today's day and month.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
    }

    /** The recipients tab's menu, then the first recipient of the list: its screen. */
    private Activity openRecipient() {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_recepients);
        idle();
        // On the recipients tab, the settings menu item starts RecipientsActivity. Robolectric
        // only records that start, so the screen is built here from the recorded intent.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Activity screen = Robolectric.buildActivity(RecipientsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        ((RecyclerView) screen.findViewById(R.id.rvRecipients)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return screen;
    }

    private static void idle() {
        // idleFor moves the main looper's clock forward by one second, so tasks posted with a
        // short delay run too, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
