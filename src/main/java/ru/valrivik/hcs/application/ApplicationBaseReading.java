/*
 * Wraps a ReadingDto of up to four register values, R1 to R4, and works out totals, previous
 * values and deltas against a linked previous reading. The link is set from outside through either
 * setPrevReading overload. Without a link, previous values are 0 and each delta equals the current
 * value. getConsumptionDays counts crossed day boundaries between the two dates.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class ApplicationBaseReading extends ApplicationBaseEntity<ReadingDto, Reading> implements IApplicationReading {

    /**
     * The constructor does not set this. It stays null until a caller links a reading.
     */
    protected IApplicationReading mPrevReading;

    public ApplicationBaseReading(IApplication application, String userId, long id, ReadingDto dto, DataSource dataSource) {
        super(application, userId, id, dto, dataSource);
    }

    public void update(ReadingDto dto){
        // Stores the given dto by its Id. mDto in memory is not replaced.
        mDataSource.update(mUserId, Reading.class, dto, "Id=?", new String[]{dto.Id});
    }

    /**
     * Both overloads assign the same field. A call with an ApplicationBaseReading argument picks
     * this more specific one.
     */
    public void setPrevReading(ApplicationBaseReading prevReading){
        mPrevReading = prevReading;
    }

    public String getId(){
        return mDto.Id;
    }

    @Override
    public String getMeterId() {
        return mDto.MeterId;
    }

    public Date getDate(){
        return mDto.Date;
    }

    public boolean isInitial() {
        return mDto.IsInitial;
    }

    public double getR1() {
        return mDto.R1;
    }

    public double getR2() {
        return mDto.R2;
    }

    public double getR3() {
        return mDto.R3;
    }

    public double getR4() {
        return mDto.R4;
    }

    public double getTotal(){
        // Example: R1 = 120.5 and R2 = 30 with the others 0 give 150.5.
        return mDto.R1 + mDto.R2 + mDto.R3 + mDto.R4;
    }

    @Override
    public IApplicationReading getPrevReading() {
        return mPrevReading;
    }

    @Override
    public void setPrevReading(IApplicationReading prevReading) {
        this.mPrevReading = prevReading;
    }

    @Override
    public double getPrevTotal() {

        // No previous reading means a previous total of 0.
        if(mPrevReading == null)
            return 0.0d;

        return mPrevReading.getTotal();
    }

    @Override
    public double getPrevR1() {

        if(mPrevReading == null)
            return 0.0d;

        return mPrevReading.getR1();
    }

    @Override
    public double getPrevR2() {

        if(mPrevReading == null)
            return 0.0d;

        return mPrevReading.getR2();
    }

    @Override
    public double getPrevR3() {

        if(mPrevReading == null)
            return 0.0d;

        return mPrevReading.getR3();
    }

    @Override
    public double getPrevR4() {

        if(mPrevReading == null)
            return 0.0d;

        return mPrevReading.getR4();
    }

    @Override
    public double getDeltaR1() {

        // With no previous reading the delta is the raw value, so R1 = 40 gives 40.
        if(mPrevReading == null)
            return mDto.R1;

        return this.mDto.R1 - mPrevReading.getR1();
    }

    @Override
    public double getDeltaR2() {
        if(mPrevReading == null)
            return mDto.R2;

        return this.mDto.R2 - mPrevReading.getR2();
    }

    @Override
    public double getDeltaR3() {
        if(mPrevReading == null)
            return mDto.R3;

        return this.mDto.R3  - mPrevReading.getR3();
    }

    @Override
    public double getDeltaR4() {

        if(mPrevReading == null)
            return mDto.R4;

        return this.mDto.R4 - mPrevReading.getR4();
    }

    @Override
    public double getDeltaTotal() {

        // Example: current R1 + R2 = 100 + 50 and previous 80 + 30 give 150 − 110 = 40.
        double curTotal = mDto.R1 + mDto.R2 + mDto.R3 + mDto.R4;

        if(mPrevReading == null)
            return curTotal;

        return curTotal - (mPrevReading.getR1() + mPrevReading.getR2() + mPrevReading.getR3() + mPrevReading.getR4());
    }

    @Override
    public int getConsumptionDays() {

        if(mPrevReading == null || mDto.Date == null || mPrevReading.getDate() == null)
            return 0;

        // Each epoch-millisecond time is divided by 86,400,000 as whole UTC days, and then the two
        // are subtracted. A previous reading at 23:00 and a current one at 01:00 the next day
        // (UTC) give 1, even though only two hours passed.
        return (int)(mDto.Date.getTime() / (24 * 3600 * 1000) - (int)(mPrevReading.getDate().getTime() / (24 * 3600 * 1000)));
    }
}
