/*
 * A virtual sewerage meter whose readings are totals of the readings of the simple cold and hot
 * water meters given to addMeter. When a reading date appears, onReadingCreated gathers each
 * source meter's reading for that date into one SewerageReading and has it total them. It keeps
 * the meter's reading list in date order, with each reading linked to the one before it.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.Constants.Resources;
import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class SewerageMeter extends CalculatedMeter {
    public SewerageMeter(IApplication application, String userId, long id, MeterDto meter, DataSource dataSource) {
        super(application, userId, id, meter, dataSource);
        this.mMeters = new ApplicationEntityList<>(this.mApplication, dataSource);
        this.mDto.MeterTypeId = MeterTypes.VirtualSewerage;
    }

    @Override
    public void addMeter(ApplicationAbstractMeter meter) {
        // Meters of any other type or resource are ignored without notice, so only simple cold and
        // hot water meters feed the sums.
        int resourceId = meter.getResourceId();
        if ((meter.getMeterType() == MeterTypes.Simple) && ((resourceId == Resources.METER_COLD_WATER) || (resourceId == Resources.METER_HOT_WATER))) {
            this.mMeters.add(meter);
        }
    }

    @Override
    public void onReadingCreated(Date readingDate) {
        boolean isEdit = false;
        // An existing reading on this date is rebuilt in place: its sources are cleared and
        // gathered again, and it keeps its position and links.
        SewerageReading newReading = (SewerageReading) this.getReadingByDate(readingDate);
        if (newReading != null) {
            newReading.Readings.clear();
            isEdit = true;
        }
        else {
            newReading = new SewerageReading(this.mApplication, mUserId, 0L, readingDate, this.mDataSource);
        }
        for (int i = 0; i < this.mMeters.size(); i++) {
            IApplicationReading meterReading = this.mMeters.get(i).getReadingByDate(newReading.getDate());
            if (meterReading != null) {
                newReading.Readings.add(meterReading);
            }
        }
        newReading.calculate();
        if (!isEdit) {
            boolean inserted = false;
            for (int i = 0; i < this.mReadings.size(); i++) {
                // Only the day part is compared, so the new reading goes before the first one on a
                // later day. E.g. with Jan 10 and Jan 20 stored, Jan 15 takes Jan 20's previous
                // (Jan 10), becomes Jan 20's previous and lands at index 1.
                if (HcsService.getDatePart(readingDate).compareTo(HcsService.getDatePart(this.mReadings.get(i).getDate())) == -1) {
                    newReading.setPrevReading(this.mReadings.get(i).getPrevReading());
                    this.mReadings.get(i).setPrevReading(newReading);
                    this.mReadings.add(i, newReading);
                    inserted = true;
                    break;
                }
            }
            // No later reading exists, so the new one is appended and linked to the current last
            // reading, or to nothing when the list is empty.
            if (!inserted) {
                if (this.mReadings.size() > 0) {
                    newReading.mPrevReading = this.mReadings.get(this.mReadings.size() - 1);
                }
                this.mReadings.add(newReading);
            }
        }
    }

    public void calculate(ChainList chain) {
        super.calculate(chain, SewerageReading.class);
    }
}
