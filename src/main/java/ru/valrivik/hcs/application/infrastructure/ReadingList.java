/*
 * Stores application readings in a list and offers lookups over it. toDtoList maps every element
 * through getDto in list order. getInitialReading returns the first element flagged initial.
 * getReadingByDate searches from the end for a dated, non-initial reading on the same calendar
 * day.
 */
package ru.valrivik.hcs.application.infrastructure;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ru.valrivik.hcs.application.ApplicationBaseReading;
import ru.valrivik.hcs.dto.ReadingDto;

public class ReadingList extends ArrayList<ApplicationBaseReading> {

    /**
     * Builds a new list, so later changes to this list don't change the result; an empty list
     * gives an empty result.
     */
    public ArrayList<ReadingDto> toDtoList() {
        ArrayList<ReadingDto> result = new ArrayList<>();
        for (int i = 0; i < this.size(); i++) {
            result.add(get(i).getDto());
        }
        return result;
    }

    /**
     * Returns null when no element is flagged initial.
     */
    public ApplicationBaseReading getInitialReading() {
        for (int i = 0; i < this.size(); i++) {
            if (get(i).isInitial()) {
                return get(i);
            }
        }
        return null;
    }

    public ApplicationBaseReading getReadingByDate(Date date) {

        Calendar calendarItem = Calendar.getInstance();
        Calendar calendarDate = Calendar.getInstance();

        // Walks backwards, so if two readings share a day, the one at the higher index is
        // returned.
        for (int i = this.size() - 1; i >= 0; i--) {
            if (get(i).getDate() != null && !get(i).isInitial()) {

                calendarItem.setTime(get(i).getDate());
                calendarDate.setTime(date);

                // Both calendars are cut to midnight in the default time zone, so only the day is
                // compared: 08:15 and 22:40 on the same day both become 00:00 and match.
                calendarItem.set(Calendar.HOUR_OF_DAY, 0);
                calendarItem.set(Calendar.MINUTE, 0);
                calendarItem.set(Calendar.SECOND, 0);
                calendarItem.set(Calendar.MILLISECOND, 0);
                calendarDate.set(Calendar.HOUR_OF_DAY, 0);
                calendarDate.set(Calendar.MINUTE, 0);
                calendarDate.set(Calendar.SECOND, 0);
                calendarDate.set(Calendar.MILLISECOND, 0);


                if (calendarItem.getTime().compareTo(calendarDate.getTime()) == 0) {
                    return get(i);
                }
            }
        }
        // Returns null when no dated, non-initial reading falls on that day.
        return null;
    }
}
