/*
 * Shared, non-final static defaults: a ru_RU locale and a day.month.year pattern.
 */
package ru.valrivik.hcs.application;

import java.util.Locale;

public class ApplicationConstants {
    public static Locale Locale = new Locale("RU", "ru");

    public static String DateFormat = "dd.MM.yyyy";
}
