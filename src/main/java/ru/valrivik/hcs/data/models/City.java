/*
 * City model with an int key, linked to a country and a region by id and by object.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class City extends BaseModelIntKey {

    public int CountryId;

    public Country Country;

    public int RegionId;

    public Region Region;

    public String Name;

    public String ZipCode;

    public int Timezone;

    public long FstId;
}
