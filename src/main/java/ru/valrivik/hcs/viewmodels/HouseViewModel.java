/*
 * Wraps one HouseDto in an ObservableField so that bound views update whenever the field is given
 * a new value.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import ru.valrivik.hcs.dto.HouseDto;

public class HouseViewModel extends BaseObservable {
    public  ObservableField<HouseDto> house = new ObservableField<HouseDto>();
}
