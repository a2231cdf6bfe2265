/*
 * Sorted list of distinct calendar dates on which meters have regular readings, used as the
 * timeline for recalculating virtual meters. fill builds it from Simple meters and sorts once,
 * while append keeps the order by inserting a date before the first later one.
 */
package ru.valrivik.hcs.application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.HcsService;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public class ChainList extends ArrayList<ReadingChainItem> {

    /**
     * Returns null for an empty chain; otherwise the last item's date, the latest once sorted.
     */
    public Date getLastDate() {
        if (size() > 0) {
            return get(size() - 1).Date;
        }
        return null;
    }

    public boolean isExists(Date readingDate) {
        for (int i = 0; i < size(); i++) {
            // Exact match, so callers pass date parts to make same-day readings count once.
            if (get(i).Date.compareTo(readingDate) == 0) {
                return true;
            }
        }
        return false;
    }

    public void sort() {
        Collections.sort(this, new Comparator<ReadingChainItem>() {
            @Override
            public int compare(ReadingChainItem o1, ReadingChainItem o2) {
                return o1.Date.compareTo(o2.Date);
            }
        });
    }

    public void append(ReadingDto reading) {
        if (reading.IsInitial) {
            return;
        }
        boolean appended = false;
        // Initial readings and dates already present are skipped. Example: in [1 Mar, 10 Mar], 5
        // Mar goes to index 1, while 12 Mar is later than every item and is appended.
        Date readingDate = HcsService.getDatePart(reading.Date);
        if (!isExists(readingDate))
        {
            for (int i = 0; i < size(); i++)
            {
                if (readingDate.compareTo(get(i).Date) == -1) {
                    add(i, new ReadingChainItem(readingDate));
                    appended = true;
                    break;
                }
            }
            if (!appended) {
                add(new ReadingChainItem(readingDate));
            }
        }
    }

    public void fill(ApplicationEntityList<ApplicationAbstractMeter> meters) {
        for (int i = 0; i < meters.size(); i++) {
            IApplicationMeter meter = meters.get(i);
            // Only Simple meters feed the chain; initial and dateless readings are ignored, and
            // items are added unsorted, then sorted once at the end.
            if (meter.getMeterType() == MeterTypes.Simple) {
                List<ReadingDto> deviceReadings = meter.getReadings().toDto();
                for (int a=0;a<deviceReadings.size();a++) {
                    ReadingDto reading = deviceReadings.get(a);
                    if (reading.IsInitial) {
                        continue;
                    }
                    Date date = reading.Date;
                    if (date != null) {
                        date = HcsService.getDatePart(date);
                        if (!isExists(date)) {
                            add(new ReadingChainItem(date));
                        }
                    }
                }
            }
        }
        sort();
    }
}
