/*
 * Fills text templates for meter-reading messages by substituting #-prefixed tokens.
 * evalMeterTemplate turns one meter and one of its readings into a line: it replaces name, number
 * and location literally, and passes the numbered tokens to evalDeviceValueTemplate, which honours
 * an optional DecimalFormat suffix. evalRecepientTemplate builds each selected meter's line first.
 * It then fills the reading-date, TOKEN_FIO and TOKEN_ADDRESS tokens, lifts out the subject line,
 * and finally puts the joined meter lines in place of the meter-values token. The methods are
 * static and keep no state between calls.
 */
package ru.valrivik.hcs.infrastructure;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrivik.hcs.Constants.TariffTypes;
import ru.valrivik.hcs.application.ApplicationAbstractMeter;
import ru.valrivik.hcs.application.ApplicationConstants;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class MessageTemplate {

    /**
     * Per-meter tokens, replaced only inside evalMeterTemplate; name, number and location are
     * replaced as literal text, while the numbered ones are also compiled as regex prefixes.
     */
    public static final String METER_TOKEN_NAME = "#НазваниеСчетчика";
    public static final String METER_TOKEN_NUMBER = "#НомерСчетчика";
    public static final String METER_TOKEN_LOCATION = "#РасположениеСчетчика";
    public static final String METER_TOKEN_T1 = "#Т1";
    public static final String METER_TOKEN_T2 = "#Т2";
    public static final String METER_TOKEN_T3 = "#Т3";
    public static final String METER_TOKEN_T4 = "#Т4";
    /**
     * Filled from the reading's getPrevR1 to getPrevR4 values through evalPrevValueTemplate.
     */
    public static final String METER_TOKEN_TPREV1 = "#ТП1";
    public static final String METER_TOKEN_TPREV2 = "#ТП2";
    public static final String METER_TOKEN_TPREV3 = "#ТП3";
    public static final String METER_TOKEN_TPREV4 = "#ТП4";
    /**
     * Filled from the reading's getDeltaR1 to getDeltaR4 values through evalSubValueTemplate.
     */
    public static final String METER_TOKEN_TSUB1 = "#ТР1";
    public static final String METER_TOKEN_TSUB2 = "#ТР2";
    public static final String METER_TOKEN_TSUB3 = "#ТР3";
    public static final String METER_TOKEN_TSUB4 = "#ТР4";
    /**
     * Regex forms whose character class accepts either of two T letters; in this class only the
     * three-value evalValueTemplate uses them.
     */
    public static final String METER_TOKEN_TT1 = "#[TТ]1";
    public static final String METER_TOKEN_TT2 = "#[TТ]2";
    public static final String METER_TOKEN_TT3 = "#[TТ]3";
    public static final String METER_TOKEN_TT4 = "#[TТ]4";

    /**
     * SimpleDateFormat pattern for a reading-date token with no %-suffix: two-digit day and month,
     * four-digit year, dot separated.
     */
    public static final String DEFAULT_DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Message-level tokens handled by evalRecepientTemplate; the subject token is only recognised
     * on a line that ends with a newline.
     */
    public static final String TOKEN_SUBJECT = "#Тема:";
    public static final String TOKEN_FIO = "#Фио";
    public static final String TOKEN_ADDRESS = "#Адрес";
    public static final String TOKEN_ACCOUNT_NUMBER = "#ЛицевойСчет";
    public static final String TOKEN_READING_DATE = "#ДатаПоказания";
    public static final String TOKEN_METERS_VALUES = "#ПоказанияСчетчиков";

    public String HelpUrl ="http://vendor.example/support/templateformat.htm";

    public static String[] Tokens = new String[]{
            TOKEN_SUBJECT,
            TOKEN_FIO,
            TOKEN_ADDRESS,
            TOKEN_ACCOUNT_NUMBER,
            TOKEN_READING_DATE,
            TOKEN_METERS_VALUES,
    };

    /**
     * Lists the meter tokens for name, number, location and T1 to T4; the previous-value and delta
     * tokens are not in it.
     */
    public static String[] DeviceTokens = new String[]{
            METER_TOKEN_NAME,
            METER_TOKEN_NUMBER,
            METER_TOKEN_LOCATION,
            METER_TOKEN_T1,
            METER_TOKEN_T2,
            METER_TOKEN_T3,
            METER_TOKEN_T4,
    };


    // An optional "%pattern" suffix of a value token, e.g. "%0.00"; a period not followed by 0 ends it.
    private static final String VALUE_FORMAT = "(%0*(\\.0+)?)?";

    // Replaces each token occurrence; an optional "%pattern" suffix is applied as a DecimalFormat pattern
    private static String evalDeviceValueTemplate(String prefix, String text, Double value) {
        // The matcher walks the unmodified text while result is rewritten, so each find is
        // replaced through replaceFirst on the earliest remaining copy of the matched string.
        String result = text;
        // prefix is compiled as a regex, which is what lets the bracketed TT tokens match either
        // letter.
        Pattern pat = Pattern.compile(prefix + VALUE_FORMAT);
        Matcher m = pat.matcher(result);
        while (m.find()) {
            String template = m.group();
            String newValue = null;
            // Worked example with value 12.5: a T1 token followed by %0.00 gives pattern 0.00 and
            // prints 12.50; a T1 token with a bare % uses Double.toString, giving 12.5; no % uses
            // String.valueOf, also 12.5.
            int percent = template.indexOf('%');
            if (percent >= 0) {
                String pattern = template.substring(percent + 1);
                if (pattern.length() > 0) {
                    DecimalFormat f = new DecimalFormat(pattern);
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                    // Fixes the decimal separator to '.', so the output does not depend on the
                    // default locale, which could otherwise give a comma.
                    symbols.setDecimalSeparator('.');
                    f.setDecimalFormatSymbols(symbols);
                    newValue = f.format(value);
                } else {
                    newValue = Double.toString(value);
                }
            } else {
                newValue = String.valueOf(value);
            }
            result = result.replaceFirst(template, newValue);
        }
        return result;
    }

    /**
     * Single-value form: only T1 tokens are filled, and any other numbered token is left as
     * written.
     */
    public static String evalValueTemplate(String text, Double value) {
        return evalDeviceValueTemplate(METER_TOKEN_T1, text, value);
    }

    public static String evalValueTemplate(String text, Double value1, Double value2) {
        String result = text;
        result = evalDeviceValueTemplate(METER_TOKEN_T1, text, value1);
        result = evalDeviceValueTemplate(METER_TOKEN_T2, result, value2);
        return result;
    }

    /**
     * Unlike the other overloads this one matches the TT regex forms, so either T letter is
     * accepted.
     */
    public static String evalValueTemplate(String text, Double value1, Double value2, Double value3) {
        String result = text;
        result = evalDeviceValueTemplate(METER_TOKEN_TT1, text, value1);
        result = evalDeviceValueTemplate(METER_TOKEN_TT2, result, value2);
        result = evalDeviceValueTemplate(METER_TOKEN_TT3, result, value3);
        return result;
    }

    /**
     * Fills T1 to T4 in order; evalMeterTemplate always calls this four-value form, whatever the
     * tariff type.
     */
    public static String evalValueTemplate(String text, Double value1, Double value2, Double value3, Double value4) {
        String result = text;
        result = evalDeviceValueTemplate(METER_TOKEN_T1, text, value1);
        result = evalDeviceValueTemplate(METER_TOKEN_T2, result, value2);
        result = evalDeviceValueTemplate(METER_TOKEN_T3, result, value3);
        result = evalDeviceValueTemplate(METER_TOKEN_T4, result, value4);
        return result;
    }

    /**
     * Same scheme as the four-value evalValueTemplate, applied to the TPREV tokens.
     */
    public static String evalPrevValueTemplate(String text, Double value1, Double value2, Double value3, Double value4) {
        String result = text;
        result = evalDeviceValueTemplate(METER_TOKEN_TPREV1, text, value1);
        result = evalDeviceValueTemplate(METER_TOKEN_TPREV2, result, value2);
        result = evalDeviceValueTemplate(METER_TOKEN_TPREV3, result, value3);
        result = evalDeviceValueTemplate(METER_TOKEN_TPREV4, result, value4);
        return result;
    }

    /**
     * Same scheme as the four-value evalValueTemplate, applied to the TSUB tokens.
     */
    public static String evalSubValueTemplate(String text, Double value1, Double value2, Double value3, Double value4) {
        String result = text;
        result = evalDeviceValueTemplate(METER_TOKEN_TSUB1, text, value1);
        result = evalDeviceValueTemplate(METER_TOKEN_TSUB2, result, value2);
        result = evalDeviceValueTemplate(METER_TOKEN_TSUB3, result, value3);
        result = evalDeviceValueTemplate(METER_TOKEN_TSUB4, result, value4);
        return result;
    }

    /**
     * A null date uses the initial reading. An empty template is built from TariffTypeId, with any
     * unknown id falling back to a single value.
     */
    public static String evalMeterTemplate(String template, IApplicationMeter m, Date date) {
        String meterTemplate = template;
        if (meterTemplate == null || meterTemplate.length() == 0) {
            // default is listed first with no break, so it falls through into case 0. For example,
            // TariffTypes.Two with an empty template yields the name token, ": ", then T1 and T2
            // separated by a space.
            switch (m.getDto().TariffTypeId) {
                default:
                case 0:
                case TariffTypes.One:
                    meterTemplate = METER_TOKEN_NAME + ": " + METER_TOKEN_T1;
                    break;
                case TariffTypes.Two:
                    meterTemplate = METER_TOKEN_NAME + ": " + METER_TOKEN_T1 + " " + METER_TOKEN_T2;
                    break;
                case TariffTypes.Three:
                    meterTemplate = METER_TOKEN_NAME + ": " + METER_TOKEN_T1 + " " + METER_TOKEN_T2 + " " + METER_TOKEN_T3;
                    break;
                case TariffTypes.Fourth:
                    meterTemplate = METER_TOKEN_NAME + ": " + METER_TOKEN_T1 + " " + METER_TOKEN_T2 + " " + METER_TOKEN_T3 + " " + METER_TOKEN_T4;
                    break;
            }
        }
        // A null number or location becomes an empty string, so String.replace gets a non-null
        // replacement.
        String number = m.getDto().Number;
        if (number == null) {
            number = "";
        }
        meterTemplate = meterTemplate.replace(METER_TOKEN_NAME, m.getDto().getName());
        meterTemplate = meterTemplate.replace(METER_TOKEN_NUMBER, number);
        String location = m.getDto().Location;
        if (location == null) {
            location = "";
        }
        meterTemplate = meterTemplate.replace(METER_TOKEN_LOCATION, location);
        IApplicationReading r = null;
        if (date == null) {
            r = m.getInitialReading();
        } else {
            r = m.getReadingByDate(date);
        }

        // A reading fills the current, previous and delta tokens, in that order. With no reading,
        // every numbered token is deleted together with any %-suffix, so no raw token reaches the
        // message.
        if (r != null) {
            meterTemplate = evalValueTemplate(meterTemplate, r.getR1(), r.getR2(), r.getR3(), r.getR4());
            meterTemplate = evalPrevValueTemplate(meterTemplate, r.getPrevR1(), r.getPrevR2(), r.getPrevR3(), r.getPrevR4());
            meterTemplate = evalSubValueTemplate(meterTemplate, r.getDeltaR1(), r.getDeltaR2(), r.getDeltaR3(), r.getDeltaR4());
        } else {
           // --- первые
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_T1 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_T2 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_T3 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_T4 + VALUE_FORMAT, "");

            //--- вторые от предыдущей даты показания
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TPREV1 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TPREV2 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TPREV3 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TPREV4 + VALUE_FORMAT, "");

            // --- тритьи -- разность первых и вторых
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TSUB1 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TSUB2 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TSUB3 + VALUE_FORMAT, "");
            meterTemplate = meterTemplate.replaceAll(METER_TOKEN_TSUB4 + VALUE_FORMAT, "");
        }


        return meterTemplate;
    }

    /**
     * Result holder; subject stays null when no subject line is found, and body holds the rest of
     * the filled template.
     */
    public static class RecepientMessage {
        public String subject;
        public String body;
    }

    public static RecepientMessage evalRecepientTemplate(String template, List<RecepientMeterDto> recepientMeters,
                                                         String fio, String address, ApplicationEntityList<ApplicationAbstractMeter> meters, Date date) {
        RecepientMessage result = new RecepientMessage();
        String messageTemplate = template;

        // A null or empty template becomes just the meter-values token, so the body is the list of
        // meter lines and there is no subject.
        if (messageTemplate == null || messageTemplate.length() == 0) {
            messageTemplate = TOKEN_METERS_VALUES;
        }

        List<String> meterMessages = new ArrayList<>();
        // Meter lines follow the order of recepientMeters. Each MeterId is matched
        // case-insensitively against the meter list, the first match wins, and an id with no match
        // adds no line.
        for (int i = 0; i < recepientMeters.size(); i++) {
            RecepientMeterDto rmd = recepientMeters.get(i);
            for (int j = 0; j < meters.size(); j++) {
              IApplicationMeter m = meters.get(j);
              if (m.getId().equalsIgnoreCase(rmd.MeterId)) {
                // Receives date before it is defaulted below, so a null date still selects each
                // meter's initial reading even though the message date shows the current time.
                meterMessages.add(evalMeterTemplate(rmd.Template, m, date));
                break;
              }
            }
        }
        // --- date
        Pattern p = Pattern.compile(TOKEN_READING_DATE+"(%?[a-zA-Z:\\.,]*)");
        // The match is the token plus an optional '%' and a run of Latin letters, ':', '.' and
        // ','. For example, a %dd.MM.yy suffix becomes the SimpleDateFormat pattern dd.MM.yy.
        Matcher m = p.matcher(messageTemplate);
        String datePart;
        // ApplicationConstants.Locale governs locale-dependent output such as month and day names.
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT, ApplicationConstants.Locale);
        Date currentDate = Calendar.getInstance().getTime();
        // A null date prints the current time; otherwise the given date is printed, so date and
        // currentDate are equal after this step.
        if (date == null) {
            date = currentDate;
        } else {
            currentDate = date;
        }
        while (m.find()) {
            datePart = m.group(0);
            datePart = datePart.trim();
            int formatIndex = datePart.indexOf('%');
            // The pattern is reapplied on every match, so a custom format from an earlier token
            // does not carry over to a later token without a suffix.
            if (formatIndex >= 0) {
                String dateFormat = datePart.substring(formatIndex + 1, datePart.length());
                sdf.applyPattern(dateFormat);
            } else {
                sdf.applyPattern(DEFAULT_DATE_FORMAT);
            }

            messageTemplate = messageTemplate.replaceFirst(datePart, sdf.format(currentDate));
        }
        // --- fio
        if (fio != null) {
            // A null fio or address leaves its token in the text unchanged.
            messageTemplate = messageTemplate.replace(TOKEN_FIO, fio);
        }
        // --- address
        if (address != null) {
            messageTemplate = messageTemplate.replace(TOKEN_ADDRESS, address);
        }
        // --- subject
        p = Pattern.compile(TOKEN_SUBJECT+"(.*)\n");
        // Runs after the date, fio and address replacements, so those tokens inside the subject
        // line are already filled; group 1 is everything after the colon, including any leading
        // space.
        m = p.matcher(messageTemplate);
        String subject = "";
        if (m.find()) {
            subject = m.group(0);
            result.subject = m.group(1);
        }
        // Every copy of the matched subject line, newline included, is removed from the body.
        if (subject != "") {
            messageTemplate = messageTemplate.replace(subject, "");
        }
        StringBuilder sb = new StringBuilder();
        // Each meter line ends with '\n', and the joined block replaces every meter-values token.
        // Because the meter lines are inserted last, they are not scanned for date, fio, address
        // or subject tokens.
        for (int i = 0; i < meterMessages.size(); i++) {
            sb.append(meterMessages.get(i) + "\n");
        }
        messageTemplate = messageTemplate.replace(TOKEN_METERS_VALUES, sb.toString());
        result.body = messageTemplate;
        return result;
    }
}
