/*
 * Holds static helpers that compare dates by calendar day and turn a meter type and resource code
 * into a display name.
 */
package ru.valrivik.hcs;

import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.Constants.Resources;

public class HcsService {
    /**
     * The time of day is cleared in the default time zone. A null date starts from the current
     * time, so it yields today's midnight.
     */
    public static Date getDatePart(Date date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Two dates are equal here if they fall on the same calendar day. Because of the null rule
     * above, two nulls compare as equal, and so do null and any time today.
     */
    public static boolean datePartsEquals(Date date1, Date date2) {
        return getDatePart(date1).compareTo(getDatePart(date2)) == 0;
    }

    // Virtual meter types take precedence over the resource kind
    public static String getMeterNameByResource(int meterType, int resourceId) {
        // Example: type VirtualFormula (2) with resource 1 returns "Формула", because the type is
        // checked first.
        if (meterType != MeterTypes.VirtualFormula) {
            if (meterType != MeterTypes.VirtualSum) {
                if (meterType != MeterTypes.VirtualSewerage) {
                    if (resourceId != Resources.METER_COLD_WATER) {
                        if (resourceId != Resources.METER_HOT_WATER) {
                            if (resourceId != Resources.METER_ELECTRICITY) {
                                if (resourceId != Resources.METER_GAS) {
                                    if (resourceId != Resources.METER_HEAT) {
                                        if (resourceId == Resources.METER_CUSTOM) {
                                            return "Пользовательский счетчик";
                                        }
                                        // Reached for Simple meters whose resource is 0, 6, 7, 100
                                        // or any other code not tested above.
                                        return "Неизвестный счетчик";
                                    }
                                    return "Счетчик тепла";
                                }
                                return "Счетчик газа";
                            }
                            return "Счетчик электроэнергии";
                        }
                        return "Счетчик горячей воды";
                    }
                    return "Счетчик холодной воды";
                }
                return "Водоотведение";
            }
            return "Сумматор";
        }
        return "Формула";
    }
}
