/*
 * Builds a local house with two water meters, one of them disabled, and gives the enabled meter
 * four readings across last year and this year. It then starts the app offline and reads the
 * meters tab from the content fragment. The assertions cover the tab strip, the ViewPager2 page
 * count, and the first page's card with its current reading, consumption and yearly bar chart.
 * Every value follows from the stored readings, so the expected numbers are worked out in the
 * comments below.
 */
package ru.valrivik.hcs.ui.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.TestSupport;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The meters tab: a page and a coloured tab per enabled meter, its last reading, consumption and year chart. */
@RunWith(RobolectricTestRunner.class)
public class MetersTabTest {
    /**
     * Robolectric gives each test a fresh application, so the user and house built here exist only
     * for this test.
     */
    private final HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();

    @Test
    public void eachEnabledMeterShowsItsLastReadingConsumptionAndThisYearAgainstLast() throws Exception {
        // The readings are dated relative to the current year, so the test gives the same result
        // whenever it runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        app.setCurrentUser(app.createLocalUser());
        IApplicationHouse house = app.getCurrentUser().createHouse(new HouseDto("Дом"));
        // Only cold water is enabled. The hot water meter, created disabled, must leave no trace
        // on the tab.
        IApplicationMeter cold = house.createDeviceMeter(meter("Холодная вода", 1, false));
        house.createDeviceMeter(meter("Горячая вода", 2, true));
        // Readings are the initial 100, then 110 on 1 December of last year, 120 on 15 January and
        // 132 on 14 February. The card and chart figures below are differences between these
        // values.
        cold.createReading(value(ReadingDto.createInitial(), 100));
        cold.createReading(value(ReadingDto.createNew(new GregorianCalendar(year - 1, Calendar.DECEMBER, 1, 12, 0).getTime()), 110));
        cold.createReading(value(ReadingDto.createNew(new GregorianCalendar(year, Calendar.JANUARY, 15, 12, 0).getTime()), 120));
        cold.createReading(value(ReadingDto.createNew(new GregorianCalendar(year, Calendar.FEBRUARY, 14, 12, 0).getTime()), 132));

        TestSupport.noServer();
        // The data is stored before the app starts, so the first layout of the meters tab already
        // has it.
        FragmentActivity main = (FragmentActivity) TestSupport.startApp();
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.content).requireView();

        // The disabled meter gets neither a tab nor a page; the tab has the cold water colour.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.slidingTabs)).getChildAt(0);
        // The tab strip's first child holds one view per tab; one child means the disabled meter
        // got no tab.
        assertEquals(1, tabs.getChildCount());
        assertEquals("Холодная вода", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.Light_ResourceTypeColdWaterColor),
                ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
        ViewPager2 pager = tab.findViewById(R.id.vpMeters);
        assertEquals(1, pager.getAdapter().getItemCount());

        // The ViewPager2's first child is its internal RecyclerView, and adapter position 0 is the
        // only meter's page.
        View card = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        View reading = card.findViewById(R.id.layoutCurrentReading);
        assertEquals("Текущее показание", text(reading, R.id.tvCaption));
        assertEquals("132 м³", text(reading, R.id.tvValue));
        View consumption = card.findViewById(R.id.layoutCurrentConsumption);
        // 132 − 120 = 12: consumption is the latest reading minus the one before it.
        assertEquals("+12 м³", text(consumption, R.id.tvValue));
        // The period label is the caption's next sibling. 15 January to 14 February is 30 days, so
        // the label reads "за 30 дней".
        assertEquals("за 30 дней", ((TextView) ((ViewGroup) consumption.findViewById(R.id.tvCaption).getParent()).getChildAt(1)).getText().toString());

        // This year: January 10, February 12, other months a bar of 1% of the largest; last year: December 10 (from the initial).
        BarChart chart = card.findViewById(R.id.chartReadings);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Data set 0 is last year and data set 1 is this year; each holds one entry per month,
        // indexed from January = 0.
        BarDataSet lastYear = chart.getData().getDataSets().get(0);
        BarDataSet thisYear = chart.getData().getDataSets().get(1);
        assertEquals(String.valueOf(year - 1), lastYear.getLabel());
        assertEquals(10, thisYear.getValues().get(0).getY(), 1e-6);
        assertEquals(12, thisYear.getValues().get(1).getY(), 1e-6);
        // June (index 5) had no consumption, so it gets 1% of this year's largest bar: 12 × 0.01 =
        // 0.12. Last year the largest bar is December's 110 − 100 = 10, so January there is 0.1.
        assertEquals(0.12, thisYear.getValues().get(5).getY(), 1e-6);
        assertEquals(10, lastYear.getValues().get(11).getY(), 1e-6);
        assertEquals(0.1, lastYear.getValues().get(0).getY(), 1e-6);
    }

    /**
     * Every meter here gets type 1 and the unit "м³"; only the resource id (which picks the tab
     * colour), the name and the disabled flag differ.
     */
    private static MeterDto meter(String name, int resourceId, boolean disabled) {
        MeterDto dto = new MeterDto();
        dto.Name = name;
        dto.MeterTypeId = 1;
        dto.ResourceId = resourceId;
        dto.UM = "м³";
        dto.Disabled = disabled;
        return dto;
    }

    /**
     * Sets the first reading value on a DTO built by createInitial or createNew and returns it, so
     * a reading fits in one createReading call.
     */
    private static ReadingDto value(ReadingDto reading, double r1) {
        reading.R1 = r1;
        return reading;
    }

    private static String text(View parent, int id) {
        // Runs the main looper's pending tasks before reading, so text that is bound by posted
        // work is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
