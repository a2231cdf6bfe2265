/*
 * Gives DTOs a string key. A null or empty Id marks a record as new, and createKey fills it with a
 * random UUID string.
 */
package ru.valrivik.hcs.dto.base;

import android.text.TextUtils;

import java.util.UUID;

public abstract class BaseStringKeyDto extends BaseDto {

    public String Id;

    public boolean isNew(){
        return TextUtils.isEmpty(Id);
    }

    public void createKey(){
        Id = UUID.randomUUID().toString();
    }

    @Override
    public String getId() {
        return Id;
    }
}
