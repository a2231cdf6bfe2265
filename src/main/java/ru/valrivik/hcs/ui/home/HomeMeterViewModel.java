/*
 * Turns one meter's data into LiveData for a home screen card: a current or initial reading value,
 * the latest consumption, two twelve-bar charts for this year and last year, and a set of
 * visibility flags. refresh() recomputes all of these from the meter, and the private constructor
 * runs it, so instances come only from Factory and hold values before any observer attaches. The
 * click methods do no work themselves; each posts a new Event that an observer reacts to. All
 * updates use setValue, so refresh and the click methods must run on the main thread.
 */
package ru.valrivik.hcs.ui.home;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;
import ru.valrivik.hcs.interfaces.ICalculatedMeter;
import ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel;

public class HomeMeterViewModel extends ViewModel {

    private IApplicationMeter mMeter;
    /**
     * Scratch calendar reused by getReadingByMonth to read each reading's month; each call
     * overwrites it.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * setInitialReading and setCurrentReading each clear the other's value, so after either one
     * runs at most one of these two holds a card.
     */
    private MutableLiveData<HomeMeterValueViewModel> mInitialReading = new MutableLiveData<>(null);
    private MutableLiveData<HomeMeterValueViewModel> mCurrentReading = new MutableLiveData<>(null);
    private MutableLiveData<HomeMeterValueViewModel> mCurrentConsumption = new MutableLiveData<>(null);

    private MutableLiveData<List<BarEntry>> mCurrYearEntries = new MutableLiveData<>();
    private MutableLiveData<List<BarEntry>> mPrevYearEntries = new MutableLiveData<>();
    private MutableLiveData<Event<AddReadingArgument>> mAddReadingEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> mAddInitialReadingEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> mShowReadingsEvent = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowHistory = new MutableLiveData<>();
    private MutableLiveData<Boolean> mHasReading = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowInitialReading = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowLastReading = new MutableLiveData<>();

    private MutableLiveData<Boolean> mShowAddReadingButton = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowAddInitialReadingButton = new MutableLiveData<>();

    private HomeMeterViewModel(IApplicationMeter meter) {
        mMeter = meter;

        refresh();
    }

    /**
     * Chooses the last reading over the initial one, then rebuilds consumption, both charts and
     * every flag from the meter's current state.
     */
    public void refresh() {
        IApplicationReading lastReading = mMeter.getLastReading();
        if (lastReading == null) {
            IApplicationReading initialReading = mMeter.getInitialReading();
            if (initialReading != null)
                setInitialReading(initialReading);
        } else
            setCurrentReading(lastReading);

        loadCurrentConsumption();

        loadCurrentYearChartEntries();
        loadPreviousYearChartEntries();

        mShowHistory.setValue(mMeter.getReadings().size() > 0 || mMeter.getInitialReading() != null);

        mHasReading.setValue(mMeter.getReadings().size() > 0);
        mShowInitialReading.setValue(mMeter.getReadings().size() == 0
                && mMeter.getInitialReading() != null);

        // Reads mCurrentReading, so it must stay after the setCurrentReading call above.
        mShowLastReading.setValue(mCurrentReading.getValue() != null);

        // && binds tighter than ||, so this is true for a non-calculated meter that has readings,
        // or for any meter with an initial reading, calculated or not.
        mShowAddReadingButton.setValue(!(mMeter instanceof ICalculatedMeter) && mMeter.getReadings().size() > 0
                || (mMeter.getInitialReading() != null));
        // True only for a non-calculated meter with no readings and no initial reading; in every
        // case where this is true, the add-reading flag above is false.
        mShowAddInitialReadingButton.setValue(!(mMeter instanceof ICalculatedMeter)
                        && mMeter.getReadings().size() == 0 && mMeter.getInitialReading() == null);
    }

    private void setInitialReading(IApplicationReading initialReading) {
        mCurrentReading.setValue(null);

        // Value text is the rounded total with the unit appended after a space when UM is
        // non-empty; with an empty unit it is the number alone.
        String value = Utils.roundDecimal(initialReading.getTotal());
        if (!TextUtils.isEmpty(mMeter.getDto().UM))
            value += " " + mMeter.getDto().UM;

        // Uses the two-argument constructor, so unlike the current-reading card it sets no colour,
        // icon or date.
        HomeMeterValueViewModel viewModel = new HomeMeterValueViewModel(
                "Начальное показание",
                value);
        mInitialReading.setValue(viewModel);
    }

    public LiveData<HomeMeterValueViewModel> getInitialReading() {
        return mInitialReading;
    }

    private void setCurrentReading(IApplicationReading reading) {
        mInitialReading.setValue(null);

        HomeMeterValueViewModel viewModel = new HomeMeterValueViewModel();

        viewModel.colorResId = Utils.getColorResIdForMeter(mMeter.getDto());
        viewModel.iconResId = R.drawable.ic_current_reading;
        viewModel.caption = "Текущее показание";
        viewModel.value = Utils.roundDecimal(reading.getTotal());
        if (!TextUtils.isEmpty(mMeter.getDto().UM))
            viewModel.value += " " + mMeter.getDto().UM;
        viewModel.subCaption = Utils.toDateWithTimeString(reading.getDate());

        mCurrentReading.setValue(viewModel);
    }

    /**
     * Always produces 12 entries whose x values 0 to 11 match Calendar.MONTH, where January is 0.
     */
    private void loadCurrentYearChartEntries() {
        List<BarEntry> entries = new ArrayList<>();

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<IApplicationReading> listCurrYear = mMeter.getReadingsByYear(currentYear);

        // months without a reading get a small placeholder bar
        float onePercentMaxValue = getMaxValue(listCurrYear) / 100f;

        IApplicationReading reading = null;
        for (int i = 0; i < 12; i++) {
            // Only the first reading found for a month is charted; any later reading in the same
            // month is ignored.
            reading = getReadingByMonth(listCurrYear, i);

            if (reading == null)
                entries.add(new BarEntry(i, onePercentMaxValue));
            else
                entries.add(new BarEntry(i, (float) reading.getDeltaTotal()));
        }

        Log.d("CHART", "load current (" + mMeter.getDto().Name + ", " + listCurrYear.size() + ")" + currentYear + ": " + entries.size());
        mCurrYearEntries.setValue(entries);
    }

    /**
     * Scans the readings in list order and returns the first whose date falls in the given 0-based
     * month, or null if none does or the list is empty. It compares the month only, so the list
     * must already be limited to one year.
     */
    @Nullable
    private IApplicationReading getReadingByMonth(List<IApplicationReading> readings, int month) {
        for (int i = 0; i < readings.size(); i++) {
            mCalendar.setTime(readings.get(i).getDate());
            if (mCalendar.get(Calendar.MONTH) == month)
                return readings.get(i);
        }

        return null;
    }

    /**
     * Starts from 0, so an empty list or a list of only negative deltas yields 0 and the
     * placeholder bars never go negative.
     */
    private float getMaxValue(List<IApplicationReading> entries) {
        float max = 0;

        for (int i = 0; i < entries.size(); i++)
            if (max < entries.get(i).getDeltaTotal())
                max = (float) entries.get(i).getDeltaTotal();
        return max;
    }

    /**
     * Mirrors loadCurrentYearChartEntries for the previous calendar year.
     */
    private void loadPreviousYearChartEntries() {
        List<BarEntry> entries = new ArrayList<>();

        int previousYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        List<IApplicationReading> listPrevYear = mMeter.getReadingsByYear(previousYear);

        float onePercentMaxValue = getMaxValue(listPrevYear) / 100f;

        IApplicationReading reading = null;
        for (int i = 0; i < 12; i++) {
            reading = getReadingByMonth(listPrevYear, i);

            if (reading == null)
                entries.add(new BarEntry(i, onePercentMaxValue));
            else
                entries.add(new BarEntry(i, (float) reading.getDeltaTotal()));
        }

        Log.d("CHART", "load previous (" + mMeter.getDto().Name + ", " + listPrevYear.size() + ")" + previousYear + ": " + entries.size());
        mPrevYearEntries.setValue(entries);
    }

    /**
     * A card is posted even when there is no last reading; in that case value and subCaption are
     * left unset.
     */
    private void loadCurrentConsumption() {
        HomeMeterValueViewModel viewModel = new HomeMeterValueViewModel();

        viewModel.colorResId = Utils.getColorResIdForMeter(mMeter.getDto());
        viewModel.iconResId = R.drawable.ic_consumption;
        viewModel.caption = "Потребление";

        IApplicationReading lastReading = mMeter.getLastReading();
        if (lastReading != null) {
            double consumption = lastReading.getDeltaTotal();
            // Zero and positive deltas get a "+" prefix, and a negative delta keeps its own minus
            // sign.
            viewModel.value = consumption < 0 ? Utils.roundDecimal(consumption) : "+" + Utils.roundDecimal(consumption);
            if (!TextUtils.isEmpty(mMeter.getDto().UM))
                viewModel.value += " " + mMeter.getDto().UM;

            // The day count is shown only when the previous reading exists and is not the initial
            // one. Otherwise, "from initial reading" is shown if the meter has an initial reading,
            // and there is no sub-caption if it has none.
            if (lastReading.getPrevReading() != null && !lastReading.getPrevReading().isInitial())
                viewModel.subCaption = "за " + lastReading.getConsumptionDays() + " дней";
            else if (mMeter.getInitialReading() != null)
                viewModel.subCaption = "от начального показания";
        }

        mCurrentConsumption.setValue(viewModel);
    }

    public IApplicationMeter getMeter() {
        return mMeter;
    }

    public LiveData<List<BarEntry>> getCurrentYearEntries() {
        return mCurrYearEntries;
    }

    public LiveData<List<BarEntry>> getPreviousYearEntries() {
        return mPrevYearEntries;
    }

    public LiveData<Event<AddReadingArgument>> getAddReadingEvent() {
        return mAddReadingEvent;
    }

    public LiveData<Event<Object>> getAddInitialReadingEvent() {
        return mAddInitialReadingEvent;
    }

    public LiveData<Event<Object>> getShowReadingsEvent() {
        return mShowReadingsEvent;
    }

    /**
     * Pairs a new draft reading with the DTO of the reading it follows; prevReading is null when
     * the meter has neither a last nor an initial reading.
     */
    public static class AddReadingArgument {
        private ReadingDto reading;
        private ReadingDto prevReading;

        AddReadingArgument(ReadingDto reading, ReadingDto prevReading) {
            this.reading = reading;
            this.prevReading = prevReading;
        }

        public ReadingDto getReading() {
            return reading;
        }

        public ReadingDto getPrevReading() {
            return prevReading;
        }
    }

    public MutableLiveData<HomeMeterValueViewModel> getCurrentReading() {
        return mCurrentReading;
    }

    public MutableLiveData<HomeMeterValueViewModel> getCurrentConsumption() {
        return mCurrentConsumption;
    }

    public LiveData<Boolean> showHistory() {
        return mShowHistory;
    }

    public LiveData<Boolean> hasReadings() {
        return mHasReading;
    }

    public LiveData<Boolean> showInitialReading() {
        return mShowInitialReading;
    }

    public LiveData<Boolean> showLastReading() {
        return mShowLastReading;
    }

    public LiveData<Boolean> showAddReadingButton() {
        return mShowAddReadingButton;
    }

    public LiveData<Boolean> showAddInitialReadingButton() {
        return mShowAddInitialReadingButton;
    }

    public void showReadingsClick() {
        // Wraps a fresh Object in a new Event on each click, so repeated clicks each post a
        // distinct value.
        mShowReadingsEvent.setValue(new Event<>(new Object()));
    }

    public void addInitialReadingClick() {
        mAddInitialReadingEvent.setValue(new Event<>(new Object()));
    }

    public void addReadingClick() {
        // The draft reading is dated with the current time.
        ReadingDto reading = ReadingDto.createNew(Calendar.getInstance().getTime());

        // Uses the last reading, or the initial reading when no regular reading exists.
        IApplicationReading prevReading = mMeter.getLastReading() == null
                ? mMeter.getInitialReading()
                : mMeter.getLastReading();

        ReadingDto prevReadingDto = prevReading != null ? prevReading.getDto() : null;

        mAddReadingEvent.setValue(new Event<>(new AddReadingArgument(reading, prevReadingDto)));
    }

    /**
     * create ignores modelClass and always builds a HomeMeterViewModel, so it must only be
     * requested for that class; the unchecked cast would otherwise fail at the caller.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final IApplicationMeter mApplicationMeter;

        public Factory(IApplicationMeter applicationMeter) {
            mApplicationMeter = applicationMeter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new HomeMeterViewModel(mApplicationMeter);
        }
    }
}
