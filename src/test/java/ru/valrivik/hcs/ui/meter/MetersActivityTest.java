/*
 * Robolectric tests for MetersActivity: deleting a meter by swipe after a confirmation, the
 * confirmation callbacks, and reordering by drag. start creates meters A, B and C, links A to a
 * recipient and clears the log, then launches the app. openMeters and closeMeters open and close
 * MetersActivity from main and pass its result back by hand. Each test checks the stored rows and
 * log entries, and the reorder test also checks main's tabs.
 */
package ru.valrivik.hcs.ui.meter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing the meters of the house (MetersActivity from the meters tab's menu): delete by swiping, reorder by dragging. */
@RunWith(RobolectricTestRunner.class)
public class MetersActivityTest {
    private final HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
    private FragmentActivity main;
    private Intent metersIntent;
    /**
     * Set by start; the reorder test queries the meters of this house.
     */
    private String houseId;

    @Test
    public void swipedMeterIsDeletedWithItsRecipientLinkOnlyOnceConfirmed() throws Exception {
        String first = start();
        Activity meters = openMeters();
        RecyclerView list = meters.findViewById(R.id.rvMeters);

        // Swipes the first row open and taps its button; answering no leaves all three rows.
        TestSupport.swipeOpenAndTapTheButton(list, list.findViewHolderForAdapterPosition(0).itemView);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Удалить счётчик «A» со всеми показаниями?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());

        TestSupport.swipeOpenAndTapTheButton(list, list.findViewHolderForAdapterPosition(0).itemView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, app.getCurrentHouse().getMeters().size());
        assertTrue(app.getData().get(Meter.class, new String[]{"Id"}, new String[]{first}, null).isEmpty());
        assertTrue(app.getData().get(RecepientMeter.class, new String[]{"MeterId"}, new String[]{first}, null).isEmpty());
        assertEquals(3, app.getData().get(LogItem.class, new String[]{"ObjectId"}, new String[]{first}, null).get(0).OperationId);
    }

    @Test
    public void theQuestionReportsOnlyTheAnswerGiven() throws Exception {
        start();
        Activity meters = openMeters();
        List<String> answers = new ArrayList<>();
        // Records each answer so the order of the callbacks can be checked.
        Utils.IConfirmListener listener = new Utils.IConfirmListener() {
            public void onOk() {
                answers.add("yes");
            }

            public void onCancel() {
                answers.add("no");
            }
        };

        Utils.confirm(meters, "?", listener);
        answer(DialogInterface.BUTTON_POSITIVE);
        Utils.confirm(meters, "?", listener);
        answer(DialogInterface.BUTTON_NEGATIVE);
        Utils.confirm(meters, "?", listener);
        // Cancelling the dialog without a button must report onCancel, hence the third "no". Both
        // overloads, text and resource id, are checked.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        Utils.confirm(meters, R.string.confirm, listener);
        answer(DialogInterface.BUTTON_POSITIVE);
        Utils.confirm(meters, R.string.confirm, listener);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("yes", "no", "no", "yes", "no"), answers);
    }

    @Test
    public void draggedOrderIsKeptOnCloseAndTheTabsFollowIt() throws Exception {
        start();
        Activity meters = openMeters();
        RecyclerView list = meters.findViewById(R.id.rvMeters);

        // Dragging row 0 past row 1 gives B, A, C, which must be saved by SortIndex when the
        // screen closes.
        TestSupport.dragDownPastTheNextRow(list, 0);
        closeMeters(meters);

        List<Meter> stored = app.getData().get(Meter.class, new String[]{"HouseId"}, new String[]{houseId}, "SortIndex ASC");
        assertEquals("B", stored.get(0).Name);
        assertEquals("A", stored.get(1).Name);
        assertEquals("C", stored.get(2).Name);
        // The moved meter B gets a log entry with OperationId 2.
        assertEquals(2, app.getData().get(LogItem.class, new String[]{"ObjectId"}, new String[]{stored.get(0).Id}, null).get(0).OperationId);
        // The tab strip's first child holds the tab titles in meter order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slidingTabs)).getChildAt(0);
        assertEquals("B", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("A", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    /** A house with meters A, B and C, A linked to a recipient, as after a sync (no pending changes); the app started. */
    private String start() throws Exception {
        app.setCurrentUser(app.createLocalUser());
        IApplicationHouse house = app.getCurrentUser().createHouse(new HouseDto("Дом"));
        houseId = house.getId();
        for (String name : new String[]{"A", "B", "C"}) {
            MeterDto dto = new MeterDto();
            dto.Name = name;
            dto.MeterTypeId = 1;
            dto.ResourceId = 1;
            house.createDeviceMeter(dto);
        }
        // Links A to a recipient, then deletes every log entry so that get(0) in the tests finds
        // the entry the tested action wrote.
        house.createRecepient(new RecepientDto("УК")).createRecepientMeter(house.getMeters().get(0).getId(), null);
        app.getData().rawDelete(LogItem.class, null, null);
        TestSupport.noServer();
        main = (FragmentActivity) TestSupport.startApp();
        // Returns A's id, the meter the deletion test removes.
        return house.getMeters().get(0).getId();
    }

    private Activity openMeters() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        metersIntent = TestSupport.nextStarted(main);
        Activity meters = Robolectric.buildActivity(MetersActivity.class, metersIntent).setup().get();
        idle();
        return meters;
    }

    private void closeMeters(Activity meters) {
        meters.onBackPressed();
        shadowOf(main).receiveResult(metersIntent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
