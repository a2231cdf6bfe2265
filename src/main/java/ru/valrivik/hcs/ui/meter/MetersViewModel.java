/*
 * Holds the house's meter list as LiveData plus an add-meter event for the screen. Each reload
 * copies the house's meters into a new list and publishes it; only refresh, which the constructor
 * calls, also raises the add event when the house has no meters. updateOrders turns list order
 * into sort indexes and has the house re-sort.
 */
package ru.valrivik.hcs.ui.meter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public class MetersViewModel extends ViewModel {
    private MutableLiveData<List<IApplicationMeter>> mMeters = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> mAddMeterEvent = new MutableLiveData<>();
    private final IApplicationHouse mHouse;

    public MetersViewModel(IApplicationHouse house) {
        mHouse = house;
        refresh();
    }

    public void refresh() {
        List<IApplicationMeter> meters = new ArrayList<>(mHouse.getMeters());
        mMeters.setValue(meters);
        // An empty house prompts adding a meter right away.
        if (meters.size() == 0) {
            mAddMeterEvent.setValue(new Event<>(new Object()));
        }
    }

    /**
     * Same reload without the empty check, so deleting the last meter does not reopen the add
     * dialog.
     */
    public void refreshList() {
        List<IApplicationMeter> meters = new ArrayList<>(mHouse.getMeters());
        mMeters.setValue(meters);
    }

    public LiveData<List<IApplicationMeter>> getMeters() {
        return mMeters;
    }

    public LiveData<Event<Object>> getAddMeterEvent() {
        return mAddMeterEvent;
    }

    public void addMeterClicked() {
        mAddMeterEvent.setValue(new Event<>(new Object()));
    }

    public void updateOrders(List<IApplicationMeter> data) {
        if(data != null) {
            // Each index becomes SortIndex, so the third item gets 2; every meter stores its
            // updated DTO before the house re-sorts.
            for (int i = 0; i < data.size(); i++) {
                MeterDto meterDto = data.get(i).getDto();
                meterDto.SortIndex = i;
                data.get(i).update(meterDto);
            }
            mHouse.sortMeters();
        }
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final IApplicationHouse mHouse;

        public Factory(IApplicationHouse house) {
            mHouse = house;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The unchecked cast holds because this factory is used to build MetersViewModel;
            // modelClass is not consulted.
            return (T) new MetersViewModel(mHouse);
        }
    }
}
