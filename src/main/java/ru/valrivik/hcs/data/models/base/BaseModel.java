/*
 * Serializable base for models: auto-increment primary _id plus a subclass-defined key check.
 */
package ru.valrivik.hcs.data.models.base;

import java.io.Serializable;

import ru.valrivik.hcs.data.service.DataKey;

public abstract class BaseModel implements Serializable {

    @DataKey(AutoInc = true, IsPrimary = true)
    public long _id;

    public abstract boolean hasKey();
}
