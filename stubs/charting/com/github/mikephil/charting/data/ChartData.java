/*
 * Stand-in for ChartData of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The data sets a chart shows.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }
}
