package ru.valrivik.hcs.infrastructure.binders;

import android.text.TextUtils;
import android.widget.EditText;

import ru.valrivik.hcs.Utils;

/**
 * Static helpers that write numbers into EditTexts and read them back from their text.
 */
public class EditTextBinders {
    public static void bindIntToText(EditText editText, int value) {
        TextViewBinders.bindIntToText(editText, value);
    }

    public static int getIntFromText(EditText editText) {
        return TextViewBinders.getIntFromText(editText);
    }

    public static void bindDoubleToText(EditText editText, double value) {
        TextViewBinders.bindDoubleToText(editText, value);
    }

    public static double getDoubleFromText(EditText editText) {
        return TextViewBinders.getDoubleFromText(editText);
    }

    /**
     * Empty or non-numeric text gives null.
     */
    public static Double getReadingValue(EditText editText) {
        String text = editText.getText().toString();
        if(TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Double.parseDouble(text.replace(',', '.'));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static void setReadingValue(EditText editText, Double value) {
        // The text is left alone when it already holds this value, so typing keeps the cursor.
        Double current = getReadingValue(editText);
        if(value == null ? current == null : value.equals(current)) {
            return;
        }
        editText.setText(value != null ? Utils.roundDecimal(value) : "");
    }

    public static void setReadingHint(EditText editText, Double previousValue) {
        editText.setHint(previousValue != null ? Utils.roundDecimal(previousValue) : null);
    }
}
