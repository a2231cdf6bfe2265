/*
 * Alarm model keyed by the inherited numeric _id. It has a nested Dto that is rebuilt from a
 * Parcel through CREATOR.
 */
package ru.valrivik.hcs.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.dto.base.BaseDto;

public class Alarm extends BaseModel {

    public String RecepientId;

    @Override
    public boolean hasKey() {
        // The key counts as present only when _id is positive; 0 or a negative value means no key.
        return this._id > 0;
    }

    public static class Dto extends BaseDto {
        public String RecepientId;

        @Override
        public Object getId() {
            // The Dto never reports an id; this method always returns null.
            return null;
        }

        /**
         * createFromParcel makes an empty Dto and lets readFromParcel fill it from the parcel, so
         * field order follows that method.
         */
        public static final Parcelable.Creator CREATOR =
                new Parcelable.Creator() {

                    @Override
                    public Alarm.Dto createFromParcel(Parcel parcel) {
                        Dto dto = new Dto();
                        dto.readFromParcel(parcel);
                        return dto;
                    }

                    @Override
                    public Alarm.Dto[] newArray(int i) {
                        return new Dto[i];
                    }
                };
    }
}
