/*
 * Checks the switch exactly when a reminder date is set, that is, when the date is non-null.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.widget.Switch;

import java.util.Date;

public class SwitchBinders {
    public static void bindReminderDate(Switch switchView, Date date) {
        switchView.setChecked(date !=null);
    }
}
