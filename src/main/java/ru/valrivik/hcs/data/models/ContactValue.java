/*
 * Model for one value of a contact, tied to the contact and to a contact type.
 */
package ru.valrivik.hcs.data.models;

import ru.valrivik.hcs.data.models.base.BaseModelStringKey;

public class ContactValue extends BaseModelStringKey {

    public String ContactId;

    public Contact Contact;

    public int ContactTypeId;

    public ContactType Type;

    public String Value;

    public int SortIndex;
}
