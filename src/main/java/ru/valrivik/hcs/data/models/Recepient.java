/*
 * Recipient model tied to a house, with a send type and a reminder. Its RecepientMeters list
 * starts empty.
 */
package ru.valrivik.hcs.data.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class Recepient extends BaseModelStringKey {

    public String HouseId;

    public House House;

    public String Name;

    public String Value;

    public Date ReminderDate;

    public int ReminderDay;

    public int SendTypeId;

    public SendType SendType;

    public String Template;

    public int SortIndex;

    public List<RecepientMeter> RecepientMeters = new ArrayList<>();
}
