/*
 * Stand-in for LineChart of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    private boolean mDrawGridBackground;
    private boolean mScaleEnabled = true;
    private boolean mAutoScaleMinMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return mDrawGridBackground;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMax = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMax;
    }
}
