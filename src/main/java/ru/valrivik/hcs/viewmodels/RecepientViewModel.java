/*
 * Holds the recipient being edited in an observable field, an observable meter count, and the
 * fixed list of send types to choose from.
 */
package ru.valrivik.hcs.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.IntKeyStringValueItem;

public class RecepientViewModel extends BaseObservable
{
    public ObservableField<RecepientDto> recepient = new ObservableField<RecepientDto>();

    public ObservableInt metersCount = new ObservableInt();

    /**
     * Built with double-brace initialization: an anonymous ArrayList subclass adds the two send
     * types, SMS and Email, and each item is an anonymous IntKeyStringValueItem that sets its own
     * id and value.
     */
    public ArrayList<IntKeyStringValueItem> sendTypes = new ArrayList<IntKeyStringValueItem>(){{
        add(new IntKeyStringValueItem() {{id = Constants.SendTypes.Sms; value = "СМС";}});
        add(new IntKeyStringValueItem() {{id = Constants.SendTypes.Email; value = "Email";}});
    }};

}
