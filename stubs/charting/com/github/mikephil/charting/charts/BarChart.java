/*
 * Stand-in for BarChart of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private String mNoDataText;
    private boolean mTouchEnabled = true;
    private boolean mFitBars;
    private final float[] mExtraOffsets = new float[4];

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the i-th entries of all data sets side by side as group i: each group is
     * groupSpace + sets * (barWidth + barSpace) wide, groups follow each other from fromX, and every
     * entry's x becomes the centre of its bar. Uses the data and bar width set on the chart at the time.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData data = getData();
        if (data == null) {
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        float barWidth = data.getBarWidth();
        float groupWidth = groupSpace + sets.size() * (barWidth + barSpace);
        for (int s = 0; s < sets.size(); s++) {
            List<BarEntry> entries = sets.get(s).getValues();
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).setX(fromX + i * groupWidth + groupSpace / 2
                        + s * (barWidth + barSpace) + barSpace / 2 + barWidth / 2);
            }
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public boolean isFitBarsEnabled() {
        return mFitBars;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /**
     * Left, top, right, bottom.
     */
    public float[] getExtraOffsets() {
        return mExtraOffsets;
    }
}
