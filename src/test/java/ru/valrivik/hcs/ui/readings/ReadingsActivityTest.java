/*
 * Drives the readings history screen of one meter under Robolectric, against a house and water
 * meter built before each test with three readings a month apart. Each test opens the screen
 * through start, acts on the visible rows or dialogs, then checks what rows shows and what the
 * database holds through stored. Every user action is followed by idle, so the work it posts on
 * the main looper runs before the asserts.
 */
package ru.valrivik.hcs.ui.readings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingsActivityTest {
    private HcsApp mApp;
    private IApplicationHouse mHouse;
    private IApplicationMeter mMeter;

    @Before
    public void setUp() throws Exception {
        // The application object is shared, so a new local user and house are made here and each
        // test sees only the three readings entered below.
        mApp = (HcsApp) RuntimeEnvironment.getApplication();
        mApp.setCurrentUser(mApp.createLocalUser());
        mHouse = mApp.getCurrentUser().createHouse(new HouseDto("Дом"));
        mApp.setCurrentHouse(mHouse);
        MeterDto meter = new MeterDto();
        meter.Name = "Вода";
        mMeter = mHouse.createDeviceMeter(meter);
        // GregorianCalendar months count from zero, so 11 is December 2023 and the next two dates
        // fall in January and February 2024.
        enter(new GregorianCalendar(2023, 11, 10).getTime(), 100);
        enter(new GregorianCalendar(2024, 0, 10).getTime(), 110);
        enter(new GregorianCalendar(2024, 1, 10).getTime(), 125);
    }

    @Test
    public void showsChangesAndDeletesAReading() {
        ReadingsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rvReadings);
        // Rows run newest first, with a year header before each year's rows; the bracket is the
        // rise over the previous reading, so 125 − 110 = 15, and the first reading rises from zero
        // by 100.
        assertEquals(Arrays.asList("2024", "10 февраля 0:00:00 125.0 (+15)", "10 января 0:00:00 110.0 (+10)",
                "2023", "10 декабря 0:00:00 100.0 (+100)"), rows(list));

        // A tap on January's row opens the reading; 112 is typed and saved.
        list.getChildAt(2).performClick();
        idle();
        // The edit dialog is a DialogFragment found by its tag; requireView fails the test if it
        // never got a view.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditReading")).requireView();
        ((EditText) dialog.findViewById(R.id.etT1)).setText("112");
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        // Saving 112 changes both neighbours' differences: January becomes 112 − 100 = 12 and
        // February 125 − 112 = 13.
        assertEquals(Arrays.asList("2024", "10 февраля 0:00:00 125.0 (+13)", "10 января 0:00:00 112.0 (+12)",
                "2023", "10 декабря 0:00:00 100.0 (+100)"), rows(list));
        // getReadings is indexed oldest first, so index 1 is January and index 2 February, the
        // reverse of the screen order.
        String january = mMeter.getReadings().get(1).getId();
        assertEquals(112, stored(january).R1, 1e-9);

        // February's row is swiped open, its button tapped and the question confirmed.
        String february = mMeter.getReadings().get(2).getId();
        // Child 1 is February's row, right below the 2024 header; its id was read beforehand
        // because the reading is gone after the delete.
        TestSupport.swipeOpenAndTapTheButton(list, list.getChildAt(1));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("2024", "10 января 0:00:00 112.0 (+12)", "2023", "10 декабря 0:00:00 100.0 (+100)"), rows(list));
        // stored returns null once no row with that Id is left.
        assertNull(stored(february));
    }

    @Test
    public void theTorchSwitchedOnAndOffInTheReadingDialogStaysOffWhenTheScreenTurns() {
        // Robolectric reports no flash and no cameras by default; declaring the flash feature and
        // camera "0" lets the dialog's torch button reach the CameraManager.
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) mApp.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Intent intent = new Intent(mApp, ReadingsActivity.class).putExtra("KEY_METER_ID", mMeter.getId());
        // The controller is kept, not just the activity, so the screen can be recreated later as
        // on a rotation.
        ActivityController<ReadingsActivity> screen = Robolectric.buildActivity(ReadingsActivity.class, intent).setup();
        ((RecyclerView) screen.get().findViewById(R.id.rvReadings)).getChildAt(2).performClick();
        idle();
        View light = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("EditReading")).requireView().findViewById(R.id.btnFlashLight);
        light.performClick();
        // Two taps switch the torch on and then off again.
        light.performClick();
        idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // recreate destroys and rebuilds the activity from its saved state; the restored dialog
        // must not switch the torch back on.
        screen.recreate();
        idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void mailsTheReadingsOfTheChosenPeriodAsText() {
        ReadingsActivity activity = start();

        // Year position 1 with month position 2 picks a period holding only the February reading,
        // written under the meter's name with its date and a value without decimals.
        assertEquals("Вода\n10.02.2024: 125\n", export(activity, 1, 2));
        // "- все -" in both lists: every reading, oldest first.
        assertEquals("Вода\n10.12.2023: 100\n10.01.2024: 110\n10.02.2024: 125\n", export(activity, 0, 0));
    }

    @Test
    public void calculatedMetersReadingsAreReadOnly() throws Exception {
        // Calculated meters are premium: bought as the app buys it, the billing stand-in answering paid.
        PaidBilling.buyPremium(mApp);
        try {
            // The summator replaces mMeter so start opens the calculated meter; clearing in
            // finally keeps the paid answer from reaching later tests even if creation throws.
            mMeter = mHouse.createSummatorMeter(new MeterDto());
        } finally {
            PaidBilling.clear();
        }
        ReadingsActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rvReadings);
        // The calculated meter's row shows the February value and its rise of 15, with no time and
        // no decimals.
        assertEquals("10 февраля   125 (+15)", rows(list).get(1));

        list.getChildAt(1).performClick();
        idle();
        // Tapping a row of a calculated meter adds no edit dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EditReading"));
    }

    /** Chooses the year and month at these positions in the export dialog and returns the text of the mail it hands on. */
    private static String export(ReadingsActivity activity, int year, int month) {
        // The button opens a period dialog; its OK passes a chooser intent to startActivity, which
        // Robolectric records instead of launching.
        activity.findViewById(R.id.btnExport).performClick();
        idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectPeriodForExport")).requireView();
        ((Spinner) dialog.findViewById(R.id.year)).setSelection(year);
        ((Spinner) dialog.findViewById(R.id.month)).setSelection(month);
        dialog.findViewById(R.id.btnOk).performClick();
        idle();

        // getNextStartedActivity takes the recorded intent off the queue, so each export call sees
        // only the one it caused.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Показания: Вода", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** As MeterFragment opens the history of its meter. */
    private ReadingsActivity start() {
        Intent intent = new Intent(mApp, ReadingsActivity.class).putExtra("KEY_METER_ID", mMeter.getId());
        // setup drives the activity through create, start, resume and visible; idle then runs
        // whatever those steps posted.
        ReadingsActivity activity = Robolectric.buildActivity(ReadingsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** As MeterFragment stores a reading entered on the meter card. */
    private void enter(Date date, double value) {
        // The reading is stored on the meter first, then linked into the house's chain and its
        // date reported to the house, in that order.
        ReadingDto reading = ReadingDto.createNew(date);
        reading.R1 = value;
        mMeter.createReading(reading);
        mHouse.appendReadingToChain(reading);
        mHouse.onReadingCreated(reading.Date);
    }

    private Reading stored(String id) {
        // Reads straight from the database by the Id column rather than through the meter, so an
        // edit or delete is seen as stored.
        List<Reading> rows = new DataSource(mApp).get(Reading.class, new String[]{"Id"}, new String[]{id}, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The texts of each row on screen, joined by a space. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // getChildCount counts only the rows laid out on screen, not every adapter item; a header
        // row yields just its year.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        // EditText and Button extend TextView, so their text is collected too; children are
        // visited depth-first in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
