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

    IApplicationRecepientMeter getMeter(String recepientMeterId);

    ApplicationEntityList<ApplicationRecepientMeter> getMeters();

    boolean hasMeter(String meterId);

    /**
     * Two ways to link a meter: by its id with the link's template, or from an existing DTO.
     */
    IApplicationRecepientMeter createRecepientMeter(String meterId, String template);

    IApplicationRecepientMeter createRecepientMeter(RecepientMeterDto dto);

    void deleteRecepientMeter(String recepientMeterId);

    void deleteRecepientMeter(RecepientMeterDto dto);

    /**
     * Numeric database id, separate from the string id from getId.
     */
    long getDbId();
}
