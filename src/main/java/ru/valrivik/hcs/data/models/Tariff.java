/*
 * Tariff model tied to a service and a tariff source. It has a date, an amount and four values, R1
 * to R4.
 */
package ru.valrivik.hcs.data.models;

import java.util.Date;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Tariff extends BaseModelStringKey {

    public int TariffSourceId;

    public TariffSource Source;

    public String ServiceId;

    public Service Service;

    public Date Date;

    public double Amount;

    public double R1;

    public double R2;

    public double R3;

    public double R4;
}
