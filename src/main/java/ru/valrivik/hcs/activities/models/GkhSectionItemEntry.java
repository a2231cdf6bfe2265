/*
 * Turns one parameter and value pair from the web API into an entry row, and sets showAlways when
 * the parameter name contains any of a fixed set of phrases.
 */
package ru.valrivik.hcs.activities.models;

import android.text.TextUtils;

import ru.valrivik.hcs.services.reformagkh.IWebApi;

public class GkhSectionItemEntry extends GkhSectionItem {
    public String caption;
    public String value;
    public boolean showAlways;


    /**
     * Returns false for a null or empty name. Otherwise it returns true as soon as one allowed
     * phrase is found anywhere inside the name, so a partial match is enough.
     */
    private static boolean isAllowed(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        for(int i =0; i< allowed.length; i++) {
            if (name.contains(allowed[i])) {
                return true;
            }
        }
        return false;
    }

    private static String[] allowed = {
      "Год ввода в эксплуатацию",
      "Количество этажей",
        "Количество подъездов",
        "Количество лифтов",
    };

    public GkhSectionItemEntry(IWebApi.SectionEntryData entry) {
        showAlways = isAllowed(entry.parameter);
        caption = entry.parameter;
        value = entry.value;
    }

    @Override
    public int getType() {
        return  TYPE_ENTRY;
    }
}
