/*
 * Holds a user's location, timezone, notification and sync settings, and keys the record by UserId
 * through getId.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import ru.valrivik.hcs.data.service.CalculatedField;
import ru.valrivik.hcs.dto.base.BaseDto;

public class UserDto extends BaseDto {
    public String UserId;
    public Integer CountryId;
    /**
     * CountryName and CityName are declared transient, so Java serialization leaves them out; each
     * is tagged with CalculatedField naming the Name field of Country or City.
     */
    @CalculatedField(field="Name", name = "Country")
    public transient String CountryName;
    public Integer RegionId;
    public Integer CityId;
    @CalculatedField(field="Name", name = "City")
    public transient String CityName;
    public String ZipCode;
    public int Timezone;
    public boolean DisableNotifications;
    public Date SyncDate;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public UserDto createFromParcel(Parcel in) {
            UserDto uo = new UserDto();
            uo.readFromParcel(in);
            return uo;
        }

        public UserDto[] newArray(int size) {
            return new UserDto[size];
        }
    };

    /**
     * Identity comes from UserId, so a user whose UserId is null has a null id.
     */
    @Override
    public String getId() {
        return this.UserId;
    }
}
