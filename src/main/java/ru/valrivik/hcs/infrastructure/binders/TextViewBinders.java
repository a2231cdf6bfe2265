/*
 * Static helpers that fill TextViews from DTOs, meters, readings and app state, each taking the
 * target view as its first argument. Null or empty inputs fall back to a default text, to "0", or
 * to hiding the view instead of failing. The premium-gated helpers read the premium flag from the
 * HcsApp instance and swap the value for a clickable placeholder that opens AboutPremiumActivity.
 * Unit suffixes come from the view's tag, and the get*FromText methods parse the shown text back,
 * yielding zero when it is not a number.
 */
package ru.valrivik.hcs.infrastructure.binders;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.valrivik.hcs.Constants;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.activities.models.GkhSectionItemEntry;
import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.application.CalculatedMeter;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.ui.AboutPremiumActivity;

public class TextViewBinders {
    /**
     * A null or empty template shows the default-template string; otherwise the template becomes
     * the format argument of meter_template.
     */
    public static void setRecipientMeterTemplateWithCaption(TextView view, String template) {
        if(TextUtils.isEmpty(template)) {
            view.setText(view.getContext().getString(R.string.default_template));
        } else {
            view.setText(view.getContext().getString(R.string.meter_template, template));
        }
    }

    public static void setRecepientValue(TextView view, RecepientDto recepient) {

        // SendTypes.Sms selects the SMS icon; any other value gets the email icon.
        Drawable icon = recepient.SendTypeId == Constants.SendTypes.Sms
                ? ContextCompat.getDrawable(view.getContext(), R.drawable.ic_sms)
                : ContextCompat.getDrawable(view.getContext(), R.drawable.ic_email);
        view.setCompoundDrawablesWithIntrinsicBounds( icon, null, null, null);

        // A missing value is shown in the error color with a message for a missing number when the
        // send type is SMS and for a missing email otherwise.
        if(TextUtils.isEmpty(recepient.Value)) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorError));

            if (recepient.SendTypeId == Constants.SendTypes.Sms) {
                view.setText("Не указан номер получателя");
            } else {

                view.setText("Не указан Email получателя");
            }
        } else {
            view.setText(recepient.Value);
        }
    }

    /**
     * A null resource clears the text; any other value is unboxed and used as a string resource
     * id, not shown as a number.
     */
    public static void setError(TextView view, Integer errorResource) {
        if (errorResource==null) {
            view.setText(null);
        } else {
            view.setText(errorResource);
        }
    }


    /**
     * Shows entry.value when the app is premium or the entry is marked showAlways; otherwise it
     * shows a colored "premium" label with a chevron and a click handler instead.
     */
    public static void showIfPremium(TextView textView, GkhSectionItemEntry entry) {
        HcsApp app = HcsApp.getInstance();
        if(app.isPremium() || entry.showAlways) {
            textView.setText(entry.value);
            // Transparent background and END gravity undo the styling that the placeholder branch
            // applies.
            textView.setBackgroundColor(ContextCompat.getColor(app, android.R.color.transparent));
            textView.setGravity(Gravity.END);
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(app, R.color.buttonBuy_color));
            textView.setText("premium");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_chevron, 0);
            textView.setTextColor(ContextCompat.getColor(app, android.R.color.white));
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), AboutPremiumActivity.class));
                }
            });
        }
    }

    /**
     * Works like showIfPremium but is gated on the premium flag alone, with START alignment and
     * zero padding for the value and a left padding for the placeholder.
     */
    public static void premiumField(TextView textView, String value) {
        HcsApp app = HcsApp.getInstance();
        if(app.isPremium()) {
            textView.setText(value);
            textView.setBackgroundColor(ContextCompat.getColor(app, android.R.color.transparent));
            textView.setGravity(Gravity.START);
            textView.setPadding(0,0,0,0);
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(app, R.color.buttonBuy_color));
            textView.setText("premium");
            // The float from dpToPx is truncated to whole pixels by the cast.
            textView.setPadding((int) Utils.dpToPx(app, 8), 0, 0, 0);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_chevron, 0);
            textView.setTextColor(ContextCompat.getColor(app, android.R.color.white));
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), AboutPremiumActivity.class));
                }
            });
        }
    }

    public static void bindIntToText(TextView textView, int value) {
        textView.setText(String.valueOf(value));
    }

    /**
     * Any text that is not a plain integer, including empty text, "12.5" or " 7", makes parseInt
     * throw and yields 0.
     */
    public static int getIntFromText(TextView textView) {
        try {
            return Integer.parseInt(textView.getText().toString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static void bindDoubleToText(TextView textView, double value) {
        textView.setText(String.valueOf(value));
    }

    /**
     * Unparseable text such as an empty field gives 0; parseDouble trims surrounding whitespace,
     * so " 7.5 " still reads as 7.5.
     */
    public static double getDoubleFromText(TextView textView) {
        try {
            return Double.parseDouble(textView.getText().toString());
        } catch (NumberFormatException ex) {
            return 0d;
        }
    }

    public static void bindFloatToText(TextView textView, float value) {
        textView.setText(String.valueOf(value));
    }

    /**
     * Uses the same fallback as getDoubleFromText: text that is not a float gives 0.
     */
    public static float getFloatFromText(TextView textView) {
        try {
            return Float.parseFloat(textView.getText().toString());
        } catch (NumberFormatException ex) {
            return 0f;
        }
    }

    public static void showReadingValue(TextView textView, ReadingDto reading) {
        // The value is padded with a space on both sides, and a null reading shows " 0 " in the
        // same padded form.
        textView.setText(reading != null ? " " + String.valueOf(reading.getTotal()) + " " : " 0 ");
    }

    public static void showReadingDate(TextView textView, ReadingDto dto) {
        if(dto != null) {
            // An initial reading shows a fixed label instead of its date; other readings show Date
            // as day.month.year with two-digit day and month.
            if (dto.IsInitial) {
                textView.setText("Начальное показание");
            } else {
                // The Locale constructor normalizes "RU", "ru" to language ru and country RU; the
                // all-numeric pattern does not depend on it.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", new Locale("RU", "ru"));
                textView.setText(sdf.format(dto.Date));
            }
        } else {
            textView.setText("");
        }
    }

    public static void showDate(TextView textView, Date date) {
        if(date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", new Locale("RU", "ru"));
            textView.setText(sdf.format(date));
        } else {
            textView.setText("");
        }
    }

    @Deprecated
    public static void bindReminderDate(TextView reminderDate, Date date) {
        // Cyrillic letters are not pattern letters, so SimpleDateFormat copies them literally
        // around the unpadded day of month and the 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("d-го в H:mm", new Locale("ru", "RU"));
        if(date!=null) {
            reminderDate.setText(sdf.format(date));
        } else {
            // A null date falls back to the current time rather than to empty text.
            reminderDate.setText(sdf.format(Calendar.getInstance().getTime()));
        }
    }

    /**
     * A null DTO and an empty template both show the default-template label.
     */
    public static void bindTemplateLabel(TextView templateLabel, RecepientMeterDto dto) {
        if(dto==null) {
            templateLabel.setText("Шаблон: по умолчанию");
        } else if (TextUtils.isEmpty(dto.Template)) {
            templateLabel.setText("Шаблон: по умолчанию");
        } else {
            templateLabel.setText("Шаблон: " + dto.Template);
        }
    }

    public static void bindReadingTotalValue(TextView textViewValue, ApplicationBaseReading reading) {
        String unit = "";

        // The view's tag, if set, is the unit suffix; a non-empty tag gets a leading space, and an
        // empty one adds nothing.
        Object _unit = textViewValue.getTag();
        if(_unit!=null) {
            unit = String.valueOf(_unit);
            if (!TextUtils.isEmpty(unit)) {
                unit = " " + unit;
            }
        }

        if(reading!=null) {
            // The cast truncates toward zero, so a total of 123.9 with tag "m3" shows "123 m3".
            textViewValue.setText(String.valueOf((int)reading.getTotal()) + unit);
        } else {
            textViewValue.setText("0" + unit);
        }
    }

    public static void bindDeltaTotal(TextView textView, ApplicationBaseReading reading) {

        String unit = "";
        Object _unit = textView.getTag();
        if(_unit!=null) {
            unit = String.valueOf(_unit);
            if (!TextUtils.isEmpty(unit)) {
                unit = " " + unit;
            }
        }

        if(reading!=null) {
            // Truncation happens before the sign test, so a delta of 0.7 shows "0" with no plus
            // sign, 2.4 shows "+2" and -3.6 shows "-3".
            int deltaValue = (int)reading.getDeltaTotal();
            if(deltaValue>0) {
                textView.setText("+" + String.valueOf(deltaValue) + unit);
            } else {
                textView.setText(String.valueOf(deltaValue) + unit);
            }
        } else {
            textView.setText("0" + unit);
        }
    }

    public static void bindTextOrHide(TextView textView, int stringRef) {
        // Compares resource ids, so only the exact R.string.empty id hides the view; another
        // string that happens to be empty is still shown.
        if(stringRef == R.string.empty) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(stringRef);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null meter hides the view. A CalculatedMeter shows a fixed label.
     */
    public static void setMeterNumberAndLocation(TextView textView, IApplicationMeter meter) {

        if(meter != null) {
            StringBuilder builder = new StringBuilder();

            if (meter instanceof CalculatedMeter) {
                textView.setText(R.string.virtual_meter);
                textView.setVisibility(View.VISIBLE);
            } else {
                // Builds "№ " plus the number, or the no_number string when the number is empty,
                // then appends the location in parentheses if present; for example, number 42 and
                // location "hall" give "№ 42 (hall)".
                if (!TextUtils.isEmpty(meter.getDto().Number)) {
                    builder.append("№ ");
                    builder.append(meter.getDto().Number);

                } else {
                    builder.append(textView.getResources().getString(R.string.no_number));
                }

                if (!TextUtils.isEmpty(meter.getDto().Location)) {
                    builder.append(" (");
                    builder.append(meter.getDto().Location);
                    builder.append(")");
                }

                textView.setText(builder.toString());
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
