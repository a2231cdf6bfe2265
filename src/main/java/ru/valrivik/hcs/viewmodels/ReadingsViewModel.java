/*
 * A deprecated holder of an observable list of reading items for data binding. Adding or removing
 * items notifies listeners registered on the list.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import ru.valrivik.hcs.activities.models.ReadingsListItem;

@Deprecated
public class ReadingsViewModel extends BaseObservable {

    @Bindable
    public ObservableList<ReadingsListItem> readingItems = new ObservableArrayList<>();

}
