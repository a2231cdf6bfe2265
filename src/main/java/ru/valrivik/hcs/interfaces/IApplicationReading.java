/*
 * Contract for one reading over ReadingDto: four R values and a total, each paired with a previous
 * and a delta value. It also holds a link to the previous reading, a count of consumption days and
 * an initial flag.
 */
package ru.valrivik.hcs.interfaces;

import java.util.Date;

import ru.valrivik.hcs.dto.ReadingDto;

public interface IApplicationReading extends IApplicationEntity<ReadingDto> {
    Date getDate();

    String getMeterId();

    double getR1();

    double getR2();

    double getR3();

    double getR4();

    double getPrevR1();

    double getPrevR2();

    double getPrevR3();

    double getPrevR4();

    double getDeltaR1();

    double getDeltaR2();

    double getDeltaR3();

    double getDeltaR4();

    double getTotal();

    double getPrevTotal();

    double getDeltaTotal();

    int getConsumptionDays();

    /**
     * Sets the predecessor that getPrevReading returns, so readings can form a chain.
     */
    void setPrevReading(IApplicationReading prevReading);

    IApplicationReading getPrevReading();

    void update(ReadingDto dto);

    boolean isInitial();
}
