package ru.valrivik.hcs.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.valrivik.hcs.data.models.LogItem;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangeLogTest {
    @Test
    public void creatingAHouseWritesItsChangeLogRow() throws Exception {
        HcsApp app = (HcsApp) RuntimeEnvironment.getApplication();
        app.setCurrentUser(app.createLocalUser());
        String userId = app.getUser_2().getDto().UserId;

        IApplicationHouse house = app.getUser_2().createHouse(new HouseDto("Дача"));

        List<LogItem> logs = app.getLogs(userId);
        assertEquals(1, logs.size());
        assertEquals(house.getDto().getId().toString(), logs.get(0).ObjectId);
        assertEquals(new HouseDto().getEntityTypeId(), logs.get(0).EntityTypeId);
        assertEquals(1, logs.get(0).OperationId);
    }
}
