/*
 * Drives ProfileActivity through the app as a user would. Each test starts a StandInServer and
 * starts the app from SplashActivity. It opens the profile by clicking the drawer header and reads
 * the profile's rows by child index. Screens opened for a result are built by hand from the
 * recorded intent, and their result is handed back to the profile with receiveResult. Four tests
 * run without an account; the others call signedIn, which registers one on the server and stores
 * its login before the start.
 */
package ru.valrivik.hcs.activities;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;
import ru.valrivik.hcs.BuildConfig;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.SelectCityActivity;
import ru.valrivik.hcs.ui.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.valrivik.hcs.TestSupport.nextStarted;
import static ru.valrivik.hcs.TestSupport.startApp;
import static ru.valrivik.hcs.TestSupport.startServer;
import static ru.valrivik.hcs.TestSupport.waitFor;

/** The profile reached from the drawer header: what it shows, country, city, password change, logout, the log file. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The login that signedIn registers and that the login row must show.
     */
    private static final String EMAIL = "anna@mail.example";
    /**
     * Positions of the rows among the children of tvLogout's parent, as row reads them; indices 0
     * and 6 are not read here.
     */
    private static final int LOGIN = 1, COUNTRY = 2, CITY = 3, CHANGE_PASSWORD = 4, SEND_LOG = 5, VERSION = 7;

    private StandInServer server;
    private HcsApp app;
    /**
     * The activity SplashActivity opened; openProfile clicks its drawer header.
     */
    private Activity main;
    /**
     * Kept so the logout test can hand the profile's result back to main under the same intent.
     */
    private Intent profileIntent;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server on a free port, with the app's base URLs pointed at it.
        server = startServer();
        app = (HcsApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileShowsTheLoginAndVersion() throws Exception {
        signedIn();
        ProfileActivity profile = openProfile();

        assertEquals(EMAIL, row(profile, LOGIN).getText().toString());
        // The version row joins the fixed Build: prefix with BuildConfig.VERSION_CODE.
        assertEquals("Build: " + BuildConfig.VERSION_CODE, row(profile, VERSION).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tvLogout).getVisibility());
    }

    @Test
    public void chooseTheCountryFromAllCountriesBySearch() throws Exception {
        main = startApp();
        ProfileActivity profile = openProfile();
        row(profile, COUNTRY).performClick();

        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // The country row starts its screen for a result, with request code 11.
        assertEquals(11, request.requestCode);
        SelectCountryActivity select = Robolectric.buildActivity(SelectCountryActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvCountries);
        // A short list of 5 shows first; btnAll loads the full list of 8 off the main thread,
        // hence the wait.
        assertEquals(5, shown(list));
        select.findViewById(R.id.btnAll).performClick();
        waitFor("all countries", () -> shown(list) == 8);
        search(select, "каз");
        waitFor("the country found", () -> shown(list) == 1);
        list.getChildAt(0).performClick();

        assertTrue(select.isFinishing());
        // Robolectric does not pass a result between activities built separately, so the test
        // delivers select's result to the profile itself.
        shadowOf(profile).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("Казахстан", row(profile, COUNTRY).getText().toString());
        String userId = app.getCurrentUser().getId();
        // The choice is stored on the first User row of the local data.
        assertEquals(Integer.valueOf(398), app.getData().getAll(User.class).get(0).CountryId);
        assertLoggedUserUpdate(userId);
    }

    @Test
    public void allCountriesOutOfReachHideTheSpinner() throws Exception {
        main = startApp();
        ProfileActivity profile = openProfile();
        row(profile, COUNTRY).performClick();
        SelectCountryActivity select = Robolectric.buildActivity(SelectCountryActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        // Stopped once the select screen is up, so only the all-countries request meets a closed
        // port.
        server.stop();

        select.findViewById(R.id.btnAll).performClick();
        waitFor("the network error", () -> "Network error".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress bar must be hidden again.
        assertEquals(View.GONE, select.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void chooseTheCityOnceACountryIsChosen() throws Exception {
        main = startApp();
        ProfileActivity profile = openProfile();
        row(profile, CITY).performClick();
        // Idling first lets any start posted by the click happen, so the null check shows that no
        // city screen opened while the user has no country.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(profile).getNextStartedActivity());

        UserDto user = (UserDto) app.getCurrentUser().getDto();
        // Sets a country on the current user directly, after which the city row opens its screen.
        user.CountryId = 643;
        app.getCurrentUser().update(user);
        row(profile, CITY).performClick();
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // The city screen uses request code 12.
        assertEquals(12, request.requestCode);
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvCities);
        // The cities load asynchronously; more than one item means the list has arrived.
        waitFor("the country's cities", () -> shown(list) > 1);
        search(select, "подол");
        waitFor("the city found", () -> shown(list) == 1);
        list.getChildAt(0).performClick();

        shadowOf(profile).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("Подольск", row(profile, CITY).getText().toString());
        assertEquals(Integer.valueOf(3), app.getData().getAll(User.class).get(0).CityId);
        assertLoggedUserUpdate(app.getCurrentUser().getId());
    }

    @Test
    public void changingThePasswordSignsOut() throws Exception {
        signedIn();
        ProfileActivity profile = openProfile();

        // A wrong old password leaves the single account in AccountManager.
        changePassword(profile, "wrong", "newsecret");
        assertEquals(1, AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length);

        changePassword(profile, "secret", "newsecret");
        // The right one removes the account, and the server keeps the new password.
        waitFor("the sign-out", () -> AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length == 0);
        assertEquals("newsecret", server.accounts().get(EMAIL).get("Password").getAsString());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void logoutRemovesTheAccountAndRestartsTheApp() throws Exception {
        signedIn();
        ProfileActivity profile = openProfile();
        profile.findViewById(R.id.tvLogout).performClick();

        waitFor("the sign-out", () -> AccountManager.get(app).getAccountsByType("ru.valrivik.hcs").length == 0);
        assertTrue(profile.isFinishing());
        // Hands main the profile's cancelled result under the intent that opened it; main then
        // finishes and starts SplashActivity again.
        shadowOf(main).receiveResult(profileIntent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // After logout the current user has one house.
        assertEquals(1, app.getCurrentUser().getHouses().size());
    }

    @Test
    public void sendTheLogFileOffersItToAMailApp() throws Exception {
        main = startApp();
        // The log file name is the user id without dashes plus _log.json, e.g. id a-b gives
        // ab_log.json.
        String logName = app.getCurrentUserId().replace("-", "") + "_log.json";
        // Mode 0 is Context.MODE_PRIVATE, so the file lands in the app's private files directory.
        try (FileOutputStream out = app.openFileOutput(logName, 0)) {
            out.write("[{\"op\":1}]".getBytes(StandardCharsets.UTF_8));
        }
        ProfileActivity profile = openProfile();
        assertEquals(View.VISIBLE, row(profile, SEND_LOG).getVisibility());
        row(profile, SEND_LOG).performClick();

        Intent chooser = nextStarted(profile);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@app.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri attachment = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment goes through the app's FileProvider authority, so the mail app receives a
        // content URI.
        assertEquals("ru.valrivik.hcs.fileprovider", attachment.getAuthority());
        try (Cursor file = app.getContentResolver().query(attachment, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(logName, file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        // The attachment is a copy under cache/logs that puts the log after a LOG: header,
        // followed by a DATA: section that reads null here.
        File cached = new File(app.getCacheDir(), "logs/" + logName);
        assertEquals("LOG:\n[{\"op\":1}]\nDATA:\nnull\n", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
    }

    /** The app after a sign-in whose token has since run out: the start signs in again with the stored password. */
    private void signedIn() throws Exception {
        // Registers through the app, so the account exists on the server.
        TestSupport.register(app, EMAIL, "secret");
        app.getAuth().setLogin(EMAIL, "secret", null, 0, "ProfileTest", () -> { });
        main = startApp();
    }

    /**
     * Clicks the parent of tvAuthForSync, the drawer header, then waits for the intent main starts
     * and builds ProfileActivity from it, keeping that intent in profileIntent.
     */
    private ProfileActivity openProfile() {
        ((View) main.findViewById(R.id.tvAuthForSync).getParent()).performClick();
        profileIntent = nextStarted(main);
        return Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();
    }

    private static TextView row(ProfileActivity profile, int index) {
        // Idles the main looper first, so texts bound after the last action are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Every index passed must point at a TextView child, or the cast fails.
        return (TextView) ((ViewGroup) profile.findViewById(R.id.tvLogout).getParent()).getChildAt(index);
    }

    private void changePassword(ProfileActivity profile, String oldPassword, String newPassword) {
        row(profile, CHANGE_PASSWORD).performClick();
        // The change-password row opens an AlertDialog; the latest dialog shown is taken as that
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOldPassword)).setText(oldPassword);
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText(newPassword);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns once the dialog closes, which happens for both the wrong and the right password
        // in changingThePasswordSignsOut.
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int shown(RecyclerView list) {
        // Lets 50 ms of main-looper time pass so that filtering and loading posted there can land,
        // then counts adapter items rather than laid-out children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.getAdapter().getItemCount();
    }

    private static void search(Activity activity, String text) {
        // Idling first lets the toolbar menu be set up before its search item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // With false the query is typed but not submitted, so the list filters on the text change.
        search.setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoggedUserUpdate(String userId) {
        List<LogItem> logs = app.getLogs(userId);
        // An empty log throws here, since the index would be -1.
        LogItem last = logs.get(logs.size() - 1);
        assertEquals(userId, last.ObjectId);
        // The newest entry must be operation 2 on the user's own id.
        assertEquals(2, last.OperationId);
    }
}
