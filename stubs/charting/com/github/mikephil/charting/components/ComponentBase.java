/*
 * Stand-in for ComponentBase of the MPAndroidChart library (com.github.mikephil.charting, 3.1 API), which Maven Central
 * does not serve. It is not the library: it keeps what the app sets and draws nothing. Only
 * the members the app calls are here (plus getters for what it keeps).
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
