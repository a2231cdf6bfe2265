/*
 * Pairs an integer id with a string value, both public and mutable, filled by ReformaGkhParser
 * from each link match.
 */
package ru.valrivik.hcs.services.reformagkh;

public class ParsedItem {

    public int id;
    public String value;

    public ParsedItem(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
