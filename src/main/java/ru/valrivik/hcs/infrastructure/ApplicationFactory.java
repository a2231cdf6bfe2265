/*
 * Builds new meter DTOs that carry a fresh random UUID id and a resource id. It also builds
 * Reading models from a date and up to four values.
 */
package ru.valrivik.hcs.infrastructure;

import java.util.Date;
import java.util.UUID;

import ru.valrivik.hcs.Constants.Resources;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.dto.MeterDto;

public class ApplicationFactory {

    /**
     * Each call assigns a new random UUID string as Id, so no two created meters share a key.
     */
    public static MeterDto createMeterDto(int resourceId){
        MeterDto meterDto = new MeterDto();
        meterDto.Id = UUID.randomUUID().toString();
        meterDto.ResourceId = resourceId;
        return meterDto;
    }

    public static MeterDto createHotWaterDeviceDto(){
        return createMeterDto(Resources.METER_HOT_WATER);
    }

    public static MeterDto createColdWaterDeviceDto(){
        return createMeterDto(Resources.METER_COLD_WATER);
    }

    /**
     * Single-value reading: R2 to R4 are set to zero, so only R1 carries the value.
     */
    public static Reading createReading(Date date, double r1, boolean isInitial){
        Reading reading = new Reading();
        reading.Date = date;
        reading.R1 = r1;
        reading.R2 = 0;
        reading.R3 = 0;
        reading.R4 = 0;
        reading.IsInitial = isInitial;
        return reading;
    }

    /**
     * Four-value reading that is never marked as initial.
     */
    public static Reading createReading(Date date, double r1, double r2, double r3, double r4){
        Reading reading = new Reading();
        reading.Date = date;
        reading.R1 = r1;
        reading.R2 = r2;
        reading.R3 = r3;
        reading.R4 = r4;
        reading.IsInitial = false;
        return reading;
    }

    /**
     * Sets every field from its arguments, so the caller chooses both all four values and the
     * initial flag.
     */
    public static Reading createReading(Date date, double r1, double r2, double r3, double r4, boolean isInitial){
        Reading reading = new Reading();
        reading.Date = date;
        reading.R1 = r1;
        reading.R2 = r2;
        reading.R3 = r3;
        reading.R4 = r4;
        reading.IsInitial = isInitial;
        return reading;
    }
}
