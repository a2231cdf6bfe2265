/*
 * User model whose key is the UserId string, marked DataKey with IsUnique. It owns lists of houses
 * and purchases, and its location ids are nullable Integer values.
 */
package ru.valrivik.hcs.data.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.data.models.base.BaseModel;
import ru.valrivik.hcs.data.service.DataKey;

public class User extends BaseModel {

    @DataKey(IsUnique = true)
    public String UserId;

    public boolean DisableNotifications;

    public Date SyncDate;

    public Integer CountryId;

    /**
     * Being transient, this field is left out of Java serialization, and so is CityName.
     */
    public transient String CountryName;

    public Country Country;

    public Integer RegionId;

    public Region Region;

    public Integer CityId;

    public transient String CityName;

    public City City;

    public String ZipCode;

    public int Timezone;

    public List<House> Houses = new ArrayList<>();

    public List<Purchase> Purchases = new ArrayList<>();

    /**
     * TextUtils.isEmpty is true for both null and "", so a key exists only when UserId has at
     * least one character.
     */
    @Override
    public boolean hasKey() {
        return !TextUtils.isEmpty(this.UserId);
    }

}
