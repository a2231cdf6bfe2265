/*
 * Covers the recipients screens opened from the recipients tab's settings menu item: adding and
 * deleting recipients, editing one, linking meters with line templates, editing the message
 * template, and keeping dialogs across a screen rotation. Setup starts the app with no server,
 * adds a two-tariff meter with one reading and one recipient, then follows the real menu path and
 * builds RecipientsActivity from the intent the main activity started. Tests act through content
 * and current, which look inside the activity's fragment container, and through click and idle,
 * which let posted and briefly delayed work run. Saving is checked after pause or stop.
 */
package ru.valrivik.hcs.ui.recipient;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.Alarm;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.MessageTemplate;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33, J34, J36, J37, J38: the recipients screens reached from the recipients tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class RecipientsTest {
    private HcsApp app;
    private IApplicationHouse house;
    private IApplicationMeter meter;
    private IApplicationRecepient recipient;
    private ActivityController<RecipientsActivity> screen;

    @Before
    public void startWithARecipient() throws Exception {
        TestSupport.noServer();
        Activity main = TestSupport.startApp();
        app = (HcsApp) main.getApplication();
        house = app.getCurrentHouse();
        MeterDto meterDto = new MeterDto();
        meterDto.Name = "Свет";
        meterDto.ResourceId = 4;
        meterDto.TariffTypeId = 2;
        meter = house.createDeviceMeter(meterDto);
        ReadingDto reading = ReadingDto.createNew(new Date());
        // Both tariffs get a value; the templates later render them as 123.5 and 45.0.
        reading.R1 = 123.5;
        reading.R2 = 45;
        meter.createReading(reading);
        house.appendReadingToChain(reading);
        house.onReadingCreated(reading.Date);
        recipient = house.createRecepient(new RecepientDto("УК", 0));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_recepients);
        idle();
        // The menu item only starts an activity; Robolectric records the intent, which is checked
        // and then used to build the screen so it gets the same extras.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipientsActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(RecipientsActivity.class, next).setup();
        idle();
    }

    @Test
    public void addOpensTheNewRecipientAndSwipeDeleteTakesItsReminder() {
        // addReminder schedules one alarm for the recipient, the baseline the delete must take
        // away.
        app.addReminder(recipient.getDbId(), recipient.getDto());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // "Добавить" is found by its visible text; the tap creates a recipient named "Новый
        // получатель" at once and opens it, so the house holds two before anything else is saved.
        click(find(content(), "Добавить"));
        assertTrue(current() instanceof RecipientFragment);
        assertEquals(2, house.getRecepients().size());
        assertEquals("Новый получатель", house.getRecepients().get(1).getDto().Name);

        // Going back returns to the list, which now has the original and the new recipient.
        screen.get().onBackPressed();
        idle();
        RecyclerView list = content().findViewById(R.id.rvRecipients);
        assertEquals(2, list.getAdapter().getItemCount());
        // Adapter position 0 is the original recipient "УК", whose name the confirmation must
        // quote.
        TestSupport.swipeOpenAndTapTheButton(list, list.findViewHolderForAdapterPosition(0).itemView);

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Удалить «УК»?", text(confirm, android.R.id.message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // After confirming, the recipient's row, its Alarm row and its scheduled alarm are all
        // gone.
        assertTrue(app.getData().get(Recepient.class, new String[]{"Id"}, new String[]{recipient.getId()}, null).isEmpty());
        assertTrue(app.getData().getAll(Alarm.class).isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void editedRecipientIsSavedOnStopAndLoggedForSync() {
        // as after a sync: the recipient has no pending change
        app.getData().deleteWithoutLog(LogItem.class, "ObjectId=?", new String[]{recipient.getId()});
        // With the earlier log entries removed, the last log entry after the stop can come only
        // from this edit.
        RecipientFragment fragment = openRecipient();
        View root = fragment.requireView();
        ((TextView) find(root, "Имя получателя")).setText("Управляющая компания");
        ((TextView) find(root, "Телефон или e-mail")).setText("uk@example.org");
        // The fields are found by their input-layout hints; choosing email leaves the SMS toggle
        // unchecked.
        click(root.findViewById(R.id.btnSendEmail));
        assertFalse(((ToggleButton) root.findViewById(R.id.btnSendSms)).isChecked());

        // pause then stop triggers the save; the email choice is stored as SendTypeId 2, and the
        // newest log entry must name this recipient with OperationId 2.
        screen.pause().stop();
        Recepient saved = app.getData().get(Recepient.class, new String[]{"Id"}, new String[]{recipient.getId()}, null).get(0);
        assertEquals("Управляющая компания", saved.Name);
        assertEquals("uk@example.org", saved.Value);
        assertEquals(2, saved.SendTypeId);
        List<LogItem> logs = app.getLogs(app.getCurrentUser().getDto().UserId);
        assertEquals(recipient.getId(), logs.get(logs.size() - 1).ObjectId);
        assertEquals(2, logs.get(logs.size() - 1).OperationId);
    }

    @Test
    public void switchLinksAMeterWhoseLineTemplateTakesEveryOfferedKeyword() {
        click(openRecipient().requireView().findViewById(R.id.btnRecipientMeters));
        RecyclerView rows = content().findViewById(R.id.rvRecepientMeters);
        // Switching row 0 on links this meter at once and stores one RecepientMeter.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swSelected));
        assertTrue(recipient.hasMeter(meter.getId()));
        assertEquals(1, app.getData().getAll(RecepientMeter.class).size());

        // Tapping the row itself, not its switch, opens the line template editor for that link.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        MultiAutoCompleteTextView template = content().findViewById(R.id.meterTemplateView);
        // the name, then the two tariffs, as the completion offers them
        template.setText(template.getAdapter().getItem(0) + " " + template.getAdapter().getItem(3) + " " + template.getAdapter().getItem(4));
        // Stopping saves the template; evalMeterTemplate then fills it with the meter's values for
        // the house's last reading date.
        screen.pause().stop();
        String saved = app.getData().getAll(RecepientMeter.class).get(0).Template;
        assertEquals("Свет 123.5 45.0", MessageTemplate.evalMeterTemplate(saved, meter, house.getLastReadingDate()));

        // The screen is resumed again so back can return to the meters list, whose switch then
        // removes the link and its stored row.
        screen.start().resume();
        screen.get().onBackPressed();
        idle();
        rows = content().findViewById(R.id.rvRecepientMeters);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swSelected));
        assertFalse(recipient.hasMeter(meter.getId()));
        assertTrue(app.getData().getAll(RecepientMeter.class).isEmpty());
    }

    @Test
    public void messageTemplateIsCompletedTestRunAndSavedOnPause() {
        // The meter is linked with a null line template, so its line takes the default form "Свет:
        // 123.5 45.0".
        recipient.createRecepientMeter(meter.getId(), null);
        click(openRecipient().requireView().findViewById(R.id.btnRecipientTemplate));
        MultiAutoCompleteTextView template = content().findViewById(R.id.templateView);
        // A recipient with no template starts from the readings keyword alone.
        assertEquals("#ПоказанияСчетчиков", template.getText().toString());
        assertEquals("#Фио", template.getAdapter().getItem(1));

        template.setText("#Фио: #ПоказанияСчетчиков");
        // Running the template shows its result in a dialog; in this setup #Фио is filled with the
        // house's name.
        shadowOf(screen.get()).clickMenuItem(R.id.action_execute_template);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(house.getDto().Name + ": Свет: 123.5 45.0", text(result, android.R.id.message).trim());

        // Both help buttons open alert dialogs whose titles come from string resources.
        click(content().findViewById(R.id.showKeywords));
        assertEquals(app.getString(R.string.keywords), text((AlertDialog) ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle));
        click(content().findViewById(R.id.showDateFormat));
        assertEquals(app.getString(R.string.date_format), text((AlertDialog) ShadowDialog.getLatestDialog(), androidx.appcompat.R.id.alertTitle));
        // pause alone is enough to save: both the DTO in memory and the stored row hold the new
        // text.
        screen.pause();
        assertEquals("#Фио: #ПоказанияСчетчиков", recipient.getDto().Template);
        assertEquals("#Фио: #ПоказанияСчетчиков",
                app.getData().get(Recepient.class, new String[]{"Id"}, new String[]{recipient.getId()}, null).get(0).Template);
    }

    @Test
    public void aTurnedScreenShowsTheListOnce() {
        // After a recreate the restored list fragment must not be joined by a second one added
        // again on create.
        screen.recreate();
        idle();
        List<Fragment> shown = screen.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof RecipientsListFragment);
    }

    @Test
    public void theReminderDateAndTimePickersOutliveATurnOfTheScreen() {
        // The date picker is opened, must survive a rotation still showing, and is then cancelled.
        click(reminderDate(openRecipient()));
        screen.recreate();
        idle();
        picker("change_date").cancel();
        idle();

        // current is read again because the rotation replaced the fragment instance.
        click(reminderDate((RecipientFragment) current()));
        // Confirming the date opens the time picker, which must also survive a rotation.
        picker("change_date").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.recreate();
        idle();
        assertNotNull(picker("change_time"));
    }

    /** The text that shows the reminder's date and opens the pickers. */
    private static View reminderDate(RecipientFragment fragment) {
        // The date text is the second child of the reminder switch's parent, so this breaks if
        // that layout's children are reordered.
        return ((ViewGroup) fragment.requireView().findViewById(R.id.switchReminder).getParent()).getChildAt(1);
    }

    /**
     * Looks up a dialog fragment by tag and fails unless its dialog is showing; the pickers are
     * framework AlertDialogs, not the AppCompat one.
     */
    private android.app.AlertDialog picker(String tag) {
        Dialog dialog = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(tag)).requireDialog();
        assertTrue(dialog.isShowing());
        return (android.app.AlertDialog) dialog;
    }

    private RecipientFragment openRecipient() {
        RecyclerView list = content().findViewById(R.id.rvRecipients);
        // Position 0 is the recipient created in setup.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        return (RecipientFragment) current();
    }

    private Fragment current() {
        // Returns the fragment currently in the R.id.fragment container, the screen being shown.
        return screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private View content() {
        return screen.get().findViewById(R.id.fragment);
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so a view that does nothing
        // fails the test here.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        // Unlike a plain idle, the clock moves on by one second, so tasks posted with a short
        // delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view showing the text, or the edit field of the input layout with that hint. */
    private static View find(View view, String text) {
        // A TextInputLayout is checked before the generic ViewGroup branch so a hint match returns
        // its edit field; the search is depth-first and returns the first match, or null.
        if (view instanceof TextInputLayout
                && text.equals(String.valueOf(((TextInputLayout) view).getHint())))
            return ((TextInputLayout) view).getEditText();
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
