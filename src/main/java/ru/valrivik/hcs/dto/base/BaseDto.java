/*
 * Gives every DTO an identity and an entity-type code, and makes it Parcelable through reflection
 * over its public fields. Subclasses supply getId. equals compares only those ids. writeToParcel
 * and readFromParcel walk the same public instance fields in getFields order, so a subclass only
 * has to expose its data as public non-static fields.
 */
package ru.valrivik.hcs.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

import ru.valrivik.hcs.Constants.Entities;
import ru.valrivik.hcs.dto.AccountDto;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.dto.ServiceDto;
import ru.valrivik.hcs.dto.TariffDto;
import ru.valrivik.hcs.dto.UserDto;

public abstract class BaseDto implements Parcelable {

    abstract public Object getId();

    /**
     * Tests the runtime class against the nine known DTO types and returns the matching Entities
     * code, or -1 for any other subclass.
     */
    public int getEntityTypeId(){
        if (this instanceof UserDto){
            return Entities.User;
        }else if (this instanceof HouseDto){
            return Entities.House;
        }else if (this instanceof MeterDto){
            return Entities.Meter;
        }else if (this instanceof ReadingDto){
            return Entities.MeterReading;
        }else if (this instanceof RecepientDto){
            return Entities.Recepient;
        }else if (this instanceof RecepientMeterDto){
            return Entities.RecepientMeter;
        }else if (this instanceof ServiceDto){
            return Entities.Service;
        }else if (this instanceof AccountDto){
            return Entities.Account;
        }else if (this instanceof TariffDto){
            return Entities.Tariff;
        }
        return -1;
    }

    /**
     * Applies the same mapping to a given DTO; a null dto matches no instanceof test and yields
     * -1.
     */
    public static int getEntityTypeId(BaseDto dto){
        if (dto instanceof UserDto){
            return Entities.User;
        }else if (dto instanceof HouseDto){
            return Entities.House;
        }else if (dto instanceof MeterDto){
            return Entities.Meter;
        }else if (dto instanceof ReadingDto){
            return Entities.MeterReading;
        }else if (dto instanceof RecepientDto){
            return Entities.Recepient;
        }else if (dto instanceof RecepientMeterDto){
            return Entities.RecepientMeter;
        }else if (dto instanceof ServiceDto){
            return Entities.Service;
        }else if (dto instanceof AccountDto){
            return Entities.Account;
        }else if (dto instanceof TariffDto){
            return Entities.Tariff;
        }
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // getFields returns only public fields, inherited ones included, so Id from
        // BaseStringKeyDto is written along with a subclass's own fields.
        Field[] fields = getClass().getFields();
        try {
            for (int j = 0; j < fields.length ; j++) {
                Field field = fields[j];
                // Static fields are skipped here and in readFromParcel alike, which keeps the
                // number of written and read values in step.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                parcel.writeValue(field.get(this));
            }
        } catch (IllegalAccessException e) {
        }
    }

    public void readFromParcel(Parcel parcel) {
        Field[] fields = getClass().getFields();
        try {
            for (int j = 0; j < fields.length ; j++) {
                Field f = fields[j];
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                // Values are read back by position, so this relies on getFields listing the fields
                // in the same order as when they were written. The class's own loader resolves
                // nested Parcelable values.
                fields[j].set(this, parcel.readValue(getClass().getClassLoader()));
            }
        } catch (IllegalAccessException e){
        }
    }

    @Override
    public boolean equals(Object obj){
        // Equality rests on getId alone through Objects.equals. DTOs of different types with the
        // same id compare equal, and so do two DTOs whose ids are both null.
        return obj instanceof BaseDto &&  Objects.equals(((BaseDto) obj).getId(), getId());
    }
}
