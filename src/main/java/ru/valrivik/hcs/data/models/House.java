/*
 * House model with a string key. It owns lists of meters, services, recipients and accounts, and
 * several fields carry the NotEmptyField annotation.
 */
package ru.valrivik.hcs.data.models;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;
import ru.valrivik.hcs.data.service.NotEmptyField;

public class House extends BaseModelStringKey {

    @NotEmptyField
    public String Name;

    @NotEmptyField
    public String Address;

    @NotEmptyField
    public int ResidentsCount;

    public double Square;

    public int FstRegionId;

    public long FstCityId;

    public String Notes;

    public int SortIndex;

    public String UserId;

    public User User;

    /**
     * Each list starts as an empty ArrayList, so a newly built House never has a null list here.
     */
    @NotEmptyField
    public List<Meter> Meters = new ArrayList<>();

    @NotEmptyField
    public List<Service> Services = new ArrayList<>();

    @NotEmptyField
    public List<Recepient> Recepients = new ArrayList<>();

    @NotEmptyField
    public List<Account> Accounts = new ArrayList<>();


}
