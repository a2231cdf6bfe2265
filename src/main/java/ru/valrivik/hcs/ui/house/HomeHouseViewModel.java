/*
 * Data holder bound to the house layout. HomeHouseFragment fills in the address and the management
 * organization name and id, and the observable item list starts empty.
 */
package ru.valrivik.hcs.ui.house;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import ru.valrivik.hcs.activities.models.GkhSectionItem;

public class HomeHouseViewModel {
    public ObservableList<GkhSectionItem> items;
    public int     managementOrganizationId;
    public String  address;
    public String  managementOrganization;

    public HomeHouseViewModel() {
        this.items = new ObservableArrayList<>();
    }
}
