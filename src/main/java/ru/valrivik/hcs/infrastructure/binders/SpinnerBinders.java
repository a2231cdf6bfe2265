/*
 * Connects a Spinner's selection events to an OnSpinnerValueChanged callback.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.valrivik.hcs.infrastructure.interfaces.OnSpinnerValueChanged;

/**
 * Static helpers that pass Spinner selections on to binding callbacks.
 */
public class SpinnerBinders {
    public static void setOnItemSelectedChanged(Spinner spinner, final OnSpinnerValueChanged listener) {
        // A null listener removes any earlier one instead of leaving it attached.
        if(listener == null) {
            spinner.setOnItemSelectedListener(null);
            return;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passes the position and the adapter's item at it, so the callback need not know
                // the adapter.
                listener.onChanged(position, parent.getItemAtPosition(position));
            }

            // Clearing the selection is not reported.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
