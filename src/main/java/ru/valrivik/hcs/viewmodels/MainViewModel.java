/*
 * Holds main-screen state for data binding: a sync-needed flag and message, the list of houses,
 * the user name, the premium flag and the time of the last sync.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

import ru.valrivik.hcs.interfaces.IApplicationHouse;

public class MainViewModel extends BaseObservable {

    @Bindable
    public ObservableBoolean needSync = new ObservableBoolean(false);

    @Bindable
    public ObservableField<String> lastSyncMessage = new ObservableField<>();

    @Bindable
    public ObservableArrayList<IApplicationHouse> houses = new ObservableArrayList<>();

    /**
     * Plain fields, unlike the observable ones, do not notify bound views when they are assigned.
     */
    @Bindable
    public String user;

    @Bindable
    public boolean isPremium;

    public Date syncDate;
}
