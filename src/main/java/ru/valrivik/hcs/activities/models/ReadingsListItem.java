/*
 * Base for readings list rows, which report either TYPE_HEADER or TYPE_READING.
 */
package ru.valrivik.hcs.activities.models;

public abstract class ReadingsListItem {
    public static int TYPE_HEADER = 1;
    public static int TYPE_READING = 2;
    public abstract int getType();
}
