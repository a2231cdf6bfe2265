/*
 * Account model that holds the HouseId and SupplierId keys next to fields for the linked House and
 * Supplier objects.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Account extends BaseModelStringKey {

    public String HouseId;

    public String SupplierId;

    public String Name;

    public String Number;

    public int ReminderDay;

    public int SortIndex;

    public int FstId;

    public String FstName;

    public House House;

    public Supplier Supplier;


}
