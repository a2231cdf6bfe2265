/*
 * Holds the current user's houses as LiveData for HousesActivity. refreshList publishes a fresh
 * copy of the user's list with setValue, which must be called on the main thread. updateOrders
 * writes each house's index in the given list as its SortIndex and then asks the user object to
 * sort.
 */
package ru.valrivik.hcs.ui.house;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class HousesViewModel extends ViewModel {
    private MutableLiveData<List<IApplicationHouse>> mHouses;

    public HousesViewModel() {
        mHouses = new MutableLiveData<>();

        // Loading in the constructor means an observer gets a value as soon as it subscribes.
        refreshList();
    }

    public LiveData<List<IApplicationHouse>> getHouses() {
        return mHouses;
    }

    public void refreshList() {
        List<IApplicationHouse> data = new ArrayList<>(HcsApp.getInstance().getCurrentUser().getHouses());
        mHouses.setValue(data);
    }

    public void updateOrders(List<IApplicationHouse> houses) {
        if (houses != null) {
            for (int i = 0; i < houses.size(); i++) {
                HouseDto dto = houses.get(i).getDto();
                // For example, the third house in the list gets SortIndex 2.
                dto.SortIndex = i;
                houses.get(i).update(dto);
            }

            // Sorting runs only after every index has been written.
            HcsApp.getInstance().getCurrentUser().sortHouses();
        }
    }
}
