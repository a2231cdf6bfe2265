/*
 * Pairs an int id with a string; toString returns only the string, so anything that renders items
 * by toString shows that text.
 */
package ru.valrivik.hcs.infrastructure;

public class IntKeyStringValueItem {

    public int id;
    public String value;

    @Override
    public String toString() {
        return value;
    }

    public IntKeyStringValueItem() { }

    public IntKeyStringValueItem(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
