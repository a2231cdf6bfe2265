/*
 * Runs the app against a local server to check sync in both directions. Pulling the drawer list
 * starts SyncService, which pushes the change-log rows and removes them once they are sent. A
 * fresh start through SplashActivity loads the user's synced tree back. A refused call keeps its
 * row and every row after it in the log. A stale token turns the swipe into a sign-in prompt.
 * signedIn() starts the server and signs in before each test, and stopServer() stops it
 * afterwards. swipe() fakes the drag and the refresh callback; swipeToSync() also runs the started
 * service and waits until the spinner stops.
 */
package ru.valrivik.hcs.domain;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.domain.services.SyncService;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;
import ru.valrivik.hcs.ui.MainActivity;
import ru.valrivik.hcs.ui.SplashActivity;
import ru.valrivik.hcs.ui.dialogs.FirstAuthDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sync with the app's web API: the drawer's swipe pushes the change log, the start pulls the user tree. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Records entities per user; entities(userId) maps an entity set name to ids and each id to
     * its JSON object.
     */
    private StandInServer server;
    private HcsApp app;
    private String userId;
    /**
     * Controller of the current MainActivity, kept so start() can take it through pause, stop and
     * destroy before the next launch.
     */
    private ActivityController<MainActivity> running;

    @Before
    public void signedIn() throws Exception {
        server = TestSupport.startServer();
        app = (HcsApp) RuntimeEnvironment.getApplication();
        // The user whose log rows and server entities the tests read.
        userId = TestSupport.signIn(app, "anna@mail.example", "secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSwipePushesTheLogToTheServerAndShowsTheSyncTime() throws Exception {
        MainActivity main = start();
        IApplicationHouse house = app.getCurrentHouse();
        IApplicationMeter meter = house.createDeviceMeter(meter("Холодная вода"));
        IApplicationReading reading = meter.createReading(reading(12.5));
        IApplicationRecepient recipient = house.createRecepient(new RecepientDto("Управляющая компания"));
        // Links the recipient to the meter; the link's own id is used to find its stored row.
        String link = recipient.createRecepientMeter(meter.getId(), null).getId();
        // The sync bar is visible while log rows are pending and becomes GONE after a successful
        // push.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutSync).getVisibility());

        swipeToSync(main);

        Map<String, Map<String, JsonObject>> stored = server.entities(userId);
        assertEquals(house.getId(), stored.get("Houses").get(house.getId()).get("Id").getAsString());
        assertEquals("Холодная вода", stored.get("Meters").get(meter.getId()).get("Name").getAsString());
        assertEquals(12.5, stored.get("Readings").get(reading.getId()).get("R1").getAsDouble(), 0);
        assertTrue(stored.get("Recepients").containsKey(recipient.getId()));
        assertEquals(meter.getId(), stored.get("RecepientMeters").get(link).get("MeterId").getAsString());
        // Each pushed row is removed from the log, so nothing is left once the push succeeds.
        assertTrue(app.getLogs(userId).isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.layoutSync).getVisibility());
        // The last-sync label ends with the saved sync date in the app's display format.
        assertTrue(((TextView) main.findViewById(R.id.tvLastSync)).getText().toString()
                .endsWith(Utils.syncDate(app.getApplicationSettings().getSyncDate())));

        // A change and a delete of what the server already has.
        HouseDto changed = house.getDto();
        changed.Name = "Дом у реки";
        house.update(changed);
        // Deleting on the device must also remove the reading on the server, not merely stop
        // sending it.
        meter.deleteReading(reading.getDto());
        swipeToSync(main);

        stored = server.entities(userId);
        assertEquals("Дом у реки", stored.get("Houses").get(house.getId()).get("Name").getAsString());
        assertFalse(stored.get("Readings").containsKey(reading.getId()));
        assertTrue(app.getLogs(userId).isEmpty());
    }

    @Test
    public void theStartLoadsWhatWasSyncedAndAHouseDeletedAndSyncedIsGone() throws Exception {
        MainActivity main = start();
        IApplicationHouse house = app.getCurrentHouse();
        HouseDto changed = house.getDto();
        changed.Name = "Дом у реки";
        house.update(changed);
        IApplicationMeter meter = house.createDeviceMeter(meter("Холодная вода"));
        IApplicationRecepient recipient = house.createRecepient(new RecepientDto("Управляющая компания"));
        // Syncs first, so the next start can only rebuild this tree from the server.
        swipeToSync(main);

        main = start();

        house = app.getCurrentHouse();
        assertEquals("Дом у реки", house.getDto().Name);
        assertEquals("Холодная вода", house.getMeter(meter.getId()).getDto().Name);
        // A date never set comes back unset.
        assertNull(house.getMeter(meter.getId()).getDto().PrepaidDate);
        assertEquals("Управляющая компания", house.getRecepient(recipient.getId()).getDto().Name);

        // Deleting the house and syncing removes the house, its meters and its recipients from the
        // server.
        app.getCurrentUser().deleteHouse(house.getDto());
        swipeToSync(main);
        assertTrue(server.entities(userId).get("Houses").isEmpty());
        assertTrue(server.entities(userId).get("Meters").isEmpty());
        assertTrue(server.entities(userId).get("Recepients").isEmpty());

        // With no house left on the server, the start creates one with the default name and a new
        // id.
        start();
        assertEquals(1, app.getCurrentUser().getHouses().size());
        assertFalse(house.getId().equals(app.getCurrentHouse().getId()));
        assertEquals(app.getString(R.string.name_new_house), app.getCurrentHouse().getDto().Name);
    }

    @Test
    public void aRefusedCallKeepsItsRowAndTheRestAndMainShowsTheError() throws Exception {
        MainActivity main = start();
        IApplicationHouse house = app.getCurrentHouse();
        IApplicationMeter meter = house.createDeviceMeter(meter("Холодная вода"));
        IApplicationReading reading = meter.createReading(reading(12.5));
        // The server rejects meter creation, while the house's row, which comes earlier, still
        // goes through.
        server.refuse("POST", "/api/Meters");

        swipeToSync(main);

        assertEquals(main.getString(R.string.error_while_sync), ShadowToast.getTextOfLatestToast());
        List<String> left = new ArrayList<>();
        for (LogItem item : app.getLogs(userId)) left.add(item.ObjectId);
        // The failing meter row and the reading row after it both stay in the log in their
        // original order.
        assertEquals(Arrays.asList(meter.getId(), reading.getId()), left);
        assertTrue(server.entities(userId).get("Houses").containsKey(house.getId()));
        assertTrue(server.entities(userId).get("Readings").isEmpty());
    }

    @Test
    public void withoutAValidTokenTheSwipeOffersSignIn() throws Exception {
        // The password was changed elsewhere and the token has run out: the start cannot get a new one.
        app.getAuth().setLogin("anna@mail.example", "old secret", "stale", 0, "SyncTest", () -> { });
        MainActivity main = start();
        // The start still shows the local house even though it could not sign in.
        assertEquals(1, app.getCurrentUser().getHouses().size());
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("first_auth_dialog")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        swipe(main);

        assertTrue(main.getSupportFragmentManager().findFragmentByTag("first_auth_dialog") instanceof FirstAuthDialog);
        // No SyncService was started, so the swipe stopped before syncing.
        assertNull(shadowOf(app).getNextStartedService());
        // The spinner stops, so the list can be pulled again.
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.drawerContent)).isRefreshing());
    }

    /** Starts the app from its launcher; a running main screen is closed first, as when the app is started anew. */
    private MainActivity start() {
        // The previous screen is taken to the end of its lifecycle, as a new app start would find
        // it.
        if (running != null) running.pause().stop().destroy();
        // Screens the last run opened besides the main one (the premium offer) are not this start's.
        shadowOf(app).clearNextStartedActivities();
        // Splash decides the next screen; its intent must name MainActivity, and MainActivity is
        // then built from that intent.
        Intent next = TestSupport.nextStarted(Robolectric.setupActivity(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        running = Robolectric.buildActivity(MainActivity.class, next).setup();
        return running.get();
    }

    private static MeterDto meter(String name) {
        MeterDto dto = new MeterDto();
        dto.Name = name;
        // The tests check only Name; the ids of 1 fill the other fields the meter is created with.
        dto.ResourceId = 1;
        dto.MeterTypeId = 1;
        return dto;
    }

    private static ReadingDto reading(double value) {
        ReadingDto dto = new ReadingDto();
        // The reading is dated now.
        dto.Date = new Date();
        dto.R1 = value;
        return dto;
    }

    /** Pulls the drawer's list down as the user does, runs the service it starts as Android would and waits for its answer. */
    private void swipeToSync(MainActivity main) {
        swipe(main);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service without running it, so the service is built from
        // the recorded intent and given one start command.
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
        SwipeRefreshLayout swipe = main.findViewById(R.id.drawerContent);
        // Polls until the spinner stops, which the tests treat as the sync having finished.
        TestSupport.waitFor("the sync's answer", () -> !swipe.isRefreshing());
    }

    /**
     * Drags the drawer's list down until its spinner turns; the layout then calls the activity's refresh listener when
     * the spinner's animation ends, which Robolectric does not run, so that call is made here.
     */
    private static void swipe(MainActivity main) {
        SwipeRefreshLayout swipe = main.findViewById(R.id.drawerContent);
        long down = SystemClock.uptimeMillis();
        // Y positions in pixels: press at 10, move through 40 and 400 to 1200, then release at
        // 1200. The drag is long enough for the layout to start refreshing, which the assert after
        // the loop checks.
        float[] ys = {10, 40, 400, 1200, 1200};
        for (int i = 0; i < ys.length; i++) {
            // The first event is DOWN, the last is UP, and the ones in between are MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time, are spaced 10 ms apart, and sit at x=100.
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, 100, ys[i], 0);
            swipe.dispatchTouchEvent(event);
            // obtain takes events from a shared pool, so each one is returned after dispatch.
            event.recycle();
        }
        assertTrue(swipe.isRefreshing());
        main.getMOnSwipeRefresh().onRefresh();
        // Runs what the refresh posted to the main looper, such as the service start or the
        // sign-in dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
