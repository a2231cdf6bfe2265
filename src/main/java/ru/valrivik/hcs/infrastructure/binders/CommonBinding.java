/*
 * Two binding helpers: visibility from a flag and background color from a meter.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.view.View;

import androidx.core.content.ContextCompat;

import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.dto.MeterDto;

/**
 * Static helpers for plain View properties set from bindings.
 */
public class CommonBinding {
    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setLayoutBackground(View view, MeterDto meter) {
        // A null meter leaves the current background in place.
        if(meter != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), Utils.getColorResIdForMeter(meter)));
        }
    }
}
