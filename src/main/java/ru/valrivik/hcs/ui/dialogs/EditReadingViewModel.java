/*
 * Holds the editable state of one meter reading for the edit dialog. The state is up to four
 * current values, the previous reading's four values and the date, each as LiveData the layout
 * binds to. The constructor copies values from the reading and turns zeros into empty fields. save
 * copies them back, turns empty fields into zero, and either sets an error or sends a save event.
 * Date, light and save requests go out as Event objects observed by the dialog. The same
 * ReadingDto is changed in place and carried in those events.
 */
package ru.valrivik.hcs.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.dto.ReadingDto;

/**
 * ViewModel для диалога редактирования показаний
 */
public class EditReadingViewModel extends ViewModel {

    //#region свойства (DTO)
    // набор счетчиков показаний
    private int mTariffTypeId = -1;
    /**
     * The DTO given to the constructor; save and updateDate change its fields in place.
     */
    private ReadingDto mReadingDto = null;
    //#endregion

    //#region текущие значения
    private MutableLiveData<Integer> mError = new MutableLiveData<>(null);
    // текущие показания
    private MutableLiveData<Double> mR1 = new MutableLiveData<>();
    private MutableLiveData<Double> mR2 = new MutableLiveData<>();
    private MutableLiveData<Double> mR3 = new MutableLiveData<>();
    private MutableLiveData<Double> mR4 = new MutableLiveData<>();
    // предыдущие показания
    private MutableLiveData<Double> mPrevR1 = new MutableLiveData<>();
    private MutableLiveData<Double> mPrevR2 = new MutableLiveData<>();
    private MutableLiveData<Double> mPrevR3 = new MutableLiveData<>();
    private MutableLiveData<Double> mPrevR4 = new MutableLiveData<>();
    /**
     * Holds null when the reading has no date.
     */
    private MutableLiveData<Date> mDate = new MutableLiveData<>();

    // события
    private MutableLiveData<Event<Object>> mLightEvent = new MutableLiveData<>();
    private MutableLiveData<Event<ReadingDto>> mSelectDateEvent = new MutableLiveData<>();
    /**
     * Carries the edited DTO to the dialog, which passes it to onOk.
     */
    private MutableLiveData<Event<ReadingDto>> mSaveEvent = new MutableLiveData<>();
    //#endregion

    //#region параметры конструктора
    /**
     * ViewModelFactory
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final ReadingDto mReadingDto;
        private final ReadingDto mPreviousReadingDto;
        private final int mTariffId;

        public Factory(ReadingDto readingDto, ReadingDto prevReadingDto, int tariffId) {
            super();
            mReadingDto = readingDto;
            mPreviousReadingDto = prevReadingDto;
            mTariffId = tariffId;
        }

        /**
         * Ignores modelClass and always builds an EditReadingViewModel, so it may only be asked
         * for that class.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new EditReadingViewModel(mReadingDto, mPreviousReadingDto, mTariffId);
        }
    }

    /**
     * A null readingDto fails the check below with a NullPointerException. A null prevReadingDto
     * leaves the previous values empty.
     */
    public EditReadingViewModel(ReadingDto readingDto, ReadingDto prevReadingDto, int tariffTypeId) {
        super();
        Preconditions.checkNotNull(readingDto);

        // устанавливаем объект даных для работы
        this.mReadingDto = readingDto;
        // текущие значения счетчиков
        setR(mR1, readingDto.R1);
        setR(mR2, readingDto.R2);
        setR(mR3, readingDto.R3);
        setR(mR4, readingDto.R4);
        // предыдущие значения счетчиков
        if (prevReadingDto != null) {
            // Previous values are stored as they are, so a 0 here shows as 0, unlike the current
            // values.
            mPrevR1.setValue(prevReadingDto.R1);
            mPrevR2.setValue(prevReadingDto.R2);
            mPrevR3.setValue(prevReadingDto.R3);
            mPrevR4.setValue(prevReadingDto.R4);
        }
        // дата
        mDate.setValue(readingDto.Date);
        mTariffTypeId = tariffTypeId;
    }

    public LiveData<Integer> getError() {
        return mError;
    }

    public boolean getIsInitial() {
        return mReadingDto.IsInitial;
    }

    public int getTariffTypeId() {
        return mTariffTypeId;
    }

    /**
     * Returned as mutable so two-way binding in the layout can write user input back into it.
     */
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

    public MutableLiveData<Date> getDate() {
        return mDate;
    }

    public MutableLiveData<Double> getPrevR1() {
        return mPrevR1;
    }

    public MutableLiveData<Double> getPrevR2() {
        return mPrevR2;
    }

    public MutableLiveData<Double> getPrevR3() {
        return mPrevR3;
    }

    public MutableLiveData<Double> getPrevR4() {
        return mPrevR4;
    }

    public boolean showTwoTariff()
    {
        // Each extra counter row shows once the tariff id reaches that row's constant, so a higher
        // tariff type also shows every lower row.
        return mTariffTypeId >= Constants.TariffTypes.Two;
    }

    public boolean showThreeTariff()
    {
        return mTariffTypeId >= Constants.TariffTypes.Three;
    }

    public boolean showFourthTariff()
    {
        return mTariffTypeId >= Constants.TariffTypes.Fourth;
    }

    /**
     * Maps 0 to null so a zero counter shows as an empty field. getR reverses this: a 0 in the DTO
     * shows as blank, and a blank field saves as 0.
     */
    private void setR(MutableLiveData<Double> holder, double value)
    {
        if (value == 0)
            holder.setValue(null);
        else
            holder.setValue(value);
    }

    private double getR(LiveData<Double> holder)
    {
        Double r = holder.getValue();
        if (r == null)
            return 0;
        else
            return r;
    }
    //#endregion

    //#region методы
    /**
     * Сохранение данных в LiveData
     */
    public void save()
    {
        // Any earlier error is cleared first, so a valid save removes the old message.
        mError.setValue(null);
        // заполняем DTO
        mReadingDto.Date = mDate.getValue();
        mReadingDto.R1 = getR(mR1);
        mReadingDto.R2 = getR(mR2);
        mReadingDto.R3 = getR(mR3);
        // The DTO is filled before validation, so a rejected save still leaves the entered values
        // in it.
        mReadingDto.R4 = getR(mR4);

        // пустые показания - ошибка, иначе отправляем событие сохранения
        if (mReadingDto.getTotal() == 0)
            mError.setValue(R.string.error_empty_reading);
        else
            mSaveEvent.setValue(new Event<>(mReadingDto));
    }

    /**
     * Событие выбора даты
     */
    public void selectDate()
    {
        // Sends the DTO so the dialog can open the picker at its current date.
        mSelectDateEvent.setValue(new Event<>(mReadingDto));
    }

    /**
     * Событие отображения лентерны
     */
    public void toggleLights() {
        // Each call wraps a new Object, which gives the dialog a non-null content to act on.
        mLightEvent.setValue(new Event<>(new Object()));
    }

    public LiveData<Event<Object>> getLightEvent()
    {
        return mLightEvent;
    }

    public LiveData<Event<ReadingDto>> getSelectDateEvent()
    {
        return mSelectDateEvent;
    }

    public LiveData<Event<ReadingDto>> getSaveEvent() { return mSaveEvent; }

    /**
     * Обновления даты
     */
    public void updateDate(int year, int month, int day)
    {
        // Starts from the current moment, so set replaces only year, month and day and keeps the
        // current time of day. Month is 0-based, so updateDate(y, 0, 5) gives the 5th of January
        // of year y.
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        mReadingDto.Date = c.getTime();

        // Updating the LiveData as well keeps the shown date in step with the DTO before save
        // runs.
        mDate.setValue(mReadingDto.Date);
    }
    //#endregion
}
