/*
 * Holds services in a private LiveData that no method reads; addService leaves all state
 * unchanged.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.valrivik.hcs.data.models.Service;

public class TariffsListViewModel extends ViewModel
{

    private MutableLiveData<Service> mServices = new MutableLiveData<Service>();

    public void addService()
    {
    }



}
