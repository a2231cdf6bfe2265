/*
 * Contact model with a string key, linked to a city and a region, plus an address.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Contact extends BaseModelStringKey {

    public String Name;

    public City City;

    public int CityId;

    public Region Region;

    public int RegionId;

    public String Address;

    public int SortIndex;
}
