/*
 * Model whose integer Id counts as a key only when positive.
 */
package ru.valrivik.hcs.data.models.base;

public abstract class BaseModelIntKey extends BaseModel {

    public int Id;

    @Override
    public boolean hasKey()
    {
        return Id > 0;
    }
}
