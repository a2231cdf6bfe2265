/*
 * Each helper returns without change when its value is null, and resource ids of 0 are skipped, so
 * the view keeps whatever image or tint it had.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel;

/**
 * Static helpers that set ImageView icons from model values.
 */
public class ImageViewBinders {
    public static void setImageResource(ImageView imageView, MeterDto meter) {
        if(meter != null) {
            imageView.setImageResource(Utils.getMeterIconResourceId(meter));
        }
    }

    /**
     * Resource id 0 stands for no image here; SpinnerMeterResourceItemBindingImpl passes it when
     * its item is null.
     */
    public static void setImageResource(ImageView imageView, int resId) {
        if(resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setSendTypeIcon(ImageView imageView, RecepientDto recepient) {
        if(recepient != null) {
            // SendTypes.Sms selects the SMS icon; any other value gets the email icon.
            imageView.setImageResource(recepient.SendTypeId == Constants.SendTypes.Sms ? R.drawable.ic_sms : R.drawable.ic_email);
        }
    }

    public static void setIconAndTintColor(ImageView imageView, HomeMeterValueViewModel vm) {
        if(vm != null) {
            // iconResId and colorResId are checked apart, so a model can set only the icon or only
            // the tint.
            if(vm.iconResId != 0) {
                imageView.setImageResource(vm.iconResId);
            }
            if(vm.colorResId != 0) {
                // The color is drawn over the icon with SRC_ATOP mode, tinting its opaque pixels.
                imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), vm.colorResId));
            }
        }
    }
}
