/*
 * Holds the given observable house list by reference, so changes made through either holder show
 * in both.
 */
package ru.valrivik.hcs.activities.models;

import androidx.databinding.ObservableArrayList;

import ru.valrivik.hcs.application.ApplicationHouse;

public class HouseList {
    public ObservableArrayList<ApplicationHouse> houses;

    public HouseList(ObservableArrayList<ApplicationHouse> houses) {
        this.houses = houses;
    }
}
