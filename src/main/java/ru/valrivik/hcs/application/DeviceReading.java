/*
 * Regular reading of a physical meter, built from a stored Reading mapped to a ReadingDto;
 * setMeter ties it to the owning meter's id.
 */
package ru.valrivik.hcs.application;

import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;

public class DeviceReading extends ApplicationBaseReading {

    public DeviceReading(IApplication application, String userId, long keyId, Reading reading, DataSource dataSource) {
        super(application, userId, keyId, DataMapping.createDto(reading, ReadingDto.class), dataSource);
    }

    public void setMeter(String meterId) {
        mDto.MeterId = meterId;
    }
}
