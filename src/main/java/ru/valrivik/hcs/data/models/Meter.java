/*
 * Meter model with a string key, tied to a house by id and object. Its resource, type and tariff
 * type are each held both as an int id and as an object. Many fields carry NotEmptyField.
 */
package ru.valrivik.hcs.data.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;
import ru.valrivik.hcs.data.service.NotEmptyField;

public class Meter extends BaseModelStringKey {

    public String HouseId;

    public House House;

    @NotEmptyField
    public String Name;

    @NotEmptyField()
    public int ResourceId;

    public Resource Resource;

    @NotEmptyField
    public int MeterTypeId;

    public MeterType Type;

    @NotEmptyField
    public String Number;

    public String UM;

    @NotEmptyField
    public String Location;

    @NotEmptyField
    public String Formula;

    @NotEmptyField
    public int TariffTypeId;

    public TariffType TariffType;

    /**
     * The annotation sits on a primitive double, which defaults to 0.0, not null.
     */
    @NotEmptyField
    public double PrepaidAmount;

    public Date PrepaidDate;

    public String Notes;

    public int SortIndex;

    public boolean Disabled;

    /**
     * Starts empty, so code can add readings without a null check.
     */
    public List<Reading> Readings = new ArrayList<>();


}
