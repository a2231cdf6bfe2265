/*
 * Link model between a recipient and a meter, keyed by string, with its own Template text.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class RecepientMeter extends BaseModelStringKey {

    public String RecepientId;

    public Recepient Recepient;

    public String MeterId;

    public Meter Meter;

    public String Template;
}
