/*
 * Base for readings computed from other readings. Readings holds the source readings that a
 * subclass's calculate totals, and mInitialReadings holds the ones it sums into a starting
 * previous reading; both lists exist from construction.
 */
package ru.valrivik.hcs.application;

import java.util.ArrayList;
import java.util.List;

import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public abstract class VirtualReading extends ApplicationBaseReading {
    public List<IApplicationReading> mInitialReadings;
    public List<IApplicationReading> Readings = new ArrayList();

    public VirtualReading(IApplication application, String userId, long id, ReadingDto reading, DataSource dataSource) {
        super(application, userId, id, reading, dataSource);
        this.mInitialReadings = new ArrayList<IApplicationReading>();
    }

    public abstract void calculate();
}
