/*
 * Holds the placeholder tokens used in message templates, plus two arrays that group them into
 * message-level and per-device tokens.
 */
package ru.valrivik.hcs.domain.services;

public class TemplateService {

    public static String TOKEN_SUBJECT= "#Тема:";
    public static String TOKEN_FIO="#Фио";
    public static String TOKEN_ADDRESS="#Адрес";
    public static String TOKEN_MEASURE_DATE = "#ДатаПоказания";
    public static String TOKEN_DEVICES_VALUES = "#ПоказанияСчетчиков";
    public static String TOKEN_ACCOUNT_NUMBER = "#ЛицевойСчет";
    public static String DEVICE_TOKEN_NAME = "#НазваниеСчетчика";
    public static String DEVICE_TOKEN_NUMBER = "#НомерСчетчика";
    public static String DEVICE_TOKEN_LOCATION = "#РасположениеСчетчика";
    public static String DEVICE_TOKEN_T1 = "#\u04221";
    public static String DEVICE_TOKEN_T2 = "#\u04222";
    public static String DEVICE_TOKEN_T3 = "#\u04223";
    public static String DEVICE_TOKEN_T4 = "#\u04224";

    public static String TOKEN_DATE_FORMAT = "%dd.MM.yyyy";

    /**
     * Both arrays copy the token values when the class initialises, so later reassigning one of
     * the non-final token fields does not change them; Tokens leaves out TOKEN_ACCOUNT_NUMBER and
     * the date format.
     */
    public static String[] Tokens = new String[] {TOKEN_SUBJECT, TOKEN_FIO, TOKEN_ADDRESS, TOKEN_MEASURE_DATE, TOKEN_DEVICES_VALUES};
    public static String[] DeviceTokens = new String[] {DEVICE_TOKEN_NAME, DEVICE_TOKEN_NUMBER, DEVICE_TOKEN_LOCATION, DEVICE_TOKEN_T1, DEVICE_TOKEN_T2, DEVICE_TOKEN_T3, DEVICE_TOKEN_T4};
}
