/*
 * Exercises the house passport that the home tab shows for a chosen address, using the server that
 * TestSupport.startServer() starts before each test. pick() runs the address search in
 * SelectAddressActivity, taps a result and hands the activity result back to the main screen.
 * home() and passport() then find the nested fragment that is showing, and texts() flattens its
 * text. The tests cover the cached passport, a refused request, the management organisation page,
 * the location search with a shadowed Geocoder, an empty search and the result page parser. Many
 * steps run asynchronously, so the tests wait through TestSupport.waitFor instead of reading the
 * UI at once.
 */
package ru.valrivik.hcs.ui.house;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.services.reformagkh.ParsedItem;
import ru.valrivik.hcs.services.reformagkh.ReformaGkhParser;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HousePassportTest {
    /**
     * Started before each test and stopped after it, so every test begins with its own fresh
     * server.
     */
    private StandInServer mServer;

    @Before
    public void startServer() throws ClassNotFoundException {
        // Starting the server in @Before means the app already finds it running when each test
        // starts it.
        mServer = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void findsTheHouseFromTheHomeTabAndShowsItsCachedPassport() throws Exception {
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        main.findViewById(R.id.tab_home).performClick();
        // The home tab builds its content after the tab click, so the address button must be
        // waited for before it can be tapped.
        TestSupport.waitFor("the address button", () -> main.findViewById(R.id.btnSelectAddress) != null);
        main.findViewById(R.id.btnSelectAddress).performClick();

        // The query "тверская" must find the full address row, and tapping that row selects the
        // house.
        pick(main, "тверская", "г. Москва, ул. Тверская, д. 1");

        View passport = passport(main);
        assertEquals("г. Москва, ул. Тверская, д. 1", ((TextView) passport.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("ООО «УК Тверская»", ((TextView) passport.findViewById(R.id.tvUK)).getText().toString());
        // Only the four common values are free; the others show the premium badge, empty ones are left out.
        assertEquals(Arrays.asList("Общие сведения", "Год ввода в эксплуатацию", "1938", "Количество этажей", "9",
                "Количество подъездов", "4", "Количество лифтов", "4", "Серия, тип постройки здания", "premium",
                "Инженерные системы", "Тип системы теплоснабжения", "premium"), texts(passport.findViewById(R.id.tlSections)));
        // A premium badge in the passport leads to the premium screen.
        TestSupport.viewWithText(passport, "premium").performClick();
        assertEquals(AboutPremiumActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());

        String houseId = HcsApp.getInstance().getCurrentHouse().getId();
        // The passport is saved under the current house's id; the test waits for the file so the
        // offline check below is meaningful.
        TestSupport.waitFor("the cached passport", () -> new File(main.getFilesDir(), "profile-" + houseId + "-profile.json").exists());
        // With the server stopped, switching tabs away and back forces the passport to load again,
        // and it can only come from the saved file.
        mServer.stop();
        main.findViewById(R.id.tab_meters).performClick();
        main.findViewById(R.id.tab_home).performClick();
        assertEquals("ООО «УК Тверская»", ((TextView) passport(main).findViewById(R.id.tvUK)).getText().toString());
    }

    @Test
    public void aRefusedPassportSaysErrorAndKeepsTheAddressChoice() throws Exception {
        // The server refuses the house request, so the passport fails to load after an address is
        // picked.
        mServer.refuse("GET", "/mobile/house/");
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        main.findViewById(R.id.tab_home).performClick();
        TestSupport.waitFor("the address button", () -> main.findViewById(R.id.btnSelectAddress) != null);
        main.findViewById(R.id.btnSelectAddress).performClick();

        pick(main, "Казань", "г. Казань, ул. Баумана, д. 12");

        // The error arrives asynchronously as an alert dialog, so the test waits for it before
        // reading the message.
        TestSupport.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Ошибка", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        // After the failure the progress bar is hidden and the address choice fragment stays. No
        // cache file is written for the house.
        assertTrue(home(main) instanceof HomeSelectFragment);
        assertFalse(new File(main.getFilesDir(), "profile-" + HcsApp.getInstance().getCurrentHouse().getId() + "-profile.json").exists());
    }

    @Test
    public void theHomeMenuFindsTheHouseAndItsManagementOrganisationOpens() throws Exception {
        AppCompatActivity main = (AppCompatActivity) TestSupport.startApp();
        main.findViewById(R.id.tab_home).performClick();
        TestSupport.waitFor("the address button", () -> main.findViewById(R.id.btnSelectAddress) != null);
        // The toolbar's settings item starts the same address search that the button does, which
        // pick() then drives.
        shadowOf(main).clickMenuItem(R.id.action_settings);

        pick(main, "Ленинский", "г. Москва, Ленинский пр-кт, д. 10");
        // Tapping the management organisation name replaces the passport with the organisation's
        // page.
        passport(main).findViewById(R.id.tvUK).performClick();

        TestSupport.waitFor("the organisation", () -> home(main) instanceof HomeManagementOrganizationFragment);
        List<String> shown = texts(home(main).getView());
        // The organisation page shows its name, manager, address, tax and registration numbers,
        // and working hours. The assertion message lists everything that was shown, to help when
        // the check fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("ГБУ «Жилищник Гагаринского района»", "Петров П. П.",
                "г. Москва, Ленинский пр-кт, д. 37", "7736000022", "1157700000022", "Пн–Чт 8:00–17:00, Пт 8:00–15:45")));
        // Site, phone and e-mail are premium-only.
        assertEquals(3, Collections.frequency(shown, "premium"));
        // Going back returns from the organisation page to the passport.
        main.onBackPressed();
        TestSupport.waitFor("the passport again", () -> home(main) instanceof HomeHouseFragment);
    }

    @Test
    @Config(shadows = TverskayaGeocoder.class)
    public void nearMeAsksForTheLocationAndSearchesTheGeocodedStreet() throws Exception {
        // The location search runs on SelectAddressActivity alone, without the main screen.
        SelectAddressActivity select = Robolectric.setupActivity(SelectAddressActivity.class);
        LocationManager locations = (LocationManager) select.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider must be enabled, or the location that is simulated below would not be
        // delivered.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        TestSupport.viewWithText(select.getWindow().getDecorView(), "Рядом со мной").performClick();
        // The "Рядом со мной" tap asks for fine location before anything else; the request is then
        // granted and answered by hand, as the system would do.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(select).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        select.onRequestPermissionsResult(shadowOf(select).getLastRequestedPermission().requestCode,
                shadowOf(select).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.76);
        here.setLongitude(37.61);
        // The simulated fix goes through the shadowed Geocoder, which returns a fixed street
        // whatever the coordinates.
        shadowOf(locations).simulateLocation(here);

        RecyclerView results = select.findViewById(R.id.rvResult);
        TestSupport.waitFor("two houses on the street", () -> results.getChildCount() == 2);
        // The query is built from the geocoded address as the locality and the street joined by a
        // space, and its search finds the street's two houses.
        assertEquals("Москва ул. Тверская", ((SearchView) select.findViewById(R.id.etAddress)).getQuery().toString());
    }

    @Test
    public void aSearchWithoutMatchesSaysNothingWasFound() {
        SelectAddressActivity select = Robolectric.setupActivity(SelectAddressActivity.class);
        ((SearchView) select.findViewById(R.id.etAddress)).setQuery("Владивосток", true);
        // The label appears only after the search has finished, which is when the list is empty
        // and the progress bar hidden.
        TestSupport.waitFor("the not-found label", () -> select.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) select.findViewById(R.id.rvResult)).getChildCount());
        assertEquals(View.GONE, select.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aSearchPageWithTheLinksOnOneLineGivesEachHouse() {
        // Both rows share one line of markup; each link must still become its own item.
        List<ParsedItem> items = ReformaGkhParser.parse("<tr><td><a href=\"/myhouse/profile/view/1001\">г. Москва, ул. Тверская, д. 1</a></td></tr>"
                + "<tr><td><a href=\"/myhouse/profile/view/1002\">г. Москва, ул. Тверская, д. 3</a></td></tr>");
        assertEquals(2, items.size());
        // The id comes from the number at the end of the link's path, and the value comes from the
        // link text.
        assertEquals(1001, items.get(0).id);
        assertEquals("г. Москва, ул. Тверская, д. 1", items.get(0).value);
        assertEquals(1002, items.get(1).id);
    }

    /** The device's geocoding service: every point lies in Тверская street of Москва. */
    @Implements(Geocoder.class)
    public static class TverskayaGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored: each call returns one Russian-locale address
            // in Москва on ул. Тверская.
            Address address = new Address(new Locale("ru"));
            address.setLocality("Москва");
            address.setThoroughfare("ул. Тверская");
            return Collections.singletonList(address);
        }
    }

    /** Searches in the SelectAddressActivity that main started, taps the row and hands its result back to main. */
    private static void pick(AppCompatActivity main, String query, String row) {
        // The intent that main started is what it expects a result for, so the same intent is
        // passed to receiveResult at the end.
        Intent request = TestSupport.nextStarted(main);
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, request).setup().get();
        ((SearchView) select.findViewById(R.id.etAddress)).setQuery(query, true);
        TestSupport.waitFor("the search result", () -> TestSupport.viewWithText(select.findViewById(R.id.rvResult), row) != null);
        ((View) TestSupport.viewWithText(select.findViewById(R.id.rvResult), row).getParent()).performClick();
        // Tapping a row must finish the search, and its result code and intent are delivered to
        // main.
        assertTrue(select.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static Fragment home(AppCompatActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content);
        // The passport and related pages live in the child container of the fragment shown in
        // content; this returns null while the content fragment is missing.
        return home == null ? null : home.getChildFragmentManager().findFragmentById(R.id.fragment_home_container);
    }

    private static View passport(AppCompatActivity main) {
        // The passport counts as ready once HomeHouseFragment has a view and its sections table
        // has rows, which follow the asynchronous load.
        TestSupport.waitFor("the passport", () -> home(main) instanceof HomeHouseFragment && home(main).getView() != null
                && ((ViewGroup) home(main).getView().findViewById(R.id.tlSections)).getChildCount() > 0);
        return home(main).getView();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only non-empty texts are collected, in depth-first order, so the expected lists carry no
        // blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

}
