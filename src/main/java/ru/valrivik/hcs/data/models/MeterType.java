/*
 * Lookup model giving a name to each integer meter-type key.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class MeterType extends BaseModelIntKey {

    public String Name;

}
