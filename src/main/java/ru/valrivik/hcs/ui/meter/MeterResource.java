/*
 * Holds one resource-type choice: an id, an image resource and a display name.
 */
package ru.valrivik.hcs.ui.meter;

public class MeterResource {
    public int Id;
    public int ResId;
    public String Name;

    public MeterResource(int id, int resId, String name) {
        Id = id;
        ResId = resId;
        Name = name;
    }
}
