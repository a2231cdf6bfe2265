/*
 * Service model tied to a house. It holds tariff type, resource, meter and service type as ids
 * next to their objects. Its Tariffs list starts empty.
 */
package ru.valrivik.hcs.data.models;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Service extends BaseModelStringKey {

    public String HouseId;

    public House House;

    public int TariffTypeId;

    public TariffType TariffType;

    public String Name;

    public int ResourceId;

    public Resource Resource;

    public String UM;

    public String MeterId;

    public Meter Meter;

    public int ServiceTypeId;

    public ServiceType Type;

    public String UC;

    public long FstSupplierId;

    public String FstSupplierName;

    public String FstSupplierParam;

    public int SortIndex;

    public List<Tariff> Tariffs = new ArrayList<>();
}
