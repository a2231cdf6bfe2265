/*
 * Purchase model with an int key, recording platform, user, time, price and notes.
 */
package ru.valrivik.hcs.data.models;

import java.util.Date;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class Purchase extends BaseModelIntKey {

    public int PlatformId;

    public String UserId;

    public User User;

    public Date Created;

    public double Price;

    public String Notes;

}
