/*
 * A year separator row for the readings list. The no-argument constructor leaves year at 0 until
 * it is assigned.
 */
package ru.valrivik.hcs.activities.models;

public class ReadingsListHeader extends ReadingsListItem {
    public ReadingsListHeader() {
    }

    public ReadingsListHeader(int year) {
        this.year = year;
    }

    public int year;

    @Override
    public int getType() {
        return ReadingsListItem.TYPE_HEADER;
    }
}
