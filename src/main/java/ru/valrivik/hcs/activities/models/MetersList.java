/*
 * Holds the given observable meter list by reference, so changes show through both holders.
 */
package ru.valrivik.hcs.activities.models;

import androidx.databinding.ObservableArrayList;

import ru.valrivik.hcs.data.models.Meter;

public class MetersList {
    public ObservableArrayList<Meter> meters;

    public MetersList(ObservableArrayList<Meter> meters) {
        this.meters = meters;
    }
}
