/*
 * A sewerage reading that has no value of its own but totals the readings of its source meters for
 * one date. calculate sums their values and deltas. When initial readings are present, it also
 * builds a separate starting reading from their values to serve as the previous reading.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class SewerageReading extends VirtualReading {
    private double mDeltaR1;
    private double mDeltaR2;
    private double mDeltaR3;
    private double mDeltaR4;

    public SewerageReading(IApplication application, String userId, long id, Date date, DataSource dataSource) {
        super(application, userId, id, new ReadingDto(), dataSource);
        // A null date marks the reading as initial and leaves its date unset; calculate uses this
        // to build its starting reading.
        if (date == null) {
            this.mDto.IsInitial = true;
        }
        else {
            this.mDto.IsInitial = false;
            this.mDto.Date = date;
        }
        this.mDto.R1 = 0.0D;
        this.mDto.R2 = 0.0D;
        this.mDto.R3 = 0.0D;
        this.mDto.R4 = 0.0D;
        mDeltaR1 = 0.0D;
        mDeltaR2 = 0.0D;
        mDeltaR3 = 0.0D;
        mDeltaR4 = 0.0D;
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
        // Totals are reset first because calculate runs again after an edit refills Readings;
        // without this, old sums would be added twice.
        this.mDto.R1 = 0;
        this.mDto.R2 = 0;
        this.mDto.R3 = 0;
        this.mDto.R4 = 0;
        this.mDeltaR1 = 0.0D;
        this.mDeltaR2 = 0.0D;
        this.mDeltaR3 = 0.0D;
        this.mDeltaR4 = 0.0D;
        // E.g. cold water R1 12.5 with delta 2.0 plus hot water R1 7.5 with delta 1.0 give R1 20.0
        // and delta 3.0; with no sources, all totals stay zero.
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
        // Only the R1 to R4 values of the initial readings are summed into the new previous
        // reading; its deltas stay at the zero set by its constructor.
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
