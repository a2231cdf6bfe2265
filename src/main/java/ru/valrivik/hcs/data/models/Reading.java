/*
 * One meter reading with a string key. It has a date, an initial flag and up to four values, R1 to
 * R4.
 */
package ru.valrivik.hcs.data.models;

import java.util.Date;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Reading extends BaseModelStringKey {

    public String MeterId;

    public Meter Meter;

    public Date Date;

    public boolean IsInitial;

    public double R1;

    public double R2;

    public double R3;

    public double R4;
}
