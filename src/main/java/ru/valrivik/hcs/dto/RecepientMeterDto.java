/*
 * Links a recipient to a meter by their ids, optionally with a template for that pair; the Parcel
 * creator restores instances.
 */
package ru.valrivik.hcs.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import ru.valrivik.hcs.dto.base.BaseStringKeyDto;

public class RecepientMeterDto extends BaseStringKeyDto implements Serializable {
    public String RecepientId;
    public String MeterId;
    public String Template;

    public RecepientMeterDto() {
    }

    /**
     * Template stays null with this constructor.
     */
    public RecepientMeterDto(String recepientId, String meterId) {
        this.RecepientId = recepientId;
        this.MeterId = meterId;
    }


    public RecepientMeterDto(String recepientId, String meterId, String template) {
        this.RecepientId = recepientId;
        this.MeterId = meterId;
        this.Template = template;
    }


    /**
     * Built through the no-argument constructor, so the three fields start null until
     * readFromParcel fills them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RecepientMeterDto createFromParcel(Parcel in) {
            RecepientMeterDto ro = new RecepientMeterDto();
            ro.readFromParcel(in);
            return ro;
        }

        public RecepientMeterDto[] newArray(int size) {
            return new RecepientMeterDto[size];
        }
    };
}
