/*
 * Carries one service of a house: its resource, service and tariff type ids, unit strings and
 * supplier details, optionally tied to a meter through MeterId.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class ServiceDto extends BaseStringKeyDto implements Serializable {
    public String HouseId;
    public String MeterId;
    public int ResourceId;
    public int ServiceTypeId;
    public int TariffTypeId;
    public String Name;
    public String UM;
    public String UC;
    public long FstSupplierId;
    public String FstSupplierName;
    public String FstSupplierParam;

    public int SortIndex;

    /**
     * Rebuilds a service from an empty instance filled by the inherited readFromParcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ServiceDto createFromParcel(Parcel in) {
            ServiceDto o = new ServiceDto();
            o.readFromParcel(in);
            return o;
        }

        public ServiceDto[] newArray(int size) {
            return new ServiceDto[size];
        }
    };
}
