/*
 * Robolectric tests that add meters through the type dialog, edit them on MeterActivity and
 * EditFormulaActivity, and check what is stored and what the main screen's cards show. start
 * builds a house of water meters read yesterday and launches the app. openMeters then opens
 * MetersActivity from the menu and keeps its intent and controller in fields, which closeMeters
 * and the rotation test rely on, so openMeters must come after start or startApp. pick, close and
 * closeMeters pass each screen's result back up the chain by hand. Every UI action is followed by
 * idle so posted work runs before the next step or assertion.
 */
package ru.valrivik.hcs.ui.meter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.PaidBilling;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.ui.AboutPremiumActivity;
import ru.valrivik.hcs.infrastructure.components.MeterFormulaEditTextView;
import ru.valrivik.hcs.ui.EditFormulaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a meter (MeterTypeDialog), editing it (MeterActivity, EditFormulaActivity), and the meters computed from others. */
@RunWith(RobolectricTestRunner.class)
public class AddMeterTest {
    /**
     * The Robolectric application cast to HcsApp: tests set its current user, create houses
     * through it and query its stored data directly.
     */
    private final HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
    private FragmentActivity main;
    private Intent metersIntent;
    /**
     * Set by openMeters; typeDialogOutlivesTheScreenTurning recreates the activity through it.
     */
    private ActivityController<MetersActivity> metersController;

    /**
     * Runs after each test, so the premium bought with PaidBilling.buyPremium in one test is
     * cleared before the next.
     */
    @After
    public void clearPurchase() {
        PaidBilling.clear();
    }

    @Test
    public void emptyHouseOffersTheTypesAndTheNewMeterIsEditedSavedAndGetsItsTab() throws Exception {
        // This test builds no house with start, so the server is switched off here before the app
        // is launched.
        TestSupport.noServer();
        main = (FragmentActivity) TestSupport.startApp();
        // Nothing has been added yet, so the empty-house view must be showing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMeters).getVisibility());

        FragmentActivity meters = openMeters();
        // Row 0 of the type dialog; the stored meter is later expected to have ResourceId 1.
        Activity meter = pick(meters, 0);
        View form = meter.findViewById(android.R.id.content);
        field(form, "Название").setText("Кухня");
        field(form, "Номер").setText("12345");
        field(form, "Место установки").setText("Под раковиной");
        ((TextView) meter.findViewById(R.id.autoUm)).setText("л");
        ((Spinner) meter.findViewById(R.id.spinnerTariff)).setSelection(1);
        field(form, "Начальное показание (тариф 1)").setText("7.5");
        // Lets work posted by the text and spinner changes run before the screen is closed.
        idle();
        // The meter screen's result goes to MetersActivity first, and only then is MetersActivity
        // closed so main gets its result and refreshes the tabs.
        close(meters, meter);
        closeMeters(meters);

        Meter stored = app.getData().get(Meter.class, new String[]{"HouseId"}, new String[]{app.getCurrentHouse().getId()}, null).get(0);
        assertEquals("Кухня", stored.Name);
        assertEquals("12345", stored.Number);
        assertEquals("Под раковиной", stored.Location);
        assertEquals("л", stored.UM);
        assertEquals(2, stored.TariffTypeId);
        assertEquals(1, stored.ResourceId);
        // A newly added meter gets a log entry with OperationId 1, while the deletion and reorder
        // tests expect 3 and 2.
        assertEquals(1, app.getData().get(LogItem.class, new String[]{"ObjectId"}, new String[]{stored.Id}, null).get(0).OperationId);
        Reading initial = app.getData().get(Reading.class, new String[]{"MeterId"}, new String[]{stored.Id}, null).get(0);
        assertTrue(initial.IsInitial);
        assertEquals(7.5, initial.R1, 1e-9);
        assertEquals(View.GONE, main.findViewById(R.id.noMeters).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.slidingTabs).getVisibility());
        // The tab strip's first child holds the tabs, and the first tab's first child is its
        // title.
        assertEquals("Кухня", ((TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.slidingTabs)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void premiumTypesAndAnEighthMeterOpenThePremiumScreen() throws Exception {
        // Six meters and no premium.
        IApplicationHouse house = start(6);
        FragmentActivity meters = openMeters();
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        RecyclerView types = types(meters);
        // The second child of each type row is hidden at row 4 and shown at row 5. Tapping row 5
        // without premium opens AboutPremiumActivity and adds no meter, so the count stays 6.
        assertEquals(View.GONE, ((ViewGroup) types.findViewHolderForAdapterPosition(4).itemView).getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) types.findViewHolderForAdapterPosition(5).itemView).getChildAt(1).getVisibility());

        types.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertEquals(AboutPremiumActivity.class.getName(), shadowOf(meters).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, house.getMeters().size());

        // Only the intent is taken, yet the count is 7 by the next pick, so picking row 0 adds the
        // meter. The eighth meter is refused and the premium screen starts instead.
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        assertEquals(MeterActivity.class.getName(), pickIntent(meters, 0).getComponent().getClassName());
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        assertEquals(AboutPremiumActivity.class.getName(), pickIntent(meters, 0).getComponent().getClassName());
        assertEquals(7, house.getMeters().size());
        // The warning about the meter limit also leads to the premium screen.
        meters.findViewById(R.id.tvMaxMetersWarning).performClick();
        assertEquals(AboutPremiumActivity.class.getName(), shadowOf(meters).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formulaMeterIsComputedFromTheMeterItNames() throws Exception {
        IApplicationHouse house = start(1);
        // Premium makes the formula type at row 7 selectable.
        PaidBilling.buyPremium(app);
        FragmentActivity meters = openMeters();
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        // Row 7 is the formula type; the assertion below finds the new meter by MeterTypeId 2.
        Activity meter = pick(meters, 7);

        TestSupport.viewWithText(meter.findViewById(android.R.id.content), "Изменить формулу").performClick();
        Intent edit = shadowOf(meter).getNextStartedActivity();
        assertEquals(EditFormulaActivity.class.getName(), edit.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the editor is built
        // from the captured intent.
        Activity formula = Robolectric.buildActivity(EditFormulaActivity.class, edit).setup().get();
        // Row 0 of the editor's list is the cold water meter, so the raw formula becomes
        // "{coldId}*2".
        addToFormula(formula, 0);
        ((TextView) formula.findViewById(R.id.formulaEditor)).append("*2");
        formula.onBackPressed();
        // Back on the editor sets its result, which is then handed to the meter screen with
        // RESULT_OK.
        shadowOf(meter).receiveResult(edit, Activity.RESULT_OK, shadowOf(formula).getResultIntent());
        close(meters, meter);
        closeMeters(meters);

        String coldId = house.getMeters().get(0).getId();
        assertEquals("{" + coldId + "}*2", app.getData().get(Meter.class, new String[]{"MeterTypeId"}, new String[]{"2"}, null).get(0).Formula);
        // Page 1 is the formula meter: the cold meter's 10 times 2 gives 20, and after 15 is
        // entered on page 0 it gives 30.
        assertEquals("20", currentValue(1));
        enterOnCard(0, "15");
        assertEquals("30", currentValue(1));
    }

    @Test
    public void formulaEditorKeepsMeterNamesInPlaceAndWhole() throws Exception {
        start(2);
        PaidBilling.buyPremium(app);
        FragmentActivity meters = openMeters();
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        Activity meter = pick(meters, 7);
        TestSupport.viewWithText(meter.findViewById(android.R.id.content), "Изменить формулу").performClick();
        Activity formula = Robolectric.buildActivity(EditFormulaActivity.class, shadowOf(meter).getNextStartedActivity()).setup().get();
        MeterFormulaEditTextView editor = formula.findViewById(R.id.formulaEditor);
        String coldId = app.getCurrentHouse().getMeters().get(0).getId();
        String hotId = app.getCurrentHouse().getMeters().get(1).getId();

        // The cold water meter, then "+" typed before it and the hot water meter put in front of both.
        addToFormula(formula, 0);
        editor.getText().insert(0, "+");
        editor.setSelection(0);
        addToFormula(formula, 1);
        assertEquals("{" + hotId + "}+{" + coldId + "}", editor.getRawFormula());

        // One letter deleted inside the hot water meter's name takes the whole name.
        editor.getText().delete(2, 3);
        assertEquals("+{" + coldId + "}", editor.getRawFormula());
    }

    @Test
    public void typeDialogOutlivesTheScreenTurning() throws Exception {
        start(1);
        FragmentActivity meters = openMeters();
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        idle();

        // Recreating simulates a configuration change; the dialog must be found again by its tag
        // in the new activity's fragment manager.
        metersController.recreate();
        idle();
        DialogFragment dialog = (DialogFragment) metersController.get().getSupportFragmentManager().findFragmentByTag("SelectMeterType");
        assertTrue(TestSupport.viewWithText(dialog.requireDialog().getWindow().getDecorView(), app.getString(R.string.add_meter_type)) != null);
    }

    @Test
    public void sewerageAndSummatorFollowTheReadingsOfTheirMeters() throws Exception {
        start(2);
        PaidBilling.buyPremium(app);
        FragmentActivity meters = openMeters();
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        // Rows 5 and 6 add the sewerage and summator meters, which become pages 2 and 3 after the
        // two water meters.
        close(meters, pick(meters, 5));
        TestSupport.viewWithText(meters.findViewById(android.R.id.content), "Добавить").performClick();
        close(meters, pick(meters, 6));
        closeMeters(meters);

        // Yesterday the cold water meter read 10 and the hot one 4: sewerage takes both, the summator the cold water ones.
        assertEquals("14 м³", currentValue(2));
        assertEquals("10", currentValue(3));
        enterOnCard(0, "12");
        assertEquals("12 м³", currentValue(2));
        assertEquals("12", currentValue(3));
    }

    @Test
    public void initialReadingAddedToAReadMeterIsWhatItsConsumptionCountsFrom() throws Exception {
        start(1);
        FragmentActivity meters = openMeters();
        ((RecyclerView) meters.findViewById(R.id.rvMeters)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity meter = Robolectric.buildActivity(MeterActivity.class, shadowOf(meters).getNextStartedActivity()).setup().get();
        // The meter was read 10 yesterday, so an initial reading of 4 makes the consumption 10 − 4
        // = +6.
        field(meter.findViewById(android.R.id.content), "Начальное показание (тариф 1)").setText("4");
        idle();
        close(meters, meter);
        closeMeters(meters);

        assertEquals("+6", ((TextView) page(0).findViewById(R.id.layoutCurrentConsumption).findViewById(R.id.tvValue)).getText().toString());
    }

    /** A house with {@code count} water meters (cold, hot, ...), each read yesterday (10, 4, ...), and the app started. */
    private IApplicationHouse start(int count) throws Exception {
        app.setCurrentUser(app.createLocalUser());
        IApplicationHouse house = app.getCurrentUser().createHouse(new HouseDto("Дом"));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        for (int i = 0; i < count; i++) {
            MeterDto dto = new MeterDto();
            dto.MeterTypeId = 1;
            // Resources alternate 1, 2, 1, … (i=0 gives 1, i=1 gives 2), giving cold, hot, cold,
            // ….
            dto.ResourceId = i % 2 + 1;
            IApplicationMeter meter = house.createDeviceMeter(dto);
            ReadingDto reading = ReadingDto.createNew(yesterday.getTime());
            // The first meter reads 10 and every later one 4.
            reading.R1 = i == 0 ? 10 : 4;
            meter.createReading(reading);
        }
        TestSupport.noServer();
        main = (FragmentActivity) TestSupport.startApp();
        return app.getCurrentHouse();
    }

    private FragmentActivity openMeters() {
        // The menu item starts MetersActivity; setup takes the built activity through create,
        // start and resume.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        metersIntent = TestSupport.nextStarted(main);
        metersController = Robolectric.buildActivity(MetersActivity.class, metersIntent).setup();
        idle();
        return metersController.get();
    }

    private void closeMeters(Activity meters) {
        meters.onBackPressed();
        // Hands main the result it waits for with RESULT_CANCELED; the tab assertions that follow
        // depend on main handling it.
        shadowOf(main).receiveResult(metersIntent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private static RecyclerView types(FragmentActivity meters) {
        idle();
        // requireDialog throws if the dialog tagged "SelectMeterType" is not showing.
        DialogFragment dialog = (DialogFragment) meters.getSupportFragmentManager().findFragmentByTag("SelectMeterType");
        return dialog.requireDialog().findViewById(R.id.rvTypes);
    }

    /** Picks the type at this row of the type dialog and returns what the app started then. */
    private static Intent pickIntent(FragmentActivity meters, int row) {
        RecyclerView types = types(meters);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view first.
        types.scrollToPosition(row);
        idle();
        types.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        return shadowOf(meters).getNextStartedActivity();
    }

    /** Taps "Добавить счётчик" in the formula editor and picks the meter at this row of its list. */
    private static void addToFormula(Activity formula, int row) {
        TestSupport.viewWithText(formula.findViewById(android.R.id.content), "Добавить счётчик").performClick();
        idle();
        DialogFragment select = (DialogFragment) ((FragmentActivity) formula).getSupportFragmentManager().findFragmentByTag("metersForFormula");
        ListView list = find(select.requireDialog().getWindow().getDecorView(), ListView.class);
        // getChildAt counts only laid-out children, so this works while the row is visible in the
        // short list.
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
    }

    /** Picks the type and opens the new meter's screen. */
    private static Activity pick(FragmentActivity meters, int row) {
        return Robolectric.buildActivity(MeterActivity.class, pickIntent(meters, row)).setup().get();
    }

    /** Closes the meter's screen, which hands its result to MetersActivity. */
    private static void close(Activity meters, Activity meter) {
        meter.onBackPressed();
        // Passes result code 3 and the intent the meter screen set on back, as MetersActivity's
        // result handler receives them here.
        shadowOf(meters).receiveResult(meter.getIntent(), 3, shadowOf(meter).getResultIntent());
        idle();
    }

    private View page(int position) {
        ViewPager2 pager = main.findViewById(R.id.vpMeters);
        // Jumps to the page without animation; ViewPager2's first child is its internal
        // RecyclerView, whose holder for the position is the card.
        pager.setCurrentItem(position, false);
        idle();
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String currentValue(int position) {
        return ((TextView) page(position).findViewById(R.id.layoutCurrentReading).findViewById(R.id.tvValue)).getText().toString();
    }

    /** Enters a reading dated now on the card of this page. */
    private void enterOnCard(int position, String value) {
        page(position).findViewById(R.id.btnAddReading).performClick();
        idle();
        // The reading dialog belongs to the child fragment manager of the fragment in
        // R.id.content, not to the activity's own manager.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().findFragmentByTag("EditReading");
        ((TextView) dialog.requireView().findViewById(R.id.etT1)).setText(value);
        dialog.requireView().findViewById(R.id.btnOk).performClick();
        idle();
    }

    private static TextView field(View view, String hint) {
        // A depth-first search for the first TextInputLayout whose hint matches, returning its
        // EditText, or null when none matches.
        if (view instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) view).getHint()))
            return ((TextInputLayout) view).getEditText();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * A depth-first search that may return the root itself, giving the first view of the type, or
     * null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
