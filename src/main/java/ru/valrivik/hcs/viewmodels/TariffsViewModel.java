/*
 * Keeps separate private LiveData holders for communal and housing services. The class exposes
 * neither, so nothing outside it can observe them.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.valrivik.hcs.data.models.Service;

public class TariffsViewModel extends ViewModel
{

    private MutableLiveData<Service> mCommunalServices = new MutableLiveData<Service>();
    private MutableLiveData<Service> mHousingServices = new MutableLiveData<Service>();



}
