/*
 * Backs a meter edit screen. setMeter copies the meter's name, number, location, unit and initial
 * reading values into LiveData that the view edits, and derives display flags from the meter and
 * tariff types. save writes the edited values back and, for a DeviceMeter, either updates the
 * stored initial reading or creates one. setMeter must run first; until then the getters that
 * consult the meter return defaults and the setters do nothing. The formula, the tariff and the
 * disabled flag are read and written directly on the meter's DTO rather than through LiveData.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.DeviceMeter;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class MeterViewModel extends ViewModel {

    /**
     * These defaults stay in place for any meter type outside the three switch cases. setMeter
     * only sets flags and never clears them, so a second call with a different type keeps the
     * flags from earlier calls.
     */
    private int mDescriptionId = R.string.empty;

    private boolean mShowResourceSelect = false;

    private boolean mShowLocation = true;

    private boolean mHasFormula = false;

    /**
     * Compared with >= in the showTwo/Three/FourthTariff methods, so a higher tariff id shows
     * every row whose threshold it reaches.
     */
    private int mTariffTypeId = Constants.TariffTypes.One;

    private MutableLiveData<IApplicationMeter> mMeter = new MutableLiveData<IApplicationMeter>();
    /**
     * Holds the same ReadingDto object that save later fills with the edited R values.
     */
    private MutableLiveData<ReadingDto> mInitReading = new MutableLiveData<ReadingDto>();

    private MutableLiveData<String> mName = new MutableLiveData<String>();
    private MutableLiveData<String> mNumber = new MutableLiveData<String>();
    private MutableLiveData<String> mLocation = new MutableLiveData<String>();
    private MutableLiveData<String> mUM = new MutableLiveData<String>();
    private MutableLiveData<Double> mR1 = new MutableLiveData<Double>();
    private MutableLiveData<Double> mR2 = new MutableLiveData<Double>();
    private MutableLiveData<Double> mR3 = new MutableLiveData<Double>();
    private MutableLiveData<Double> mR4 = new MutableLiveData<Double>();

    private MutableLiveData<Event<String>> mEditFormulaEvent= new MutableLiveData<>();


    public void setMeter(IApplicationMeter meter){

        mMeter.setValue(meter);

        // meter must be non-null here, because getDto is called on it straight away.
        mName.setValue(meter.getDto().Name);
        mNumber.setValue(meter.getDto().Number);
        mLocation.setValue(meter.getDto().Location);
        mUM.setValue(meter.getDto().UM);

        ReadingDto reading;
        IApplicationReading initialReading = meter.getInitialReading();
        // A meter without an initial reading gets a blank one, so the R fields always start with
        // values; save then decides whether to store it.
        if(initialReading==null)
            reading = ReadingDto.createInitial();
        else
            reading = initialReading.getDto();

        mInitReading.setValue(reading);
        mR1.setValue(reading.R1);
        mR2.setValue(reading.R2);
        mR3.setValue(reading.R3);
        mR4.setValue(reading.R4);

        // setMeterTariff does not update this copy, so the show*Tariff methods keep reflecting the
        // value read here, while getMeterTariff asks the meter.
        mTariffTypeId = meter.getTariffId();


        int meterTypeId=meter.getMeterType();
        // Ordinary meter types match no case and keep the defaults: location shown, no resource
        // selector, no formula and an empty description.
        switch (meterTypeId) {
            case Constants.MeterTypes.VirtualFormula://ФОРМУЛА
                mDescriptionId=R.string.meter_description_formula;
                mShowLocation = false;
                mHasFormula=true;
                break;
            case Constants.MeterTypes.VirtualSum://сумматор
                mDescriptionId=R.string.meter_description_summator;
                mShowResourceSelect = true;
                mShowLocation = false;
                break;
            case Constants.MeterTypes.VirtualSewerage://ЛИВНЕВКА
                mDescriptionId=R.string.meter_description_sewerage;
                mShowLocation = false;
                break;

        }

    }



    public MutableLiveData<String> getName() {
        return mName;
    }

    public MutableLiveData<String> getNumber() {
        return mNumber;
    }

    public MutableLiveData<String> getLocation() {
        return mLocation;
    }

    public MutableLiveData<String> getUM() {
        return mUM;
    }

    public MutableLiveData<Double> getR1() {
        return mR1;
    }

    public MutableLiveData<Double> getR2() {
        return mR2;
    }

    public MutableLiveData<Double> getR3() {
        return mR3;
    }

    public MutableLiveData<Double> getR4() {
        return mR4;
    }

    /**
     * Reads the DTO at call time, so it reflects setMeterDisabled at once; it gives false while no
     * meter is set.
     */
    public boolean getDisabled() {
        if (mMeter.getValue() == null)
            return false;
        return mMeter.getValue().getDto().Disabled;
    }


    public int getDescription(){
        return mDescriptionId;
    }

    public boolean showResourceSelect(){
        return mShowResourceSelect;
    }

    public boolean showLocation(){
        return mShowLocation;
    }

    public boolean hasFormula(){
        return mHasFormula;
    }

    public boolean showTwoTariff(){
        return mTariffTypeId >= Constants.TariffTypes.Two;
    }

    public boolean showThreeTariff(){
        return mTariffTypeId >= Constants.TariffTypes.Three;
    }

    public boolean showFourthTariff(){
        return mTariffTypeId >= Constants.TariffTypes.Fourth;
    }

    /**
     * Falls back to tariff One when no meter has been set.
     */
    public int getMeterTariff(){
        IApplicationMeter meter = mMeter.getValue();
        if(meter!=null)
            return meter.getTariffId();

        return Constants.TariffTypes.One;
    }

    /**
     * Writes straight into the meter's DTO and does nothing before setMeter.
     */
    public void setMeterTariff(int id) {
        IApplicationMeter m = mMeter.getValue();
        if (m != null)
            m.getDto().TariffTypeId=id;
    }

    public void setMeterFormula(String formula) {
        IApplicationMeter m = mMeter.getValue();
        if (m != null)
            m.getDto().Formula=formula;
    }

    public String getMeterFormula() {
        IApplicationMeter m = mMeter.getValue();
        if (m != null)
            return m.getDto().Formula;
        return null;
    }

    public void setMeterDisabled(boolean b) {
        IApplicationMeter m = mMeter.getValue();
        if (m != null)
            m.getDto().Disabled=b;
    }

    /**
     * The four R values are written into the same ReadingDto object held since setMeter. Name,
     * Number, Location and UM go back to the meter's DTO.
     */
    public void save(){
        IApplicationMeter meter = mMeter.getValue();
        ReadingDto reading = mInitReading.getValue();

        // Null only when setMeter has never run.
        if(reading!=null){
            reading.R1=mR1.getValue();
            reading.R2=mR2.getValue();
            reading.R3=mR3.getValue();
            reading.R4=mR4.getValue();
        }


        if (meter!=null){
            meter.getDto().Name=mName.getValue();
            meter.getDto().Number=mNumber.getValue();
            meter.getDto().Location=mLocation.getValue();
            meter.getDto().UM=mUM.getValue();

            // Only a DeviceMeter has its reading stored; for other meters the edited values stay
            // only in the DTO object.
            if (meter instanceof DeviceMeter && reading!=null){
                // A new reading is created only when isNotZero holds, so an untouched blank
                // reading is not stored; an existing reading is updated whatever its values.
                if (reading.isNew()){
                    if(reading.isNotZero())
                        ((DeviceMeter)meter).createReading(reading);
                }else
                    meter.getInitialReading().update(reading);
            }
        }
    }

    public void setEditFormulaEvent(){
        // Fires only for formula meters once a meter is set; a null formula is sent as an empty
        // string.
        if(mMeter.getValue()!=null && hasFormula())
            mEditFormulaEvent.setValue(new Event<>(mMeter.getValue().getDto().Formula == null ? "" : mMeter.getValue().getDto().Formula));
    }

    public LiveData<Event<String>> getEditFormulaEvent(){
        return mEditFormulaEvent;
    }
}
