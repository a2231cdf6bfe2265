/*
 * Checks formula meters of a house. A meter built from a formula over other meters' ids derives
 * its readings from theirs and follows changes and deletions of source readings. A formula that
 * Calculator cannot parse leaves the readings at 0. Each test starts with a local user, one house
 * and two device meters reading 10 and 4 on the first day, plus premium bought through
 * PaidBilling, which tearDown clears.
 */
package ru.valrivik.hcs.application;

import com.android.billingclient.api.PaidBilling;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class FormulaMeterTest {
    private HcsApp mApp;
    private IApplicationHouse mHouse;
    private IApplicationMeter mCold;
    private IApplicationMeter mHot;

    @Before
    public void setUp() throws Exception {
        mApp = (HcsApp) RuntimeEnvironment.getApplication();
        // A fresh local user is made current, so the house and meters belong to it.
        mApp.setCurrentUser(mApp.createLocalUser());
        mHouse = mApp.getCurrentUser().createHouse(new HouseDto("Дом"));
        mCold = mHouse.createDeviceMeter(new MeterDto());
        mHot = mHouse.createDeviceMeter(new MeterDto());
        enter(mCold, day(1), 10);
        enter(mHot, day(1), 4);
        // Formula meters are premium: bought as the app buys it, the billing stand-in answering paid.
        PaidBilling.buyPremium(mApp);
    }

    @After
    public void tearDown() {
        // Drops the held purchase so no later test starts premium.
        PaidBilling.clear();
    }

    @Test
    public void formulaMeterComputesItsReadingsFromTheMetersItNames() throws Exception {
        // Braces name a meter by id; on the first day the formula gives 10 + 2 * 4 = 18.
        IApplicationMeter formula = mHouse.createFormulaMeter(formula("{" + mCold.getId() + "}+2*{" + mHot.getId() + "}"));
        assertEquals(1, formula.getReadings().size());
        assertEquals(18, formula.getReadings().get(0).getR1(), 1e-9);

        // Both meters read on one later day, one after the other as on the meter card: one formula reading.
        enter(mCold, day(2), 15);
        enter(mHot, day(2), 5);
        assertEquals(2, formula.getReadings().size());
        // On the second day the formula gives 15 + 2 * 5 = 25.
        assertEquals(25, formula.getReadings().get(1).getR1(), 1e-9);
        // The delta is taken against the previous formula reading: 25 - 18 = 7.
        assertEquals(7, formula.getReadings().get(1).getDeltaR1(), 1e-9);
    }

    @Test
    public void changedOrDeletedSourceReadingIsFollowed() throws Exception {
        IApplicationMeter formula = mHouse.createFormulaMeter(formula("{" + mCold.getId() + "}-{" + mHot.getId() + "}"));

        // As the reading history screen changes a reading and then tells the house.
        IApplicationReading cold = mCold.getReadingByDate(day(1));
        // The change is made on a clone of the reading's DTO, which is then stored with update and
        // set back on the reading.
        ReadingDto changed = (ReadingDto) cold.getDto().clone();
        changed.R1 = 30;
        cold.update(changed);
        cold.setDto(changed);
        mHouse.onReadingUpdated(day(1));
        // Once the house is told of the changed day, the formula gives 30 - 4 = 26.
        assertEquals(26, formula.getReadings().get(0).getR1(), 1e-9);

        // A deleted source counts as 0 while another source still reads on that day.
        mHot.deleteReading(mHot.getReadingByDate(day(1)).getDto());
        mHouse.onReadingDeleted(day(1));
        assertEquals(1, formula.getReadings().size());
        // There is still a single formula reading: 30 - 0 = 30.
        assertEquals(30, formula.getReadings().get(0).getR1(), 1e-9);
    }

    @Test
    public void malformedFormulaIsCaught() throws Exception {
        // A trailing operator, an unclosed parenthesis, two numbers with no operator and a bare
        // braced meter id must each raise ParseException from Calculator.
        for (String malformed : new String[]{"1+", "(2*3", "2 3", "{" + mCold.getId() + "}"}) {
            try {
                new Calculator().execute(malformed);
                fail(malformed);
            } catch (ParseException expected) {
            }
        }
        // The meter is still created; its readings stay at 0.
        IApplicationMeter formula = mHouse.createFormulaMeter(formula("{" + mCold.getId() + "}*("));
        // The first-day formula reading exists, so get(0) succeeds.
        assertEquals(0, formula.getReadings().get(0).getR1(), 1e-9);
    }

    /** As MeterFragment stores a reading entered on the meter card. */
    private void enter(IApplicationMeter meter, Date date, double value) {
        ReadingDto reading = ReadingDto.createNew(date);
        reading.R1 = value;
        meter.createReading(reading);
        // After the meter stores the reading, the house links it into its chain and is then told
        // of the new day.
        mHouse.appendReadingToChain(reading);
        mHouse.onReadingCreated(reading.Date);
    }

    private static MeterDto formula(String formula) {
        MeterDto dto = new MeterDto();
        dto.Formula = formula;
        return dto;
    }

    private static Date day(int month) {
        // GregorianCalendar counts months from 0, so day(1) and day(2) fall one month apart.
        return new GregorianCalendar(2024, month, 10).getTime();
    }
}
