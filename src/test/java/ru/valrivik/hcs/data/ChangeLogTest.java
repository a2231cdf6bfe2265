/*
 * Checks the local store behind HcsApp. Creating a house through the current user writes exactly
 * one change-log row for it. Reads through getData() must leave no cursor of DataSource open.
 * Repeating an insert with an existing Id must not add a second row. Each test first sets a local
 * user as current, because house creation goes through app.getCurrentUser().
 */
package ru.valrivik.hcs.data;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ChangeLogTest {
    @Test
    public void creatingAHouseWritesItsChangeLogRow() throws Exception {
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        app.setCurrentUser(app.createLocalUser());
        String userId = app.getCurrentUser().getDto().UserId;

        IApplicationHouse house = app.getCurrentUser().createHouse(new HouseDto("Дача"));

        List<LogItem> logs = app.getLogs(userId);
        assertEquals(1, logs.size());
        assertEquals(house.getDto().getId().toString(), logs.get(0).ObjectId);
        // The expected type id comes from a fresh HouseDto, so the check follows whatever id that
        // class reports. Creation is logged with operation 1.
        assertEquals(new HouseDto().getEntityTypeId(), logs.get(0).EntityTypeId);
        assertEquals(1, logs.get(0).OperationId);
    }

    @Test
    public void storedRowsAreReadBackWithTheirCursorsClosedAndTheirIdsKeptUnique() throws Exception {
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        app.setCurrentUser(app.createLocalUser());
        IApplicationHouse house = app.getCurrentUser().createHouse(new HouseDto("Дача"));

        // Resetting here means only close-guard errors raised by the reads below are inspected.
        // Any error whose stack trace names DataSource means a cursor it opened was left unclosed.
        ShadowCloseGuard.reset();
        assertEquals(1, app.getData().getAll(House.class).size());
        assertEquals("Дача", app.getData().getById(House.class, "Id", house.getId()).Name);
        for (Throwable open : ShadowCloseGuard.getErrors())
            assertFalse(Log.getStackTraceString(open), Log.getStackTraceString(open).contains(DataSource.class.getName()));

        // The same dto is inserted again without a log row. Exactly one row with this Id must
        // remain, so the repeat leaves no duplicate.
        app.getData().createWithoutLogs(House.class, house.getDto());
        assertEquals(1, app.getData().count(House.class, "Id=?", new String[]{house.getId()}));
    }
}
