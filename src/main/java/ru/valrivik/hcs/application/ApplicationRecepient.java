/*
 * Keeps one payee's links to house meters and reads or writes them through the data source.
 * loadMeters rebuilds the link list from stored rows. The create and delete methods change the
 * list and the stored rows together through ApplicationEntityList. hasMeter searches the loaded
 * list, so it only reflects links after loadMeters or later changes.
 */
package ru.valrivik.hcs.application;

import java.util.List;

import ru.valrivik.hcs.Constants.Entities;
import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;
import ru.valrivik.hcs.interfaces.IApplicationRecepientMeter;

public class ApplicationRecepient extends ApplicationBaseEntity<RecepientDto, Recepient> implements IApplicationRecepient
{
    /**
     * Each entry links this payee to one meter by MeterId.
     */
    private ApplicationEntityList<ApplicationRecepientMeter> mRecepientMeters;

    public ApplicationRecepient(IApplication application, String userId, long localId, RecepientDto dto, DataSource dataSource)
    {
        super(application, userId, localId, dto, dataSource);

        mRecepientMeters = new ApplicationEntityList<>(mApplication, dataSource);
    }

    @Override
    public void loadMeters()
    {
        // The list is cleared first, so a repeated load replaces the links instead of adding
        // duplicates.
        mRecepientMeters.clear();

        // No ordering is given, so links keep whatever order the data source returns.
        List<RecepientMeter> recepientMeters = mDataSource.get(
                RecepientMeter.class,
                new String[]{"RecepientId"},
                new String[]{getId()},
                null);

        for (int i = 0; i < recepientMeters.size(); i++)
        {
            RecepientMeterDto dto = DataMapping.createDto(recepientMeters.get(i), RecepientMeterDto.class);

            ApplicationRecepientMeter meter = new ApplicationRecepientMeter(mApplication, mUserId, recepientMeters.get(i)._id, dto, mDataSource);

            mRecepientMeters.add(meter);
        }
    }

    @Override
    public boolean hasMeter(String id)
    {
        // Linear search comparing MeterId with the id, ignoring case. For example, "abc" matches
        // "ABC".
        for (int i = 0; i < mRecepientMeters.size(); i++)
        {
            RecepientMeterDto dto = mRecepientMeters.get(i).getDto();

            if (dto.MeterId.equalsIgnoreCase(id))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void update(RecepientDto dto)
    {
        // Writes straight to the data source, matched on the DTO's Id, instead of going through
        // the base class update.
        mDataSource.update(mUserId, Recepient.class, dto, "Id=?", new String[]{dto.Id});
    }

    @Override
    public IApplicationRecepientMeter createRecepientMeter(RecepientMeterDto dto)
    {
        return mRecepientMeters.create(mUserId, dto, ApplicationRecepientMeter.class, RecepientMeter.class);
    }

    @Override
    public IApplicationRecepientMeter createRecepientMeter(String meterId, String template)
    {
        // Builds a link from this payee's id, the meter id and the template, then stores it like
        // the DTO overload does.
        RecepientMeterDto dto = new RecepientMeterDto(getId(), meterId, template);

        return mRecepientMeters.create(mUserId, dto, ApplicationRecepientMeter.class, RecepientMeter.class);
    }

    @Override
    public void deleteRecepientMeter(RecepientMeterDto dto)
    {
        mRecepientMeters.delete(mUserId, dto, RecepientMeter.class, "Id=?", new String[]{dto.Id});
    }

    @Override
    public void deleteRecepientMeter(String id)
    {
        // Deletes by id alone, passing Entities.RecepientMeter because no DTO is supplied.
        mRecepientMeters.delete(mUserId, id, Entities.RecepientMeter, RecepientMeter.class, "Id=?", new String[]{id});
    }

    @Override
    public IApplicationRecepientMeter getMeter(String id)
    {
        return mRecepientMeters.find(id);
    }

    @Override
    public ApplicationEntityList<ApplicationRecepientMeter> getMeters()
    {
        return mRecepientMeters;
    }
}
