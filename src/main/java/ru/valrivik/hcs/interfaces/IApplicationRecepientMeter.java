package ru.valrivik.hcs.interfaces;

import ru.valrivik.hcs.dto.RecepientMeterDto;

/**
 * Link entity between one recepient and one meter.
 */
public interface IApplicationRecepientMeter extends IApplicationEntity<RecepientMeterDto> {
    void update(RecepientMeterDto dto);
}
