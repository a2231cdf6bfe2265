/*
 * Carries one account's fields, tied to a house and a supplier by string ids, and can be rebuilt
 * from a Parcel.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class AccountDto extends BaseStringKeyDto implements Serializable {
    public String HouseId;
    public String SupplierId;
    public String Number;
    public String Name;
    public int FstId;
    public String FstName;
    public int SortIndex;
    public int ReminderDay;

    /**
     * Rebuilds an account by creating an empty instance and letting the inherited readFromParcel
     * fill it.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AccountDto createFromParcel(Parcel in) {
            AccountDto ro = new AccountDto();
            ro.readFromParcel(in);
            return ro;
        }

        public AccountDto[] newArray(int size) {
            return new AccountDto[size];
        }
    };
}
