/*
 * Holds one meter reading with four values, with factories for an initial, dateless reading and a
 * dated new one; values can be copied between readings, summed or tested for being positive.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import ru.valrivik.hcs.dto.base.BaseStringKeyDto;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class ReadingDto extends BaseStringKeyDto implements Serializable, Cloneable {
    public String MeterId;
    public Date Date;
    public boolean IsInitial;
    public double R1;
    public double R2;
    public double R3;
    public double R4;

    /**
     * Initial readings carry no date, so callers reading Date must handle null.
     */
    public static ReadingDto createInitial() {
        ReadingDto rd = new ReadingDto();
        rd.IsInitial = true;
        rd.Date = null;
        return rd;
    }

    public static ReadingDto createNew(Date date) {
        ReadingDto rd = new ReadingDto();
        rd.Date = date;
        return rd;
    }

    /**
     * Copies only the four values; the id, MeterId, Date and IsInitial stay as they were.
     */
    public void setReadings(ReadingDto readings) {
        this.R1 = readings.R1;
        this.R2 = readings.R2;
        this.R3 = readings.R3;
        this.R4 = readings.R4;
    }

    public void setReadings(IApplicationReading reading) {
        this.R1 = reading.getR1();
        this.R2 = reading.getR2();
        this.R3 = reading.getR3();
        this.R4 = reading.getR4();
    }

    /**
     * True when any value is strictly positive, so R1 = -1 with the rest at 0 gives false.
     */
    public boolean isNotZero () {
        return ((this.R1>0) || (this.R2>0) || (this.R3>0) || (this.R4>0));
    }

    /**
     * Plain sum, e.g. 10 + 5 + 0 + 0 = 15; negative values lower it.
     */
    public double getTotal(){
        return this.R1+this.R2+this.R3+this.R4;
    }

    /**
     * Returns null if super.clone() throws, because the exception is swallowed.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o =  super.clone();
        } catch (Exception ignored) {}
        return o;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ReadingDto createFromParcel(Parcel in) {
            ReadingDto ro = new ReadingDto();
            ro.readFromParcel(in);
            return ro;
        }

        public ReadingDto[] newArray(int size) {
            return new ReadingDto[size];
        }
    };
}
