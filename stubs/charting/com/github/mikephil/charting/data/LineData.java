/*
 * Stand-in for LineData of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    /**
     * Applies to every data set.
     */
    public void setDrawValues(boolean enabled) {
        for (LineDataSet set : getDataSets()) {
            set.setDrawValues(enabled);
        }
    }
}
