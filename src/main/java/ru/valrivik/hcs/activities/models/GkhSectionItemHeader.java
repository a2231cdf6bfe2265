/*
 * A header row of the section list that holds only its caption text and reports TYPE_HEADER.
 */
package ru.valrivik.hcs.activities.models;

public class GkhSectionItemHeader extends GkhSectionItem {
    public String caption;

    public GkhSectionItemHeader(String caption) {
        this.caption = caption;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
