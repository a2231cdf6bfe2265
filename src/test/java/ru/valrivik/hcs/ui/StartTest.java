/*
 * Drives the app's cold start from the launcher under Robolectric and checks which user, houses
 * and screens it ends up with. The offline test starts twice with no server, and the second start
 * must reuse what the first one stored. The online test stores a local user and then signs in to
 * the server that TestSupport.startServer() runs. It posts two houses through the web API and
 * checks that the start shows the account's data instead of the local data. The start() helper
 * tears down the previous MainActivity before each start, so the running field is shared state
 * between starts inside one test.
 */
package ru.valrivik.hcs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.domain.infrastructure.interfaces.IHcsWebApiClient;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.HcsRestClient;
import ru.valrivik.hcs.ui.dialogs.FirstAuthDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start from the launcher: SplashActivity, then MainActivity, offline and online with an account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Only the online test sets this, so it stays null in the offline test.
     */
    private StandInServer server;
    /**
     * The MainActivity controller of the latest start(); start() keeps it so the next call can
     * pause, stop and destroy that screen before launching again.
     */
    private ActivityController<MainActivity> running;

    @After
    public void stopServer() {
        // The offline test never starts a server, so the null check keeps the teardown from
        // failing there.
        if (server != null) server.stop();
    }

    @Test
    public void offlineTheStartMakesALocalUserWithAFirstHouseAndOffersSignInOnce() throws Exception {
        // Without a server the start must choose offline mode; everything asserted below follows
        // from that.
        TestSupport.noServer();
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();

        MainActivity main = start();

        // The first offline start creates a local user holding exactly one house, named with the
        // name_new_house string. It shows that house first in the drawer and opens the sign-in
        // dialog under the tag first_auth_dialog. Pull-to-refresh on the drawer content is
        // disabled and the "sign in to sync" label is visible.
        assertTrue(app.isOfflineMode());
        assertTrue(app.getCurrentUser().isLocal());
        assertEquals(1, app.getCurrentUser().getHouses().size());
        assertEquals(main.getString(R.string.name_new_house), firstHouseShown(main));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("first_auth_dialog") instanceof FirstAuthDialog);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.drawerContent)).isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvAuthForSync).getVisibility());

        // The next start loads the same user and house and offers the premium tier instead of sign-in.
        String houseId = app.getCurrentHouse().getId();
        // The house id is read before this call, so the assertions below can prove that the stored
        // house was reloaded rather than a new one created.
        MainActivity again = start();
        // Counting every stored User row, not just the current one, shows that the second start
        // did not add another local user.
        assertEquals(1, app.getData().getAll(User.class).size());
        assertEquals(houseId, app.getCurrentHouse().getId());
        assertEquals(1, app.getCurrentUser().getHouses().size());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("first_auth_dialog"));
        // The premium offer is read from the new activity's started intents; start() cleared the
        // application's queue beforehand, so this intent belongs to this start.
        assertEquals(AboutPremiumActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineWithAnAccountTheServersUserTreeReplacesTheLocalData() throws Exception {
        // This server must be running before signIn and the postHouse calls below, because both of
        // them talk to it.
        server = TestSupport.startServer();
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        // An earlier start left a local user with its first house on this device.
        app.setCurrentUser(app.createLocalUser());
        app.getCurrentUser().createHouse(new HouseDto("Старый дом"));
        // Signing in after the local user exists sets up the case under test: local data that the
        // account's data must replace. The returned id is the account's user id, compared after
        // the start.
        String userId = TestSupport.signIn(app, "anna@mail.example", "secret");
        // Another device of the same account synced two houses.
        IHcsWebApiClient webApi = new HcsRestClient(app.getAuth().getToken()).createService(IHcsWebApiClient.class);
        House dacha = new House();
        dacha.Id = UUID.randomUUID().toString();
        dacha.Name = "Дача";
        // Both houses are posted with the signed-in token as if from another device; each call
        // runs synchronously through execute(), so the server holds both before start() runs.
        assertTrue(webApi.postHouse(dacha).execute().isSuccessful());
        House flat = new House();
        flat.Id = UUID.randomUUID().toString();
        flat.Name = "Квартира";
        assertTrue(webApi.postHouse(flat).execute().isSuccessful());

        MainActivity main = start();

        // The online start leaves exactly one User row, holding the account's id, with the two
        // posted houses and without the local "Старый дом". Дача, posted first, is the current
        // house and the first drawer row.
        assertTrue(app.isOnlineMode());
        assertEquals(userId, app.getCurrentUser().getId());
        assertEquals(1, app.getData().getAll(User.class).size());
        assertEquals(2, app.getCurrentUser().getHouses().size());
        assertEquals(dacha.Id, app.getCurrentHouse().getId());
        assertEquals("Дача", firstHouseShown(main));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rvNavHouses)).getAdapter().getItemCount());
        // With more than one house the drawer opens by itself.
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // This is the opposite of the offline start: refreshing is enabled and the sign-in label
        // is gone.
        assertTrue(((SwipeRefreshLayout) main.findViewById(R.id.drawerContent)).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.tvAuthForSync).getVisibility());
    }

    /** Starts the app from its launcher; a running main screen is closed first, as when the app is started anew. */
    private MainActivity start() {
        // Going through pause, stop and destroy in that order mirrors the lifecycle of a screen
        // that really closes, so the next MainActivity starts with no live predecessor.
        if (running != null) running.pause().stop().destroy();
        // Screens the last run opened besides the main one (the premium offer) are not this start's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // SplashActivity is set up fully and must hand on to MainActivity. Its started intent is
        // then reused as is, so MainActivity sees whatever extras the splash screen put in it.
        Intent next = TestSupport.nextStarted(Robolectric.setupActivity(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume and makes the activity visible, so the drawer's
        // RecyclerView has laid out rows by the time the caller reads them.
        running = Robolectric.buildActivity(MainActivity.class, next).setup();
        return running.get();
    }

    private static String firstHouseShown(MainActivity main) {
        RecyclerView houses = main.findViewById(R.id.rvNavHouses);
        // Reads the tvName text of the first laid-out row, which is the house shown at the top of
        // the drawer list.
        return ((TextView) houses.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
    }
}
