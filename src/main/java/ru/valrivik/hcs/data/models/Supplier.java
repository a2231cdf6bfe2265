/*
 * Supplier model located by country, region and city. It holds contact details, template text and
 * a reminder window given by a start day and a last day.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Supplier extends BaseModelStringKey {

    public int CountryId;

    public Country Country;

    public int RegionId;

    public Region Region;

    public int CityId;

    public City City;

    public String Name;

    public String Email;

    public String Url;

    public String Address;

    public String Notes;

    public String MeterTemplate;

    public String RecepientTemplate;

    public int ReminderStartDay;

    public int ReminderLastDay;

    public String SMS;

}
