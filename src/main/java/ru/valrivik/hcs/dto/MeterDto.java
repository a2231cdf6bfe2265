/*
 * Carries one meter's settings for a house and derives a display name when none is stored; the
 * Parcel creator restores instances.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class MeterDto extends BaseStringKeyDto implements Serializable {
    public String HouseId;
    public int ResourceId;
    public int MeterTypeId;
    public String Number;
    public String Name;
    public String Location;
    public double PrepaidAmount;
    public Date PrepaidDate;
    public int TariffTypeId;
    public String UM;
    public String Formula;
    public int SortIndex;
    public String Notes;
    public boolean Disabled;


    /**
     * Falls back to HcsService.getMeterNameByResource(MeterTypeId, ResourceId) when Name is null
     * or empty, so Name "" yields a name from the type and resource, while Name "Kitchen" is
     * returned as is.
     */
    public String getName() {
        return ((this.Name == null) || (this.Name.length() == 0)) ?
                HcsService.getMeterNameByResource(this.MeterTypeId, this.ResourceId) : this.Name;
    }

    /**
     * Stores the value unchanged, so setting null or "" brings back the derived name.
     */
    public void setName(String value) {
        this.Name = value;
    }


    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public MeterDto createFromParcel(Parcel in) {
            MeterDto mo = new MeterDto();
            mo.readFromParcel(in);
            return mo;
        }

        public MeterDto[] newArray(int size) {
            return new MeterDto[size];
        }
    };
}
