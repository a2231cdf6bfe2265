/*
 * A summing reading whose values are the totals of its source readings for one date, recomputed by
 * calculate. Its deltas are kept in fields, not in the DTO.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class SummatorReading extends VirtualReading {
    private double mDeltaR1 = 0.0D;
    private double mDeltaR2 = 0.0D;
    private double mDeltaR3 = 0.0D;
    private double mDeltaR4 = 0.0D;

    public SummatorReading(IApplication application, String userId, long id, Date date, DataSource dataSource) {
        // The DTO comes from ReadingDto.createNew with the given date, whereas the sewerage
        // reading fills its DTO field by field.
        super(application, userId, id, ReadingDto.createNew(date), dataSource);
    }

    @Override
    public double getDeltaR1() {
        return mDeltaR1;
    }

    @Override
    public double getDeltaR2() {
        return mDeltaR2;
    }

    @Override
    public double getDeltaR3() {
        return mDeltaR3;
    }

    @Override
    public double getDeltaR4() {
        return mDeltaR4;
    }

    @Override
    public void calculate() {
        // Everything is zeroed before summing, so recalculating after an edit refills Readings
        // gives fresh totals; e.g. source R2 values 3.0 and 4.5 give R2 7.5.
        this.mDto.R1 = 0.0D;
        this.mDto.R2 = 0.0D;
        this.mDto.R3 = 0.0D;
        this.mDto.R4 = 0.0D;
        this.mDeltaR1 = 0.0D;
        this.mDeltaR2 = 0.0D;
        this.mDeltaR3 = 0.0D;
        this.mDeltaR4 = 0.0D;
        for (int r = 0; r < this.Readings.size(); r++) {
            IApplicationReading reading = Readings.get(r);
            this.mDto.R1 += reading.getR1();
            this.mDto.R2 += reading.getR2();
            this.mDto.R3 += reading.getR3();
            this.mDto.R4 += reading.getR4();
            this.mDeltaR1 += reading.getDeltaR1();
            this.mDeltaR2 += reading.getDeltaR2();
            this.mDeltaR3 += reading.getDeltaR3();
            this.mDeltaR4 += reading.getDeltaR4();
        }
        // When initial readings are present, the previous reading is replaced by a new reading
        // made with a null date, so it is marked initial. It holds the summed R values of those
        // readings, and its deltas are zero.
        if (this.mInitialReadings.size() > 0) {
            this.mPrevReading = new SewerageReading(mApplication, mUserId, 0L, null, this.mDataSource);
            for (int s = 0; s < this.mInitialReadings.size(); s++) {
                IApplicationReading reading = mInitialReadings.get(s);
                this.mPrevReading.getDto().R1 += reading.getR1();
                this.mPrevReading.getDto().R2 += reading.getR2();
                this.mPrevReading.getDto().R3 += reading.getR3();
                this.mPrevReading.getDto().R4 += reading.getR4();
            }
        }
    }
}
