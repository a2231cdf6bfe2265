/*
 * Base for meters in the application layer. It wraps a MeterDto and keeps the meter's readings in
 * an ApplicationEntityList, which writes creations and deletions through DataSource. Reading
 * lookups scan that list by id, by day, by year, or take its final element. The meter kind comes
 * from the runtime subclass, not from the dto.
 */
package ru.valrivik.hcs.application;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public abstract class ApplicationAbstractMeter extends ApplicationBaseEntity<MeterDto, Meter> implements IApplicationMeter {
    protected ApplicationBaseReading mInitialReading = null;
    /**
     * getLastReading takes this list's final element, so which reading counts as last depends on
     * the order entries were added.
     */
    protected ApplicationEntityList<ApplicationBaseReading> mReadings;

    public ApplicationAbstractMeter(IApplication application, String userId, long id, MeterDto dto, DataSource dataSource){
        super(application, userId, id, dto, dataSource);

        mReadings = new ApplicationEntityList<>(mApplication, dataSource);
    }

    public boolean isCalculated(){
        // True for CalculatedMeter and for any subclass of it.
        return this instanceof CalculatedMeter;
    }

    public boolean isEnabled(){
        return !mDto.Disabled;
    }

    public void update(MeterDto dto){
        // Writes the given dto to the row with the same Id. mDto in memory is not changed.
        mDataSource.update(mUserId, Meter.class, dto, "Id=?", new String[]{dto.Id});
    }

    public ApplicationBaseReading createReading(ReadingDto dto){
        // The meter id is stamped before storing so the saved reading points at this meter. create
        // also assigns a key if the dto is new.
        dto.MeterId = getId();
        return mReadings.create(mUserId, dto, ApplicationBaseReading.class, Reading.class);
    }

    public void deleteReading(ReadingDto dto){

        // Storage is touched only if a reading with this dto's id is in the list.
        mReadings.delete(mUserId, dto, Reading.class,"Id=?", new String[]{dto.Id});
    }

    public ApplicationEntityList<ApplicationBaseReading> getReadings(){
        return mReadings;
    }

    public IApplicationReading getReading(String id){
        return mReadings.find(id);
    }

    public IApplicationReading getReadingByDate(Date date){
        // Scans from the end, so the highest-index match wins. Initial readings and undated
        // readings are skipped. Dates are compared only after both pass through
        // HcsService.getDatePart.
        for (int index = mReadings.size() - 1; index >= 0; index--)
            if(mReadings.get(index).getDate() != null && !mReadings.get(index).isInitial() &&
                    HcsService.getDatePart(mReadings.get(index).getDate()).compareTo(HcsService.getDatePart(date)) == 0)
                return mReadings.get(index);

        return null;
    }

    public List<IApplicationReading> getReadingsByYear(int year){

        // Unlike getReadingByDate, initial readings are included here. The year comes from a
        // Calendar in the default time zone.
        Calendar calendar = Calendar.getInstance();
        List<IApplicationReading> result = new ArrayList<>();

        for (int index = 0; index < mReadings.size(); index++){

            Date readingDate = mReadings.get(index).getDate();

            if (readingDate != null){
                calendar.setTime(readingDate);

                if(calendar.get(Calendar.YEAR) == year)
                    result.add(mReadings.get(index));
            }
        }
        return result;
    }

    public IApplicationReading getLastReading(){

        // Null for an empty list.
        if(mReadings != null && mReadings.size() > 0)
            return mReadings.get(mReadings.size() - 1);

        return null;
    }

    @Override
    public String getId() {
        return mDto.Id;
    }

    public String getName() {
        return mDto.getName();
    }

    public String getNumber(){

        // A null number becomes "", so callers can use the result without a null check.
        if(mDto.Number == null)
            return "";

        return mDto.Number;
    }

    @Override
    public int getResourceId(){
        return mDto.ResourceId;
    }

    @Override
    public ApplicationBaseReading getInitialReading() {
        return mInitialReading;
    }

    public void setName(String name) {
        mDto.Name = name;
    }

    public void setNumber(String number){
        mDto.Number = number;
    }

    @Override
    public int getMeterType(){

        // Any subclass other than these three, CalculatedMeter included, falls through to Simple.
        if(this instanceof SewerageMeter)
            return MeterTypes.VirtualSewerage;

        if(this instanceof SummatorMeter)
            return MeterTypes.VirtualSum;

        if(this instanceof FormulaMeter)
            return MeterTypes.VirtualFormula;

        return MeterTypes.Simple;
    }

    @Override
    public int getTariffId(){
        return mDto.TariffTypeId;
    }
}
