/*
 * Checks the path from the meter card's chart to StatisticActivity. openFromTheChart builds a
 * local meter with an initial reading of 100 plus the given readings, starts the app offline and
 * buys premium on request. It then taps the chart and launches the statistics screen from the
 * intent that the tap produced. Without premium the screen forwards to AboutPremiumActivity and
 * finishes. With premium the tests read the month list, the month chart and the year chart. @After
 * clears the purchase so it cannot leak into the next test.
 */
package ru.valrivik.hcs.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.PaidBilling;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.activities.StatisticActivity;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meter card's chart opens the statistics of the meter, a premium screen. */
@RunWith(RobolectricTestRunner.class)
public class StatisticTest {
    /**
     * Each test gets a fresh Robolectric application, so the user built in openFromTheChart is new
     * every time.
     */
    private final HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
    /**
     * Reading dates are built from the current year, so the expected year labels and month bars
     * stay valid in any year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @After
    public void clearPurchase() {
        // Resets the billing state that buyPremium sets, so the order in which the tests run
        // cannot change their results.
        PaidBilling.clear();
    }

    @Test
    public void withoutPremiumTheChartLeadsToThePremiumScreen() throws Exception {
        // The chart opens StatisticActivity even without premium; the check happens on the
        // statistics screen itself.
        Activity statistic = openFromTheChart(false, januaries());

        assertEquals(AboutPremiumActivity.class.getName(), shadowOf(statistic).getNextStartedActivity().getComponent().getClassName());
        // The statistics screen finishes itself after starting the premium screen, so the user
        // never sees it.
        assertTrue(statistic.isFinishing());
    }

    @Test
    public void premiumShowsConsumptionByMonthAgainstLastYearAndByYear() throws Exception {
        Activity statistic = openFromTheChart(true, januaries());

        assertFalse(statistic.isFinishing());
        ViewGroup january = (ViewGroup) ((RecyclerView) statistic.findViewById(R.id.rvPrevAndCurrYearByMonth))
                .findViewHolderForAdapterPosition(0).itemView;
        // In the January row, child 1 is last year (110 − 100 = 10) and child 2 is this year (125
        // − 110 = 15), shown with one decimal.
        assertEquals("10.0", ((TextView) january.getChildAt(1)).getText().toString());
        assertEquals("15.0", ((TextView) january.getChildAt(2)).getText().toString());
        BarEntry lastYear = ((BarChart) statistic.findViewById(R.id.chartYear)).getData().getDataSets().get(0).getValues().get(0);
        BarEntry thisYear = ((BarChart) statistic.findViewById(R.id.chartYear)).getData().getDataSets().get(0).getValues().get(1);
        // The year chart has one data set with an entry per year; x is the year itself and y is
        // that year's consumption: 10 for last year, 15 for this year.
        assertEquals(year - 1, lastYear.getX(), 1e-6);
        assertEquals(10, lastYear.getY(), 1e-6);
        assertEquals(year, thisYear.getX(), 1e-6);
        assertEquals(15, thisYear.getY(), 1e-6);
    }

    @Test
    public void eachMonthShowsItsOwnConsumptionUnderItsLabel() throws Exception {
        Activity statistic = openFromTheChart(true,
                reading(new GregorianCalendar(year - 1, Calendar.JUNE, 15, 12, 0), 110),
                reading(new GregorianCalendar(year, Calendar.JANUARY, 10, 12, 0), 115),
                reading(new GregorianCalendar(year, Calendar.JANUARY, 20, 12, 0), 117),
                reading(new GregorianCalendar(year, Calendar.FEBRUARY, 15, 12, 0), 120));

        // Last year only June has consumption (110 − 100 = 10), so January is 0. This year January
        // is 117 − 110 = 7, spanning both January readings, and February is 120 − 117 = 3.
        assertEquals(0, bar(statistic, 0, Calendar.JANUARY), 1e-6);
        assertEquals(10, bar(statistic, 0, Calendar.JUNE), 1e-6);
        assertEquals(7, bar(statistic, 1, Calendar.JANUARY), 1e-6);
        assertEquals(3, bar(statistic, 1, Calendar.FEBRUARY), 1e-6);
        ViewGroup january = (ViewGroup) ((RecyclerView) statistic.findViewById(R.id.rvPrevAndCurrYearByMonth))
                .findViewHolderForAdapterPosition(0).itemView;
        // The January row's this-year value agrees with the month chart's 7.
        assertEquals("7.0", ((TextView) january.getChildAt(2)).getText().toString());
    }

    /** The height of the month chart's bar under the month's label in the set (0 last year, 1 this year). */
    private static float bar(Activity statistic, int set, int month) {
        // Starts at 0, so a month with no entry in the set counts as a zero bar.
        float height = 0;
        for (BarEntry entry : ((BarChart) statistic.findViewById(R.id.chartMonth)).getData().getDataSets().get(set).getValues())
            if ((int) entry.getX() == month) height = entry.getY();
        return height;
    }

    /**
     * One reading on 15 January of each year: 110 last year and 125 this year.
     */
    private ReadingDto[] januaries() {
        return new ReadingDto[]{reading(new GregorianCalendar(year - 1, Calendar.JANUARY, 15, 12, 0), 110),
                reading(new GregorianCalendar(year, Calendar.JANUARY, 15, 12, 0), 125)};
    }

    /** A meter read on these dates (after its initial 100); its card's chart is tapped (after buying premium, if asked). */
    private Activity openFromTheChart(boolean premium, ReadingDto... readings) throws Exception {
        // A fresh local user makes this meter the only one, so the card sits at position 0.
        app.setCurrentUser(app.createLocalUser());
        MeterDto dto = new MeterDto();
        dto.MeterTypeId = 1;
        dto.ResourceId = 1;
        IApplicationMeter meter = app.getCurrentUser().createHouse(new HouseDto("Дом")).createDeviceMeter(dto);
        // A null date makes reading() build the initial reading, so every later value is measured
        // from 100.
        meter.createReading(reading(null, 100));
        for (ReadingDto reading : readings)
            meter.createReading(reading);
        TestSupport.noServer();
        FragmentActivity main = (FragmentActivity) TestSupport.startApp();
        // Premium is bought after the app has started. The statistics screen checks it only when
        // it opens, which is after the tap below.
        if (premium) {
            PaidBilling.buyPremium(app);
        }
        // Drops intents started during the app start, so the next started activity is the one the
        // chart tap produced.
        shadowOf(main).clearNextStartedActivities();
        ViewPager2 pager = main.getSupportFragmentManager().findFragmentById(R.id.content).requireView().findViewById(R.id.vpMeters);

        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chartReadings).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(meter.getId(), intent.getStringExtra(StatisticActivity.KEY_METER_ID));
        // The statistics screen is built from the captured intent, so it receives the meter id
        // that was just asserted.
        Activity statistic = Robolectric.buildActivity(StatisticActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return statistic;
    }

    private static ReadingDto reading(Calendar date, double r1) {
        // With a null date the helper makes the initial reading; any other date makes a regular
        // reading on that date.
        ReadingDto reading = date == null ? ReadingDto.createInitial() : ReadingDto.createNew(date.getTime());
        reading.R1 = r1;
        return reading;
    }
}
