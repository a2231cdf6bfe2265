/*
 * Region model with an int key, linked to a country.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class Region extends BaseModelIntKey {

    public int CountryId;

    public Country Country;

    public String Name;

    public int FstId;
}
