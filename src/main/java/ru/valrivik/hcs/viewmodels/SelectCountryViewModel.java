/*
 * Offers a fixed list of popular countries next to a full country list, which starts empty.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.ObservableArrayList;

import ru.valrivik.hcs.data.models.Country;

public class SelectCountryViewModel
{
    /**
     * Filled by an anonymous subclass initializer; each entry gives the ISO 3166 numeric code, the
     * display name, and the alpha-2 and alpha-3 codes.
     */
    public ObservableArrayList<Country> popularCountries =  new ObservableArrayList<Country>(){{
        add(new Country(643, "Россия", "RU", "RUS"));
        add(new Country(804, "Украина", "UA", "UKR"));
        add(new Country(112, "Беларусь", "BY", "BLR"));
        add(new Country(398, "Казахстан", "KZ", "KAZ"));
        add(new Country(860, "Узбекистан", "UZ", "UZB"));
    }};

    public ObservableArrayList<Country> countries = new ObservableArrayList<>();

}
