/*
 * Country model with an int key, a name and two ISO code forms.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class Country extends BaseModelIntKey {

    public String Name;

    public String ISO2;

    public String ISO3;

    public String Flag;

    public Country(){}

    /**
     * Sets the inherited Id and three text fields; Flag stays null.
     */
    public Country (int id, String name, String iso2, String iso3){
        this.Id = id;
        this.Name = name;
        this.ISO2 = iso2;
        this.ISO3 = iso3;
    }
}
