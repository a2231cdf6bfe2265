/*
 * Declares LiveData holders for the current month, for communal and housing services with their
 * totals, and for an overall total. The class exposes none of them.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ru.valrivik.hcs.data.models.Service;

public class ExpensesViewModel extends ViewModel
{
    /**
     * An inner, non-static class, so each Month instance needs an enclosing ExpensesViewModel to
     * be created.
     */
    public class Month {
        public String MonthCaption;
        public int MonthIndex;
        public int Year;
    }

    private MutableLiveData<Month> mCurrentMonth = new MutableLiveData<Month>();

    private MutableLiveData<Service> mCommunalServices = new MutableLiveData<Service>();
    private MutableLiveData<Double> mCommunalTotalPrice = new MutableLiveData<Double>();

    private MutableLiveData<Service> mHousingServices = new MutableLiveData<Service>();
    private MutableLiveData<Double> mHousingTotalPrice = new MutableLiveData<Double>();

    private MutableLiveData<Double> mTotalPrice = new MutableLiveData<Double>();

}
