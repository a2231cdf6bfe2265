/*
 * Resource model with an int key, holding a name and the UM text.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelIntKey;

public class Resource extends BaseModelIntKey {

    public String Name;

    public String UM;
}
