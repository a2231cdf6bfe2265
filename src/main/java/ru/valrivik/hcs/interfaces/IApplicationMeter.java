/*
 * Meter-level contract over MeterDto that exposes tariff, resource and type ids, finds readings by
 * id, by date, by year or as the initial or last one, and creates and deletes readings.
 */
package ru.valrivik.hcs.interfaces;

import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;

public interface IApplicationMeter extends IApplicationEntity<MeterDto> {
    int getTariffId();

    int getResourceId();

    int getMeterType();

    void update(MeterDto dto);

    IApplicationReading getReading(String readingId);

    IApplicationReading getInitialReading();

    IApplicationReading getLastReading();

    IApplicationReading getReadingByDate(Date date);

    ApplicationEntityList<ApplicationBaseReading> getReadings();

    /**
     * Returns interface-typed readings, unlike getReadings, which returns the concrete entity
     * list.
     */
    List<IApplicationReading> getReadingsByYear(int year);

    IApplicationReading createReading(ReadingDto dto);

    void deleteReading(ReadingDto dto);
}
