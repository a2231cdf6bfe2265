/*
 * A virtual meter that sums the readings of simple meters sharing its resource. onReadingCreated
 * collects each source meter's reading for a date into a SummatorReading and totals it. New
 * readings are inserted into the list in date order, each linked to the reading before it.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class SummatorMeter extends CalculatedMeter {
    public SummatorMeter(IApplication application, String userId, long id, MeterDto meter, DataSource dataSource) {
        super(application, userId, id, meter, dataSource);
        this.mMeters = new ApplicationEntityList<>(this.mApplication, dataSource);
        this.mDto.MeterTypeId = MeterTypes.VirtualSum;
    }

    @Override
    public void addMeter(ApplicationAbstractMeter meter) {
        // Only simple meters of this meter's resource count, and a meter whose id matches this
        // one's, ignoring case, is skipped so it never sums itself.
        if ((meter.getMeterType() == MeterTypes.Simple) && (meter.getResourceId() == this.mDto.ResourceId) && (!meter.getId().equalsIgnoreCase(this.getId()))) {
            this.mMeters.add(meter);
        }
    }

    @Override
    public void onReadingCreated(Date readingDate) {
        boolean isEdit = false;
        // A reading already on this date is cleared, refilled and recalculated, and keeps its
        // place and links.
        SummatorReading newReading = (SummatorReading) this.getReadingByDate(readingDate);
        if (newReading != null) {
            newReading.Readings.clear();
            isEdit = true;
        }
        else {
            newReading = new SummatorReading(this.mApplication, mUserId, 0L, readingDate, this.mDataSource);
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
                // Full timestamps are compared here, while the sewerage meter compares only the
                // day part. The new reading goes before the first later one and takes over that
                // reading's previous link.
                if (readingDate.compareTo(this.mReadings.get(i).getDate()) == -1) {
                    newReading.setPrevReading(this.mReadings.get(i).getPrevReading());
                    this.mReadings.get(i).setPrevReading(newReading);
                    this.mReadings.add(i, newReading);
                    inserted = true;
                    break;
                }
            }
            // With no later reading, it is appended at the end and linked to the last one, if any.
            if (!inserted) {
                if (this.mReadings.size() > 0) {
                    newReading.mPrevReading = this.mReadings.get(this.mReadings.size() - 1);
                }
                this.mReadings.add(newReading);
            }
        }
    }

    public void calculate(ChainList chain) {
        super.calculate(chain, SummatorReading.class);
    }
}
