/*
 * Holds a tariff for a service as of a date, with an amount, four values R1 to R4 and a source
 * type id.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class TariffDto extends BaseStringKeyDto implements Serializable {
    public String ServiceId;
    public Date Date;
    public double Amount;
    public double R1;
    public double R2;
    public double R3;
    public double R4;
    public int TariffSourceId;

    /**
     * Restores a tariff by filling an empty instance with the inherited readFromParcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public TariffDto createFromParcel(Parcel in) {
            TariffDto o = new TariffDto();
            o.readFromParcel(in);
            return o;
        }

        public TariffDto[] newArray(int size) {
            return new TariffDto[size];
        }
    };
}
