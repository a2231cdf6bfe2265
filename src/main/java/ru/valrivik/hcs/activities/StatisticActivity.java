/*
 * Shows a meter's consumption per month for the year of its last reading and the year before, plus
 * a total per year over all readings. onHcsCreate walks the readings once and feeds three targets:
 * the month table items, the two per-year MonthValue lists behind the grouped month chart, and
 * mYearValues, which setupYearChart draws. Users without premium are sent to the premium info
 * screen.
 */
package ru.valrivik.hcs.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.adapters.StatisticByMonthAdapter;
import ru.valrivik.hcs.activities.base.BaseAuthActivity;
import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.databinding.ActivityStatisticBinding;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

public class StatisticActivity extends BaseAuthActivity {
    /**
     * This intent extra holds the id of the meter whose readings are shown.
     */
    public static final String KEY_METER_ID = "KEY_METER_ID";
    private  ActivityStatisticBinding mBinding;
    /**
     * The array is indexed by Calendar.MONTH, which runs from 0 to 11.
     */
    private String[] mMonthes;

    /**
     * These hold raw per-reading values for the two compared years, which are summed per month
     * later.
     */
    private ArrayList<MonthValue> currYear = new ArrayList<>();
    private ArrayList<MonthValue> prevYear = new ArrayList<>();

    /**
     * Holds one entry per distinct year, in the order each year first appears in the readings.
     */
    private List<YearValues> mYearValues = new ArrayList<>();

    /**
     * The x value is a month index from 0 to 11. With the grouping set in onHcsCreate, group i
     * spans [i, i+1), so casting to int gives i.
     */
    private ValueFormatter mXAxisValues = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return mMonthes[(int)value];
        }
    };

    /**
     * Adds to the month's value, so several readings in one month sum up. Does nothing if no row
     * has this id.
     */
    private void appendCurrent(List<StatisticByMonthAdapter.Item> items, int monthIndex, Double valueTotal) {
        for (int i = 0; i< items.size(); i++) {
            if (items.get(i).id == monthIndex) {
                items.get(i).currValue = items.get(i).currValue == null ? valueTotal : items.get(i).currValue + valueTotal;
                break;
            }
        }
    }

    /**
     * Does for the previous-year column what appendCurrent does for the current one.
     */
    private void appendPrevious(List<StatisticByMonthAdapter.Item> items, int monthIndex, Double valueTotal) {
        for (int i = 0; i< items.size(); i++) {
            if (items.get(i).id == monthIndex) {
                items.get(i).prevValue = items.get(i).prevValue == null ? valueTotal : items.get(i).prevValue + valueTotal;
                break;
            }
        }
    }

    /**
     * Uses a linear search, so two readings in year Y with deltas 5 and 3 leave a single entry for
     * Y with total 8.
     */
    private void appendYearValue(int year, double deltaTotal) {
        int yearIndex = -1;
        for (int i = 0; i < mYearValues.size(); i++) {
            if (mYearValues.get(i).year == year) {
                yearIndex = i;
                break;
            }
        }

        if (yearIndex == -1) {
            mYearValues.add(new YearValues(year, deltaTotal));
        } else {
            mYearValues.get(yearIndex).totalValue += deltaTotal;
        }
    }

    @Override
    protected void onHcsCreate(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_statistic);

        setupToolbar();

        // Non-premium users are sent to the premium info screen, and this screen is finished.
        if (!HcsApp.getInstance().isPremium()) {
            Intent intent = new Intent(this, AboutPremiumActivity.class);
            startActivity(intent);
            finish();
        }

        // The array needs at least 12 names, because month indexes 0 to 11 address arrays of this
        // length.
        mMonthes = getResources().getStringArray(R.array.month_names_short);

        Calendar cal = Calendar.getInstance();

        String meterId = getIntent().getStringExtra(KEY_METER_ID);

        // The reference year comes from the last element, so the order of this list decides which
        // years are compared.
        ApplicationEntityList<ApplicationBaseReading> readings = mApplication.getCurrentHouse().getMeter(meterId).getReadings();

        List<StatisticByMonthAdapter.Item> items = new ArrayList<>();

        // init default values
        for (int i = 0; i < mMonthes.length; i++) {
            items.add(new StatisticByMonthAdapter.Item(i, mMonthes[i], null, null));
        }

        // With no readings, the year bindings stay unset, every month bar is 0 and the year chart
        // is empty.
        if (readings.size() > 0) {
            // year of the last reading
            cal.setTime(readings.get(readings.size() - 1).getDate());

            int currYear = cal.get(Calendar.YEAR);
            int prevYear = currYear - 1;

            mBinding.setCurrYear(currYear);
            mBinding.setPrevYear(prevYear);

            for (int i = 0; i < readings.size(); i++) {
                cal.setTime(readings.get(i).getDate());

                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);

                // A reading falls into at most one of the two compared years, but every reading
                // adds to the total for its own year.
                if (year == currYear) {
                    // The "this." prefix is needed because the int locals currYear and prevYear
                    // shadow the list fields here. The float cast is for the chart, while the
                    // table keeps the Double.
                    this.currYear.add(new MonthValue(month, (float) readings.get(i).getDeltaTotal()));
                    appendCurrent(items, month, readings.get(i).getDeltaTotal());
                }

                if (year == prevYear) {
                    this.prevYear.add(new MonthValue(month, (float) readings.get(i).getDeltaTotal()));
                    appendPrevious(items, month, readings.get(i).getDeltaTotal());
                }

                appendYearValue(year, readings.get(i).getDeltaTotal());
            }
        }

        List<BarEntry> entries1 = new ArrayList<>();
        List<BarEntry> entries2 = new ArrayList<>();

        float[] prevValues = new float[mMonthes.length];
        float[] currValues = new float[mMonthes.length];

        // Outside the if block these names refer to the lists again. Values are summed per month,
        // so March deltas of 10 and 4 give index 2 the value 14.
        for (int i = 0; i < prevYear.size(); i++) {
            prevValues[prevYear.get(i).monthIndex] += prevYear.get(i).value;
        }

        for (int i = 0; i < currYear.size(); i++) {
            currValues[currYear.get(i).monthIndex] += currYear.get(i).value;
        }

        // One entry per month in each set, as groupBars places the i-th entries in group i.
        for (int i = 0; i < mMonthes.length; i++) {
            // Months without readings get a bar height of 0, while their table cells stay null.
            entries1.add(new BarEntry(i, prevValues[i]));
            entries2.add(new BarEntry(i, currValues[i]));
        }

        BarDataSet set1 = new BarDataSet(entries1, "PrevYear");
        set1.setColor(ContextCompat.getColor(this, R.color.Light_StatPrevYearColor));
        set1.setDrawValues(false);

        BarDataSet set2 = new BarDataSet(entries2, "CurrYear");
        set2.setColor(ContextCompat.getColor(this, R.color.Light_StatCurrYearColor));
        set2.setDrawValues(false);

        // Passing set1 first puts the previous year's bar on the left of each pair.
        BarData data = new BarData(set1, set2);

        setupChart(mBinding.chartMonth);
        mBinding.chartMonth.getXAxis().setValueFormatter(mXAxisValues);
        // Asks for one label per month.
        mBinding.chartMonth.getXAxis().setLabelCount(12);

        setupChart(mBinding.chartYear);

        mBinding.chartMonth.setData(data);

        // specify the width each bar should have
        data.setBarWidth(0.35f);

        // groupBars uses the data's bar width, so setBarWidth must be called first. The group
        // width is 2 × (0.35 + 0.05) + 0.20 = 1.0, so starting from x = 0, group i spans [i, i+1).
        mBinding.chartMonth.groupBars(0, 0.20f, 0.05f);

        // The table gets its own item list, filled separately from the chart arrays.
        StatisticByMonthAdapter adapter = new StatisticByMonthAdapter(items);
        mBinding.rvPrevAndCurrYearByMonth.setAdapter(adapter);

        mBinding.rvPrevAndCurrYearByMonth.setLayoutManager(new LinearLayoutManager(this));

        setupYearChart();
    }

    private void setupYearChart() {
        List<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < mYearValues.size(); i++) {
            // The year number itself is the x value, so each bar sits at its year. The granularity
            // of 1 from setupAxis keeps the labels on whole years.
            values.add(new BarEntry(mYearValues.get(i).year, (float)mYearValues.get(i).totalValue));
        }

        BarDataSet bds = new BarDataSet(values, "YearValues");
        bds.setColor(ContextCompat.getColor(this, R.color.Light_StatPrevYearColor));

        BarData barData = new BarData(bds);

        mBinding.chartYear.setData(barData);
    }

    private void setupAxis(XAxis xAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-45f);
        // A granularity of 1 stops repeated labels between whole x values when the chart is
        // zoomed.
        xAxis.setGranularity(1f);
    }

    private void setupChart(BarChart chart) {
        setupAxis(chart.getXAxis());

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);
        // setFitBars pads the x range by half a bar width so the first and last bars are not cut
        // off.
        chart.setFitBars(true);
        chart.setExtraOffsets(0, 16, 0, 16);
    }

    @Override
    protected void beforeClose() {

    }

    /**
     * Holds the running total for one calendar year.
     */
    private class YearValues {
        public int year;
        public double totalValue;

        public YearValues(int year, double totalValue) {
            this.year = year;
            this.totalValue = totalValue;
        }
    }

    /**
     * Holds one reading's delta together with its 0-based month.
     */
    private class MonthValue {
        public int monthIndex;
        public float value;

        public MonthValue(int monthIndex, float value) {
            this.monthIndex = monthIndex;
            this.value = value;
        }
    }
}
