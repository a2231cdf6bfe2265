/*
 * Keeps one house's meters and payees in memory and loads them from the data source. Meters are
 * loaded in two passes. The first pass builds every meter: device meters get their stored
 * readings, and calculated meters (sewerage, summator, formula) are built empty. The second pass
 * fills the shared ChainList from the whole list, then gives each calculated meter that list to
 * compute from. Each later change to the set of meters (create or delete) refills the chain and
 * recalculates the calculated meters. Reading events are passed only to the calculated meters.
 */
package ru.valrivik.hcs.application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationRecepient;
import ru.valrivik.hcs.interfaces.ICalculatedMeter;

public class ApplicationHouse extends ApplicationBaseEntity<HouseDto, House> implements IApplicationHouse
{
    /**
     * Holds every meter of the house, device and calculated, in load or sort order. Each
     * calculated meter is given this whole list, so it can refer to any other meter.
     */
    private ApplicationEntityList<ApplicationAbstractMeter> mMeters;
    private ApplicationEntityList<ApplicationRecepient>     mRecepients;
    /**
     * Rebuilt from mMeters after each change to the meter set. Calculated meters read from it, so
     * it must be filled before any of them calculates.
     */
    private ChainList                                       mChainList;

    public ApplicationHouse(IApplication application, String userId, long localId, HouseDto dto, DataSource dataSource)
    {
        // The lists start empty. Nothing is read until loadMeters and loadRecepients are called,
        // as ApplicationUser.loadHouses does for each house.
        super(application, userId, localId, dto, dataSource);

        mChainList = new ChainList();

        mMeters = new ApplicationEntityList<>(mApplication, dataSource);
        mRecepients = new ApplicationEntityList<>(mApplication, dataSource);
    }

    @Override
    public void loadMeters()
    {
        // Only this house's meters are read, by HouseId, in ascending SortIndex order, so mMeters
        // starts out in that order.
        List<Meter> meters = mDataSource.get(
                Meter.class,
                new String[]{"HouseId"},
                new String[]{mDto.Id},
                "SortIndex ASC");

        for (int i = 0; i < meters.size(); i++)
        {
            Meter meter = meters.get(i);

            MeterDto dto = DataMapping.createDto(meter, MeterDto.class);

            // meter types: 4 - sewerage, 3 - summator, 2 - formula, otherwise device
            if (meter.MeterTypeId == MeterTypes.VirtualSewerage)
            {
                SewerageMeter sewerageMeter = new SewerageMeter(mApplication, mUserId, meter._id, dto, mDataSource);

                mMeters.add(sewerageMeter);
            }
            else if (meter.MeterTypeId == MeterTypes.VirtualSum)
            {
                dto.ResourceId = meter.ResourceId;

                SummatorMeter summatorMeter = new SummatorMeter(mApplication, mUserId, meter._id, dto, mDataSource);

                mMeters.add(summatorMeter);
            }
            else if (meter.MeterTypeId == MeterTypes.VirtualFormula)
            {
                FormulaMeter formulaMeter = new FormulaMeter(mApplication, mUserId, meter._id, dto, mDataSource);

                mMeters.add(formulaMeter);
            }
            else
            {
                // Readings are read per device meter by its Id, oldest Date first, so they are
                // added to the meter in date order.
                List<Reading> readings = mDataSource.get(Reading.class, new String[]{"MeterId"}, new String[]{meter.Id}, "Date ASC");

                DeviceMeter deviceMeter = new DeviceMeter(mApplication, mUserId, meter._id, dto, mDataSource);

                for (int j = 0; j < readings.size(); j++)
                {
                    DeviceReading reading = new DeviceReading(mApplication, mUserId, readings.get(j)._id, readings.get(j), mDataSource);

                    deviceMeter.addReading(reading);
                }

                mMeters.add(deviceMeter);
            }
        }

        // The second pass runs only after every meter exists. The chain is filled first, and then
        // each calculated meter receives the full list, so a meter can use one that comes after it
        // in SortIndex order.
        mChainList.fill(mMeters);

        for (int i = 0; i < mMeters.size(); i++)
        {
            ApplicationAbstractMeter meter = mMeters.get(i);

            // Device meters match no case and are left as loaded. This pass calls the one-argument
            // calculate, while the create methods pass a reading class.
            switch (meter.getMeterType())
            {
                case MeterTypes.VirtualSewerage:
                {
                    SewerageMeter sewerageMeter = (SewerageMeter) meter;

                    sewerageMeter.addMeters(mMeters);

                    sewerageMeter.calculate(mChainList);

                    break;
                }
                case MeterTypes.VirtualSum:
                {
                    SummatorMeter summatorMeter = (SummatorMeter) meter;

                    summatorMeter.addMeters(mMeters);

                    summatorMeter.calculate(mChainList);

                    break;
                }

                case MeterTypes.VirtualFormula:
                {
                    FormulaMeter formulaMeter = (FormulaMeter) meter;

                    formulaMeter.addMeters(mMeters);

                    formulaMeter.calculate(mChainList);

                    break;
                }
            }
        }
    }

    @Override
    public void loadRecepients()
    {
        // Payees are read by this house's Id. Each one loads its meter links before it is added,
        // so the links can be searched at once, as deleteMeter does.
        List<Recepient> recepients = mDataSource.get(
                Recepient.class,
                new String[]{"HouseId"},
                new String[]{getId()},
                "SortIndex");

        for (int i = 0; i < recepients.size(); i++)
        {
            RecepientDto dto = DataMapping.createDto(recepients.get(i), RecepientDto.class);

            ApplicationRecepient recepient = new ApplicationRecepient(
                    mApplication, mUserId, recepients.get(i)._id, dto, mDataSource);

            recepient.loadMeters();

            mRecepients.add(recepient);
        }
    }

    @Override
    public void update(HouseDto dto)
    {
        // Matches the stored row on the DTO's own getId(), not on this object's id.
        super.update(House.class, dto, "Id=?", new String[]{String.valueOf(dto.getId())});
    }

    @Override
    public IApplicationMeter createDeviceMeter(MeterDto dto) throws NotPremiumException
    {
        // Device meters are limited per house by allowCreateDeviceMeter. The other meter kinds
        // only check isPremium.
        if (!mApplication.allowCreateDeviceMeter(getId()))
        {
            throw new NotPremiumException();
        }

        // HouseId is overwritten, so the new meter always belongs to this house whatever the
        // caller set.
        dto.HouseId = getId();

        IApplicationMeter meter = mMeters.create(mUserId, dto, DeviceMeter.class, Meter.class);

        return meter;
    }

    @Override
    public IApplicationMeter createSummatorMeter(MeterDto dto) throws NotPremiumException
    {
        if (!mApplication.isPremium())
        {
            throw new NotPremiumException();
        }

        dto.HouseId = getId();

        IApplicationMeter meter = mMeters.create(mUserId, dto, SummatorMeter.class, Meter.class);

        // The chain is refilled before calculating so it includes the new meter. The meter then
        // gets the full list and builds its values as SummatorReading objects.
        mChainList.fill(mMeters);

        // create returns only the interface type, so the instanceof check gates the calculation
        // steps.
        if (meter instanceof ICalculatedMeter)
        {
            ICalculatedMeter calculatedMeter = (ICalculatedMeter) meter;

            calculatedMeter.addMeters(mMeters);

            calculatedMeter.calculate(mChainList, SummatorReading.class);
        }

        return meter;
    }

    @Override
    public IApplicationMeter createSewerageMeter(MeterDto dto) throws NotPremiumException
    {
        if (!mApplication.isPremium())
        {
            throw new NotPremiumException();
        }

        dto.HouseId = getId();

        IApplicationMeter meter = mMeters.create(mUserId, dto, SewerageMeter.class, Meter.class);

        // Same order as for summators: refill the chain, hand over the list, then calculate with
        // SewerageReading.
        mChainList.fill(mMeters);

        if (meter instanceof ICalculatedMeter)
        {
            ICalculatedMeter calculatedMeter = (ICalculatedMeter) meter;

            calculatedMeter.addMeters(mMeters);

            calculatedMeter.calculate(mChainList, SewerageReading.class);
        }

        return meter;
    }

    @Override
    public IApplicationMeter createFormulaMeter(MeterDto dto) throws NotPremiumException
    {
        if (!mApplication.isPremium())
        {
            throw new NotPremiumException();
        }

        dto.HouseId = getId();

        IApplicationMeter meter = mMeters.create(mUserId, dto, FormulaMeter.class, Meter.class);

        // Same order again, with results built as FormulaReading.
        mChainList.fill(mMeters);

        if (meter instanceof ICalculatedMeter)
        {
            ICalculatedMeter formulaMeter = (ICalculatedMeter) meter;

            formulaMeter.addMeters(mMeters);

            formulaMeter.calculate(mChainList, FormulaReading.class);
        }

        return meter;
    }

    @Override
    public void deleteMeter(MeterDto dto)
    {
        // Before the meter is removed, each payee link whose MeterId matches its id, ignoring
        // case, is deleted without a log entry.
        for (int i = 0; i < mRecepients.size(); i++)
        {
            ApplicationEntityList<ApplicationRecepientMeter> recepientMeters = mRecepients.get(i).getMeters();

            for (int j = 0; j < recepientMeters.size(); j++)
            {
                RecepientMeterDto recepientMeter = recepientMeters.get(j).getDto();

                if (recepientMeter.MeterId.equalsIgnoreCase(dto.getId()))
                {
                    recepientMeters.deleteWithoutLog(
                            recepientMeter,
                            RecepientMeter.class,
                            "Id=?", new String[]{recepientMeter.Id});
                }
            }
        }

        // After the meter is deleted, the chain is refilled without it. Each remaining calculated
        // meter gets the new list and is recalculated, so none keeps using the removed meter.
        mMeters.delete(mUserId, dto, Meter.class, "Id=?", new String[]{dto.Id});

        mChainList.fill(mMeters);

        for (int i = 0; i < mMeters.size(); i++)
        {
            ApplicationAbstractMeter meter = mMeters.get(i);

            if (meter instanceof ICalculatedMeter)
            {
                ICalculatedMeter calculatedMeter = (ICalculatedMeter) meter;

                calculatedMeter.addMeters(mMeters);

                recalcMeter(calculatedMeter);
            }
        }
    }

    @Override
    public IApplicationMeter getMeter(String id)
    {
        return mMeters.find(id);
    }

    @Override
    public ApplicationEntityList<ApplicationAbstractMeter> getMeters()
    {
        return mMeters;
    }

    @Override
    public List<ApplicationAbstractMeter> getEnabledMeters()
    {
        // A new list is built on each call, in mMeters order, and disabled meters are left out.
        List<ApplicationAbstractMeter> meters = new ArrayList<>();

        for (int i = 0; i < mMeters.size(); i++)
        {
            if (mMeters.get(i).isEnabled())
            {
                meters.add(mMeters.get(i));
            }
        }

        return meters;
    }

    @Override
    public IApplicationMeter getEnabledMeter(int index)
    {
        // The index counts enabled meters only. Example: A enabled, B disabled, C enabled. Index 1
        // gives C, and index 2 gives null.
        List<ApplicationAbstractMeter> meters = getEnabledMeters();

        if (meters != null && meters.size() > index)
        {
            return meters.get(index);
        }

        return null;
    }

    @Override
    public IApplicationRecepient createRecepient(RecepientDto dto)
    {
        // The payee is tied to this house and starts with no meter links.
        dto.HouseId = getId();

        return mRecepients.create(mUserId, dto, ApplicationRecepient.class, Recepient.class);
    }

    @Override
    public void deleteRecepient(RecepientDto dto)
    {
        // Only the payee and its row are removed. Meters and the chain are left unchanged.
        mRecepients.delete(mUserId, dto, Recepient.class, "Id=?", new String[]{dto.Id});
    }

    @Override
    public IApplicationRecepient getRecepient(String id)
    {
        return mRecepients.find(id);
    }

    @Override
    public ApplicationEntityList<ApplicationRecepient> getRecepients()
    {
        return mRecepients;
    }

    @Override
    public Date getLastReadingDate()
    {
        // The date comes from the chain list, so it reflects whatever the chain was last filled or
        // appended with.
        return mChainList.getLastDate();
    }

    @Override
    public void appendReadingToChain(ReadingDto reading)
    {
        // Only the chain changes here. Calculated meters learn of the reading through the
        // onReading* methods.
        mChainList.append(reading);
    }

    /**
     * The reading class is chosen by the concrete meter type. An ICalculatedMeter of any other
     * class is not calculated.
     */
    private void recalcMeter(ICalculatedMeter meter)
    {
        if (meter instanceof SewerageMeter)
        {
            meter.calculate(mChainList, SewerageReading.class);
        }
        else if (meter instanceof SummatorMeter)
        {
            meter.calculate(mChainList, SummatorReading.class);
        }
        else if (meter instanceof FormulaMeter)
        {
            meter.calculate(mChainList, FormulaReading.class);
        }
    }

    @Override
    public void onReadingCreated(Date date)
    {
        // Only calculated meters get the date. Device meters hold their own readings and are
        // skipped.
        for (int i = 0; i < mMeters.size(); i++)
        {
            ApplicationAbstractMeter meter = mMeters.get(i);

            if (meter instanceof ICalculatedMeter)
            {
                ((ICalculatedMeter) meter).onReadingCreated(date);
            }
        }
    }

    @Override
    public void onReadingUpdated(Date date)
    {
        for (int i = 0; i < mMeters.size(); i++)
        {
            ApplicationAbstractMeter meter = mMeters.get(i);

            if (meter instanceof ICalculatedMeter)
            {
                ((ICalculatedMeter) meter).onReadingUpdated(date);
            }
        }
    }

    @Override
    public void onReadingDeleted(Date date)
    {
        for (int i = 0; i < mMeters.size(); i++)
        {
            ApplicationAbstractMeter meter = mMeters.get(i);

            if (meter instanceof ICalculatedMeter)
            {
                ((ICalculatedMeter) meter).onReadingDeleted(date);
            }
        }
    }

    @Override
    public void sortMeters()
    {
        // Sorts mMeters in place by ascending SortIndex. Collections.sort is stable, so meters
        // with equal SortIndex keep their order. Example: 2, 0, 1 becomes 0, 1, 2.
        Collections.sort(mMeters, new Comparator<ApplicationAbstractMeter>()
        {
            @Override
            public int compare(ApplicationAbstractMeter o1, ApplicationAbstractMeter o2)
            {
                if (o1.getDto().SortIndex == o2.getDto().SortIndex)
                {
                    return 0;
                }

                return o1.getDto().SortIndex > o2.getDto().SortIndex ? 1 : -1;
            }
        });
    }

    @Override
    public int getMetersCount()
    {
        return mMeters.size();
    }
}
