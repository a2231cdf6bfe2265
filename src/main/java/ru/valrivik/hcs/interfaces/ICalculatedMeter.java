/*
 * Contract for a meter fed by other meters, which are added one at a time or as a list, with date
 * hooks for reading changes. calculate takes a ChainList and a VirtualReading subtype as a Class
 * token, because the generic type is erased at run time.
 */
package ru.valrivik.hcs.interfaces;

import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.application.ChainList;
import ru.valrivik.hcs.application.VirtualReading;

public interface ICalculatedMeter {
    void addMeter(ApplicationAbstractMeter meter);

    void addMeters(List<ApplicationAbstractMeter> meters);

    void onReadingCreated(Date date);

    void onReadingUpdated(Date date);

    void onReadingDeleted(Date date);

    <TReading extends VirtualReading> void calculate(ChainList chain, Class<TReading> tReadingClass);
}
