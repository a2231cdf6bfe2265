/*
 * Describes a message recipient for a house, with send type, target value, template and reminder
 * settings; each constructor defaults the send type to Sms.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.Constants.SendTypes;
import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class RecepientDto extends BaseStringKeyDto {
    public int SendTypeId;
    public String Value;
    public String Name;
    public String Template;
    public String HouseId;
    public Date ReminderDate;
    public int ReminderDay;
    public int SortIndex;

    /**
     * Leaves ReminderDate null, unlike the named constructors; the Parcel creator starts from this
     * state before readFromParcel runs.
     */
    public RecepientDto() {
        this.SendTypeId = SendTypes.Sms;
    }

    /**
     * ReminderDate is set to the current time when the object is built.
     */
    public RecepientDto(String name) {
        this.Name = name;
        this.SendTypeId = SendTypes.Sms;
        this.ReminderDate = Calendar.getInstance().getTime();
    }

    /**
     * Same as the one-argument constructor, plus the sort position.
     */
    public RecepientDto(String name, int sortIndex) {
        this.Name = name;
        this.SendTypeId = SendTypes.Sms;
        this.ReminderDate = Calendar.getInstance().getTime();
        this.SortIndex = sortIndex;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RecepientDto createFromParcel(Parcel in) {
            RecepientDto ro = new RecepientDto();
            ro.readFromParcel(in);
            return ro;
        }

        public RecepientDto[] newArray(int size) {
            return new RecepientDto[size];
        }
    };
}
