/*
 * Stand-in for DataSet of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The entries of one series with its label and drawing settings.
 */
public abstract class DataSet<T extends Entry> {
    private List<T> mValues;
    private final String mLabel;
    private int mColor;
    private boolean mDrawValues = true;

    public DataSet(List<T> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public void setValues(List<T> values) {
        mValues = values;
    }

    public List<T> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The library recomputes cached bounds here; the stand-in caches nothing, so there is nothing to do.
     */
    public void notifyDataSetChanged() {
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
