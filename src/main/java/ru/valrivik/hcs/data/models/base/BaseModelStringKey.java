/*
 * Model keyed by a unique string Id: hasKey rejects null or empty, and createKey assigns a fresh
 * random UUID string.
 */
package ru.valrivik.hcs.data.models.base;

import com.google.gson.annotations.Expose;

import java.util.UUID;

import ru.valrivik.hcs.data.service.DataKey;

public abstract class BaseModelStringKey extends BaseModel {

    @Expose
    @DataKey(IsUnique = true)
    public String Id;

    @Override
    public boolean hasKey() {
        return Id != null && Id.length() != 0;
    }

    public void createKey()
    {
        Id = UUID.randomUUID().toString();
    }
}
