/*
 * House-level contract over HouseDto that exposes its meters and recipients, with load, sort,
 * lookup, create and delete for each, plus date hooks for reading changes and the last reading
 * date. Meters come back either as the IApplicationMeter interface or in lists of the concrete
 * ApplicationAbstractMeter class, so callers that need list operations depend on the concrete
 * types.
 */
package ru.valrivik.hcs.interfaces;

import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;

public interface IApplicationHouse extends IApplicationEntity<HouseDto> {
    void update(HouseDto dto);

    void loadMeters();

    void sortMeters();

    void loadRecepients();

    void appendReadingToChain(ReadingDto reading);

    IApplicationMeter getMeter(String meterId);

    /**
     * Unlike getMeter, this takes an int index rather than a string id.
     */
    IApplicationMeter getEnabledMeter(int index);

    ApplicationEntityList<ApplicationAbstractMeter> getMeters();

    List<ApplicationAbstractMeter> getEnabledMeters();

    int getMetersCount();

    /**
     * All four create methods declare the checked NotPremiumException, so every caller must catch
     * it or declare it in turn.
     */
    IApplicationMeter createFormulaMeter(MeterDto meterDto) throws NotPremiumException;

    IApplicationMeter createDeviceMeter(MeterDto meterDto) throws NotPremiumException;

    IApplicationMeter createSummatorMeter(MeterDto meterDto) throws NotPremiumException;

    IApplicationMeter createSewerageMeter(MeterDto meterDto) throws NotPremiumException;

    void deleteMeter(MeterDto dto);

    ApplicationEntityList<ApplicationRecepient> getRecepients();

    IApplicationRecepient getRecepient(String recipientId);

    IApplicationRecepient createRecepient(RecepientDto dto);

    void deleteRecepient(RecepientDto dto);

    /**
     * These three date hooks match the ones on ICalculatedMeter and take the date of the affected
     * reading.
     */
    void onReadingCreated(Date date);

    void onReadingDeleted(Date date);

    void onReadingUpdated(Date date);

    Date getLastReadingDate();
}
