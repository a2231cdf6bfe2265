/*
 * Carries one house's fields and points at the matching House model class through EntityClass; the
 * Parcel creator restores instances.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class HouseDto extends BaseStringKeyDto {

    public static Class<House> EntityClass = House.class;
    public String UserId;
    public String Name;
    public int FstRegionId;
    public long FstCityId;
    public String Address;
    public double Square;
    public int ResidentsCount;
    public int SortIndex;
    public String Notes;

    /**
     * Leaves every field at its default; the Parcel creator starts from this state before
     * readFromParcel runs.
     */
    public HouseDto() {
    }

    /**
     * Only Name is set; the numeric fields stay 0 and the other strings stay null.
     */
    public HouseDto(String name) {
        this.Name = name;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public HouseDto createFromParcel(Parcel in) {
            HouseDto ho = new HouseDto();
            ho.readFromParcel(in);
            return ho;
        }

        public HouseDto[] newArray(int size) {
            return new HouseDto[size];
        }
    };

}
