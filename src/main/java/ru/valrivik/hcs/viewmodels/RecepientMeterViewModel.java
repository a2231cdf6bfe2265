/*
 * A deprecated row model that pairs a recipient meter DTO with an observable selected flag, a
 * resource id and a name.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.ObservableBoolean;

import ru.valrivik.hcs.dto.RecepientMeterDto;

@Deprecated
public class RecepientMeterViewModel {
    public RecepientMeterDto recepientMeterDto;
    public ObservableBoolean isSelected = new ObservableBoolean();

    public int resId;
    public String name;
}
