/*
 * Wraps one reading as a list row, exposing its date, total and signed delta for display. Virtual
 * readings are marked read-only. The flag is recomputed whenever the reading is set, so it always
 * matches the current reading.
 */
package ru.valrivik.hcs.activities.models;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.application.VirtualReading;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class ReadingsListReading extends ReadingsListItem {
    private IApplicationReading mReading;
    private boolean mIsReadonly = false;

    public ReadingsListReading(IApplicationReading reading) {
        setReading(reading);
    }

    public boolean isReadonly(){
        return mIsReadonly;
    }



    /**
     * Formats the day and the full month name for the Russian locale, adding unpadded 24-hour time
     * when showTime is true. It returns an empty string if the reading has no date.
     */
    public String getShortDate(boolean showTime) {
        SimpleDateFormat sdf;
        if (showTime) {
            sdf = new SimpleDateFormat("dd MMMM H:mm:ss", new Locale("RU"));
        } else {
            sdf = new SimpleDateFormat("dd MMMM", new Locale("RU"));
        }
        return mReading.getDate() != null ? sdf.format(mReading.getDate()) : "";
    }

    public IApplicationReading getReading() {
        return mReading;
    }

    public double getTotal() {
        return mReading.getTotal();
    }

    public double getDelta() {
        return mReading.getDeltaTotal();
    }

    /**
     * Negative deltas keep their own minus sign. Zero and positive deltas get a leading plus, so
     * zero also shows as "+" followed by the rounded value.
     */
    public String getDeltaStr() {
        double delta = mReading.getDeltaTotal();
        if (delta < 0) {
            return Utils.roundDecimal(delta);
        } else {
            return "+" + Utils.roundDecimal(delta);
        }
    }

    /**
     * The constructor also calls this, so the read-only flag is always derived from the reading
     * held at the moment.
     */
    public void setReading(IApplicationReading reading) {
        mReading = reading;
        mIsReadonly =  mReading instanceof VirtualReading;
    }

    @Override
    public int getType() {
        return ReadingsListItem.TYPE_READING;
    }
}
