/*
 * Gives each bindable property name a fixed int id. The names after _all are numbered 1 to 34 in
 * alphabetical order, so adding a name shifts the ids of every name after it. Code should refer to
 * these ids through the fields and never through the raw numbers.
 */
package ru.valrivik.hcs;

public class BR {
    /**
     * In Android data binding, id 0 stands for all properties at once, so a change notice carrying
     * it refreshes every bound expression.
     */
    public static final int _all = 0;
    public static final int caption = 1;
    public static final int currYear = 2;
    public static final int currYearValue = 3;
    public static final int date = 4;
    public static final int entry = 5;
    public static final int handler = 6;
    public static final int handlers = 7;
    public static final int header = 8;
    public static final int house = 9;
    public static final int houses = 10;
    public static final int icon = 11;
    public static final int isInitial = 12;
    public static final int isPremium = 13;
    public static final int item = 14;
    public static final int lastSyncMessage = 15;
    public static final int loginName = 16;
    public static final int meter = 17;
    public static final int model = 18;
    public static final int monthName = 19;
    public static final int name = 20;
    public static final int needSync = 21;
    public static final int onClick = 22;
    public static final int prevYear = 23;
    public static final int prevYearValue = 24;
    public static final int reading = 25;
    public static final int readingItems = 26;
    public static final int recepient = 27;
    public static final int subCaption = 28;
    public static final int template = 29;
    public static final int user = 30;
    public static final int value = 31;
    public static final int view = 32;
    public static final int visibility = 33;
    public static final int vm = 34;
}
