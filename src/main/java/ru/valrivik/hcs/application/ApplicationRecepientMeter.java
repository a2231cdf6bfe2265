/*
 * Wraps one stored link between a payee and a meter, and writes changes to it back by its Id.
 */
package ru.valrivik.hcs.application;

import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationRecepientMeter;

public class ApplicationRecepientMeter extends ApplicationBaseEntity<RecepientMeterDto, RecepientMeter> implements IApplicationRecepientMeter
{
    public ApplicationRecepientMeter(IApplication application, String userId, long localId, RecepientMeterDto dto, DataSource dataSource)
    {
        super(application, userId, localId, dto, dataSource);
    }

    @Override
    public void update(RecepientMeterDto dto)
    {
        // The row is matched on the DTO's Id and written under mUserId.
        mDataSource.update(mUserId, RecepientMeter.class, dto, "Id=?", new String[]{dto.Id});
    }
}
