/*
 * Drives the meter card's reading dialogs in a local, offline app with one cold water meter.
 * start() builds the data and launches the app. card() finds the card, dialog() finds a dialog by
 * tag after the looper runs, and type() enters a value and presses OK. The first test enters the
 * initial reading and then a regular one, and checks the card, the chart, the stored rows and
 * their log entries. The second test checks that an empty value and a date already taken are both
 * refused, and that a reading is saved once another date is picked.
 */
package ru.valrivik.hcs.ui.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.ui.readings.ReadingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Readings entered from the meter card (EditReadingDialog): the initial one, a regular one, and what is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReadingEntryTest {
    private final HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
    /**
     * The main activity of the current test, set by start() and used by card() and dialog().
     */
    private FragmentActivity main;
    /**
     * The id of the only meter, set by start() and used to query its readings and to check the
     * history intent.
     */
    private String meterId;

    @Test
    public void initialThenRegularReadingFillTheCardAndAreStoredForSync() throws Exception {
        start(false);
        View card = card();
        // A meter with no readings offers only the initial reading button; the regular button
        // stays hidden until an initial reading exists.
        assertEquals(View.GONE, card.findViewById(R.id.btnAddReading).getVisibility());

        card.findViewById(R.id.btnAddInitialReading).performClick();
        DialogFragment dialog = dialog("EditInitialReading");
        assertTrue(texts(dialog.requireDialog().getWindow().getDecorView()).contains(app.getString(R.string.initital_reading)));
        type(dialog, "100");
        // After a valid value the fragment has dismissed its dialog, so getDialog() returns null.
        assertNull(dialog.getDialog());
        assertEquals(View.GONE, card.findViewById(R.id.btnAddInitialReading).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.btnAddReading).getVisibility());
        assertTrue(texts(card).contains("100 м³"));

        card.findViewById(R.id.btnAddReading).performClick();
        // Now that the initial reading exists, the regular button opens a dialog with a different
        // tag than the initial one.
        type(dialog("EditReading"), "112.5");
        View consumption = card.findViewById(R.id.layoutCurrentConsumption);
        assertEquals("112.5 м³", ((TextView) card.findViewById(R.id.layoutCurrentReading).findViewById(R.id.tvValue)).getText().toString());
        // 112.5 − 100 = 12.5. The caption says the consumption is counted from the initial
        // reading, because no earlier regular reading exists.
        assertEquals("+12.5 м³", ((TextView) consumption.findViewById(R.id.tvValue)).getText().toString());
        assertTrue(texts(consumption).contains("от начального показания"));
        BarChart chart = card.findViewById(R.id.chartReadings);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // The reading is dated today, so its 12.5 shows in this year's set (index 1) at the
        // current month's index.
        assertEquals(12.5, chart.getData().getDataSets().get(1).getValues().get(Calendar.getInstance().get(Calendar.MONTH)).getY(), 1e-6);
        // Sorted by Date ascending, the initial reading comes first and today's reading second.
        List<Reading> stored = readings();
        assertEquals(2, stored.size());
        assertTrue(stored.get(0).IsInitial);
        assertEquals(112.5, stored.get(1).R1, 1e-9);
        // Each stored reading has a LogItem whose ObjectId is the reading's id, and the test
        // expects its OperationId to be 1.
        for (Reading reading : stored)
            assertEquals(1, app.getData().get(LogItem.class, new String[]{"ObjectId"}, new String[]{reading.Id}, null).get(0).OperationId);

        // The history row opens the reading history of this meter.
        card.findViewById(R.id.showHistory).performClick();
        // Tapping the history row starts ReadingsActivity and passes the meter id under
        // KEY_METER_ID.
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadingsActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(meterId, history.getStringExtra("KEY_METER_ID"));
    }

    @Test
    public void emptyValueAndATakenDateAreRefusedAndAnotherDateIsPicked() throws Exception {
        start(true);
        View card = card();
        card.findViewById(R.id.btnAddReading).performClick();
        DialogFragment dialog = dialog("EditReading");

        // An empty value keeps the dialog open and shows error_empty_reading in its tvError.
        type(dialog, "");
        assertEquals(app.getString(R.string.error_empty_reading), ((TextView) dialog.requireView().findViewById(R.id.tvError)).getText().toString());
        // Today already has the reading 120, so a second one for the same date is refused with a
        // toast. The dialog stays open and nothing new is stored.
        type(dialog, "130");
        assertEquals(app.getString(R.string.reading_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(1, readings().size());

        // Tapping the date opens a DatePickerDialog fragment tagged ReadingDate in the same child
        // fragment manager.
        dialog.requireView().findViewById(R.id.tvDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog("ReadingDate").requireDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker hands yesterday's date back to the reading dialog; idle() lets
        // that callback run before the value is typed again.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        type(dialog, "130");

        List<Reading> stored = readings();
        assertEquals(2, stored.size());
        Calendar date = Calendar.getInstance();
        // Ordered by Date, yesterday's new reading comes before today's 120, so index 0 is the one
        // just saved.
        date.setTime(stored.get(0).Date);
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), date.get(Calendar.DAY_OF_YEAR));
        assertEquals(130, stored.get(0).R1, 1e-9);
        // After the save the fragment is removed, not just hidden.
        assertFalse(dialog.isAdded());
    }

    /** A house with one cold water meter (read today when {@code readToday}), then the app's start. */
    private void start(boolean readToday) throws Exception {
        // A fresh local user owns the house, so the app starts with this meter as its only one.
        app.setCurrentUser(app.createLocalUser());
        MeterDto dto = new MeterDto();
        dto.Name = "Холодная вода";
        dto.MeterTypeId = 1;
        dto.ResourceId = 1;
        dto.UM = "м³";
        IApplicationMeter meter = app.getCurrentUser().createHouse(new HouseDto("Дом")).createDeviceMeter(dto);
        meterId = meter.getId();
        // With readToday set, the meter gets a reading of 120 for the current date. The second
        // test needs this so the dialog's default date is already taken.
        if (readToday) {
            ReadingDto reading = ReadingDto.createNew(Calendar.getInstance().getTime());
            reading.R1 = 120;
            meter.createReading(reading);
        }
        TestSupport.noServer();
        main = (FragmentActivity) TestSupport.startApp();
    }

    private View card() {
        // The pager's first child is its internal RecyclerView; position 0 is the only meter's
        // card.
        ViewPager2 pager = main.getSupportFragmentManager().findFragmentById(R.id.content).requireView().findViewById(R.id.vpMeters);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** A dialog the meter card opened (they go to the meters tab's fragments). */
    private DialogFragment dialog(String tag) {
        // The click only posts the dialog's fragment transaction, so the looper must run before
        // the tag can be found.
        idle();
        FragmentManager fragments = main.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager();
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    /**
     * Fills etT1, presses OK and runs the looper, so the result (dismissal, error text or toast)
     * is visible when it returns.
     */
    private static void type(DialogFragment dialog, String value) {
        ((TextView) dialog.requireView().findViewById(R.id.etT1)).setText(value);
        dialog.requireView().findViewById(R.id.btnOk).performClick();
        idle();
    }

    private List<Reading> readings() {
        // Reads the meter's stored readings straight from the data layer, ordered by date,
        // bypassing the UI.
        return app.getData().get(Reading.class, new String[]{"MeterId"}, new String[]{meterId}, "Date ASC");
    }

    private static String texts(View view) {
        // Gathers every TextView's text depth first, one per line, so callers can check with
        // contains() whether a text appears anywhere under a view.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
