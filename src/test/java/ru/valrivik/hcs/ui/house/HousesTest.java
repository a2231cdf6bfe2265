/*
 * Robolectric tests of the house list screen and of the main screen's drawer. They cover switching
 * the current house, deleting a house by swipe and confirmation, the one-house limit that asks for
 * premium, editing a house, and keeping a dragged order. Each test starts a server first, then
 * either seeds houses with twoHouses or uses the house the app makes for itself, and then starts
 * the app through TestSupport. Screens opened from another screen are built by hand from the
 * captured intent. Their result code and intent are passed back to the parent with receiveResult
 * before the parent is checked. The checks read the app's stored House rows, its change log and
 * its current house.
 */
package ru.valrivik.hcs.ui.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen, so that the drawer's list shows both houses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HousesTest {
    /**
     * Started before each test and stopped after it, so every test talks to a fresh server.
     */
    private StandInServer mServer;
    /**
     * The Robolectric application cast to HcsApp; the tests seed and read the app's data through
     * it.
     */
    private HcsApp mApp;

    @Before
    public void startServer() {
        // Started before any test calls TestSupport.startApp, so the app can reach the server from
        // its first request.
        mServer = TestSupport.startServer();
        mApp = (HcsApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void theDrawerSwitchesTheHouseWhoseMetersAreShown() throws Exception {
        // Seeded before the app starts, so the main screen's first load already sees both houses
        // and the meter on the first one.
        twoHouses();
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        // The meter list is visible because the house that is current at start is the one holding
        // the seeded meter.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlMeters).getVisibility());

        // row waits until the drawer has laid out the row, so the click does not fall on a list
        // that is still empty.
        row(main.findViewById(R.id.rvNavHouses), "Дача").performClick();
        // Runs the work the click posted to the main thread, so the house switch has happened
        // before the asserts below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Дача", ((HouseDto) mApp.getCurrentHouse().getDto()).Name);
        // The second house has no meters, so the empty-state view shows and the meter list is
        // hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMeters).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlMeters).getVisibility());
    }

    @Test
    public void aSwipedAndConfirmedHouseIsDeletedTheRestKeepsItsOrderAndTheDrawerFollows() throws Exception {
        HouseDto[] houses = twoHouses();
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        // The setup link opens the house list. Robolectric only records the start, so the next
        // line takes the intent and the line after builds the screen from it.
        main.findViewById(R.id.tvSetup).performClick();
        Intent request = TestSupport.nextStarted(main);
        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class, request).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvHouses);

        // Opens the first house's row by swipe and taps the button this reveals, which brings up
        // the confirmation dialog read below.
        TestSupport.swipeOpenAndTapTheButton(list, row(list, "Квартира"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Удалить дом «Квартира» со всеми счётчиками и показаниями?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Confirming deletes the house; the idle lets the list's posted update run before the row
        // count is checked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        screen.onBackPressed();
        // Hands the house screen's result to the main screen, which is how the drawer and the
        // current house get refreshed here.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        List<House> stored = mApp.getData().getAll(House.class);
        assertEquals(1, stored.size());
        assertEquals("Дача", stored.get(0).Name);
        // The kept house had SortIndex 1; with the house at 0 gone it is renumbered to 0, so the
        // remaining indices start from zero again.
        assertEquals(0, stored.get(0).SortIndex);
        // twoHouses writes without logs, so both entries come from this test. The deleted house is
        // logged first, with operation 3, and the kept house second, with operation 2, after its
        // SortIndex change.
        assertEquals(Arrays.asList("3 " + houses[0].Id, "2 " + houses[1].Id), logged());
        // With the previous current house deleted, the remaining house becomes current, and its
        // empty-state view shows because it has no meters.
        assertEquals("Дача", ((HouseDto) mApp.getCurrentHouse().getDto()).Name);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noMeters).getVisibility());
        RecyclerView drawer = main.findViewById(R.id.rvNavHouses);
        assertEquals(1, drawer.getAdapter().getItemCount());
    }

    @Test
    public void withTheLastHouseDeletedANewOneBecomesCurrent() throws Exception {
        // Nothing is seeded here: the only house is the one the app creates on its own first
        // start.
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        String deleted = mApp.getCurrentHouse().getId();
        main.findViewById(R.id.tvSetup).performClick();
        Intent request = TestSupport.nextStarted(main);
        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class, request).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvHouses);
        // With one house, the first child row is that house, so no text lookup is needed.
        TestSupport.swipeOpenAndTapTheButton(list, list.getChildAt(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onBackPressed();
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        List<House> stored = mApp.getData().getAll(House.class);
        assertEquals(1, stored.size());
        // Exactly one house remains, but with a new Id. Deleting the last house therefore leads to
        // a fresh house being created rather than to none.
        assertNotEquals(deleted, stored.get(0).Id);
        assertEquals(stored.get(0).Id, mApp.getCurrentHouse().getId());
    }

    @Test
    public void aSecondHouseNeedsPremiumTheFirstOneNot() throws Exception {
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        main.findViewById(R.id.tvSetup).performClick();
        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class, TestSupport.nextStarted(main)).setup().get();
        // With one house already stored, the screen shows the warning about the house limit.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvMaxHousesWarning).getVisibility());

        TestSupport.viewWithText(screen.findViewById(android.R.id.content), "Добавить").performClick();
        // Adding a second house opens the premium screen instead, and the next line confirms that
        // no house was added.
        assertEquals(AboutPremiumActivity.class.getName(), TestSupport.nextStarted(screen).getComponent().getClassName());
        assertEquals(1, mApp.getData().getAll(House.class).size());

        RecyclerView list = screen.findViewById(R.id.rvHouses);
        // Deletes the only house so that the following add starts from an empty list.
        TestSupport.swipeOpenAndTapTheButton(list, list.getChildAt(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.viewWithText(screen.findViewById(android.R.id.content), "Добавить").performClick();

        Intent edit = TestSupport.nextStarted(screen);
        // With no house left, adding is allowed and opens the house editor straight away.
        assertEquals(HouseActivity.class.getName(), edit.getComponent().getClassName());
        List<House> stored = mApp.getData().getAll(House.class);
        assertEquals(1, stored.size());
        // The new house gets this default name. The editor intent carries its Id under
        // KEY_HOUSE_ID, so the editor opens the stored row.
        assertEquals("Мой дом", stored.get(0).Name);
        assertEquals(stored.get(0).Id, edit.getStringExtra("KEY_HOUSE_ID"));
    }

    @Test
    public void anEditedHouseIsSavedAndLoggedOnCloseAndADraggedOrderIsKeptOverARestart() throws Exception {
        // Index 1 is the second seeded house, at SortIndex 1; it is edited here and then dragged
        // to the top.
        HouseDto dacha = twoHouses()[1];
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        main.findViewById(R.id.tvSetup).performClick();
        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class, TestSupport.nextStarted(main)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvHouses);
        row(list, "Дача").performClick();
        Intent request = TestSupport.nextStarted(screen);
        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, request).setup().get();

        // The fields come in view-tree order. The test relies on the first being the name and the
        // second the address.
        List<EditText> fields = editTexts(house.findViewById(android.R.id.content));
        fields.get(0).setText("Дача у озера");
        fields.get(1).setText("Тверская обл., д. Заречье, 5");
        // Going back from the editor is what saves. Its result is then handed to the list screen,
        // which refreshes the row.
        house.onBackPressed();
        shadowOf(screen).receiveResult(request, shadowOf(house).getResultCode(), shadowOf(house).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        House stored = mApp.getData().getById(House.class, "Id", dacha.Id);
        assertEquals("Дача у озера", stored.Name);
        assertEquals("Тверская обл., д. Заречье, 5", stored.Address);
        // The edit adds exactly one log entry, operation 2, for the edited house.
        assertEquals(Arrays.asList("2 " + dacha.Id), logged());
        // Used only as a wait: it returns once the list shows the new name.
        row(list, "Дача у озера");

        // Dragging row 0 below row 1 swaps the two houses, so the edited house should end up at
        // SortIndex 0.
        TestSupport.dragDownPastTheNextRow(list, 0);
        screen.onBackPressed();
        // The new order is already stored once the list screen closes.
        assertEquals(0, mApp.getData().getById(House.class, "Id", dacha.Id).SortIndex);
        // A fresh app start reads the order back from storage, so the drawer rows come in the
        // dragged order.
        RecyclerView drawer = TestSupport.startApp().findViewById(R.id.rvNavHouses);
        assertEquals(drawer.getChildAt(0), row(drawer, "Дача у озера"));
        assertEquals(drawer.getChildAt(1), row(drawer, "Квартира"));
    }

    /** The local user's "Квартира" (with a meter) and "Дача", as the server gave them: with no change logged yet. */
    private HouseDto[] twoHouses() {
        // The houses are owned by a freshly created local user, which is the user the app shows.
        String userId = mApp.createLocalUser().getId();
        HouseDto[] houses = {new HouseDto("Квартира"), new HouseDto("Дача")};
        for (int i = 0; i < houses.length; i++) {
            // createKey gives each DTO its Id before it is stored; the tests later look houses up
            // and match log entries by that Id.
            houses[i].createKey();
            houses[i].UserId = userId;
            // SortIndex follows the array index, so the first house sorts first (0) and the second
            // sorts next (1).
            houses[i].SortIndex = i;
            // Written without log entries, so each test's log assertions see only the changes the
            // test itself made.
            mApp.getData().createWithoutLogs(House.class, houses[i]);
        }
        MeterDto meter = new MeterDto();
        meter.createKey();
        // Only the first house gets a meter. This is what makes the meter list and the empty-state
        // view differ between the two houses.
        meter.HouseId = houses[0].Id;
        meter.MeterTypeId = 1;
        meter.ResourceId = 1;
        meter.Name = "Холодная вода";
        mApp.getData().createWithoutLogs(Meter.class, meter);
        return houses;
    }

    /** The change log as "operation object-id", oldest first. */
    private List<String> logged() {
        List<String> logged = new ArrayList<>();
        // Reads the log of whichever user is current at the call, in the order getLogs returns it.
        for (LogItem item : mApp.getLogs(mApp.getCurrentUser().getId())) logged.add(item.OperationId + " " + item.ObjectId);
        return logged;
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Rows can appear only after posted layout work, so this polls until some row contains the
        // text.
        TestSupport.waitFor("the row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (TestSupport.viewWithText(list.getChildAt(i), text) != null) return true;
            return false;
        });
        // The second scan returns the first child that contains the text. It returns null only if
        // no row matches, for instance if the row vanished after the wait.
        for (int i = 0; i < list.getChildCount(); i++) if (TestSupport.viewWithText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /**
     * Walks the tree depth first and adds each node before its children, so the returned list
     * follows the layout order of the view tree.
     */
    private static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText) found.add((EditText) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(editTexts(((ViewGroup) root).getChildAt(i)));
        return found;
    }
}
