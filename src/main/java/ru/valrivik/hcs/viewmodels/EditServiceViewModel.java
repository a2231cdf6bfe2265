/*
 * Holds the Service being edited in one MutableLiveData, which getService hands out directly so
 * callers can both set it and observe it.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.valrivik.hcs.data.models.Service;

public class EditServiceViewModel extends ViewModel
{
    private MutableLiveData<Service> mService = new MutableLiveData<Service>();


    public MutableLiveData<Service> getService()
    {
        return mService;
    }

}
