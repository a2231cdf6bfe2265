package ru.valrivik.hcs.interfaces;

import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationRecepientMeter;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;

/**
 * A payment recepient linked to house meters through recepient-meter entries.
 */
public interface IApplicationRecepient extends IApplicationEntity<RecepientDto> {
    void update(RecepientDto dto);

    void loadMeters();

    IApplicationRecepientMeter getMeter(String meterId);

    ApplicationEntityList<ApplicationRecepientMeter> getMeters();

    boolean hasMeter(String meterId);

    /**
     * Two ways to link a meter: by ids, or from an existing DTO.
     */
    IApplicationRecepientMeter createRecepientMeter(String recepientId, String meterId);

    IApplicationRecepientMeter createRecepientMeter(RecepientMeterDto dto);

    void deleteRecepientMeter(String meterId);

    void deleteRecepientMeter(RecepientMeterDto dto);

    /**
     * Numeric database id, separate from the string id from getId.
     */
    long getDbId();
}
