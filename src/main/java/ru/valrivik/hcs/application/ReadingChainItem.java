/*
 * One date of a ChainList, which stores date parts only.
 */
package ru.valrivik.hcs.application;

import java.util.Date;

public class ReadingChainItem {

    public Date Date;

    public ReadingChainItem(Date date) {
        Date = date;
    }
}
