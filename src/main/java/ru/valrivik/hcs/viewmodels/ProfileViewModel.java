/*
 * Holds the user, country and city names as observable fields; it is a plain class, not a
 * lifecycle ViewModel.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.ObservableField;

public class ProfileViewModel {
    public ObservableField<String> userName = new ObservableField<String>();
    public ObservableField<String> countryName = new ObservableField<String>();
    public ObservableField<String> cityName = new ObservableField<String>();
}
