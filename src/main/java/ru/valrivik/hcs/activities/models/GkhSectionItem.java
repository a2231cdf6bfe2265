/*
 * Base for list rows that report whether they are a header or an entry.
 */
package ru.valrivik.hcs.activities.models;

public abstract class GkhSectionItem {
    public static int TYPE_HEADER = 1;
    public static int TYPE_ENTRY = 2;

    public abstract int getType();
}
