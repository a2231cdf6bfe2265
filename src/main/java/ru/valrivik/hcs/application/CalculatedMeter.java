/*
 * Base for virtual meters whose readings are built from the readings of other meters held in
 * mMeters. Subclasses choose which meters are accepted through addMeter, and what a new source
 * reading does through onReadingCreated. This class keeps the virtual readings in step when a
 * source reading is updated or deleted. calculate rebuilds every virtual reading from a ChainList
 * of dates and links each one to the reading before it. The chain should be sorted ascending, as
 * ChainList.fill leaves it, so those links run in date order.
 */
package ru.valrivik.hcs.application;

import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;
import ru.valrivik.hcs.interfaces.ICalculatedMeter;

public abstract class CalculatedMeter extends ApplicationAbstractMeter implements ICalculatedMeter {

    /**
     * Source meters; addMeters replaces the whole set, and each path below looks up their readings
     * by date.
     */
    public ApplicationEntityList<ApplicationAbstractMeter> mMeters;

    public CalculatedMeter(IApplication application, String userId, long keyId, MeterDto meter, DataSource dataSource) {
        super(application, userId, keyId, meter, dataSource);
        mMeters = new ApplicationEntityList<>(mApplication, dataSource);
        mDto.MeterTypeId = MeterTypes.VirtualSewerage;
    }

    @Override
    public ApplicationBaseReading createReading(ReadingDto reading) {
        ApplicationBaseReading virtualReading = super.createReading(reading);
        // Initial readings trigger no recalculation; only other readings pass their date on.
        if (!reading.IsInitial) {
            onReadingCreated(reading.Date);
        }
        return virtualReading;
    }

    @Override
    public void deleteReading(ReadingDto reading) {
        super.deleteReading(reading);
        if (!reading.IsInitial) {
            onReadingDeleted(reading.Date);
        }
    }

    @Override
    public abstract void onReadingCreated(Date readingDate);

    public void addMeters(ApplicationAbstractMeter... meters) {
        // Clearing first makes this a replacement, and every meter goes through addMeter so the
        // subclass can reject it.
        mMeters.clear();
        for(int i=0;i<meters.length;i++) {
            addMeter(meters[i]);
        }
    }

    @Override
    public void addMeters(List<ApplicationAbstractMeter> meters) {
        mMeters.clear();
        for(int i=0;i<meters.size();i++) {
            addMeter(meters.get(i));
        }
    }

    @Override
    public abstract void addMeter(ApplicationAbstractMeter meter);

    @Override
    public void onReadingUpdated(Date readingDate) {
        for(int i=0;i<mReadings.size();i++) {
            VirtualReading virtualReading = (VirtualReading)mReadings.get(i);
            // Dates match by date part only; the first match is rebuilt from what each source
            // meter holds on that date now.
            if (HcsService.datePartsEquals(virtualReading.getDate(), readingDate)) {
                virtualReading.Readings.clear();
                for(int a=0;a<mMeters.size();a++) {
                    IApplicationMeter meter = mMeters.get(a);
                    IApplicationReading reading = meter.getReadingByDate(readingDate);
                    if (reading != null)
                        virtualReading.Readings.add(reading);
                }
                virtualReading.calculate();
                break;
            }
        }
    }

    @Override
    public void onReadingDeleted(Date readingDate) {
        for(int i=0;i<mReadings.size();i++) {
            VirtualReading virtualReading = (VirtualReading)mReadings.get(i);
            if (HcsService.datePartsEquals(virtualReading.getDate(), readingDate)) {
                virtualReading.Readings.clear();
                for(int a=0;a<mMeters.size();a++) {
                    IApplicationMeter meter = mMeters.get(a);
                    IApplicationReading reading = meter.getReadingByDate(readingDate);
                    if (reading != null)
                        virtualReading.Readings.add(reading);
                }
                // Unlike the update path, the loop does not stop at a match, and a virtual reading
                // left with no source readings is dropped instead of recalculated.
                if (virtualReading.Readings.size() > 0) {
                    virtualReading.calculate();
                } else {
                    mReadings.remove(virtualReading);
                }
            }
        }
    }

    @Override
    public <TReading extends VirtualReading> void calculate(ChainList chain, Class<TReading> readingClass) {
        mReadings.clear();
        try {
            for (int i = 0; i < chain.size(); i++) {
                if (chain.get(i).Date == null)
                    continue;
                // Created by reflection, so the class needs a public constructor taking
                // (IApplication, String, long, Date, DataSource); keyId is always 0.
                VirtualReading virtualReading = readingClass.getConstructor(IApplication.class, String.class, long.class, Date.class, DataSource.class).newInstance(mApplication, mUserId, 0, chain.get(i).Date, mDataSource);
                for (int a = 0; a < mMeters.size(); a++) {
                    IApplicationMeter meter = mMeters.get(a);
                    IApplicationReading reading = meter.getReadingByDate(virtualReading.getDate());
                    if (reading != null) {
                        virtualReading.Readings.add(reading);

                        // A source reading that directly follows its meter's initial reading
                        // brings that initial reading along.
                        IApplicationReading prevVirtualReading = reading.getPrevReading();
                        if (prevVirtualReading != null && prevVirtualReading.isInitial()) {
                            virtualReading.mInitialReadings.add(prevVirtualReading);
                        }
                    }
                }
                // Dates with no source reading produce no virtual reading.
                if (virtualReading.Readings == null || virtualReading.Readings.size() <= 0) {
                    continue;
                }
                virtualReading.calculate();
                // With no previous link of its own, the reading is linked to the last one added.
                if (virtualReading.mPrevReading == null && mReadings.size() > 0)
                    virtualReading.mPrevReading = mReadings.get(mReadings.size() - 1);
                mReadings.add(virtualReading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
