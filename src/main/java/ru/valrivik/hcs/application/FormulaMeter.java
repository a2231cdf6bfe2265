/*
 * Virtual meter whose values come from a formula that refers to other meters by braced ids. The
 * ids are pulled from the formula, only matching meters are accepted as sources, and each reading
 * date gets a FormulaReading filled with those sources' totals and deltas. Readings are kept in
 * date order and linked to their predecessors, whether built in bulk by calculate or inserted one
 * at a time by onReadingCreated.
 */
package ru.valrivik.hcs.application;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationMeter;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class FormulaMeter extends CalculatedMeter {

    private List<String> mMetersInFormula = new ArrayList<>();
    private List<ApplicationAbstractMeter> mHouseMeters = new ArrayList<>();

    public FormulaMeter(IApplication application, String userId, long keyId, MeterDto meter, DataSource dataSource) {
        super(application, userId, keyId, meter, dataSource);
        // The type set by CalculatedMeter is replaced, and the formula is converted from its
        // stored form before its ids are extracted.
        mMeters = new ApplicationEntityList<>(mApplication, dataSource);
        mDto.MeterTypeId = MeterTypes.VirtualFormula;
        mDto.Formula = FormulaService.fromDbToMyFormat(mDto.Formula);
        getFormulaMeters();
    }

    /**
     * Exact, case-sensitive match against the ids found in the formula.
     */
    private boolean isAllow(String meterId) {
        for (int i=0;i<mMetersInFormula.size();i++) {
            if (mMetersInFormula.get(i).equals(meterId))
                return true;
        }
        return false;
    }

    @Override
    public void addMeters(List<ApplicationAbstractMeter> meters) {
        // The house's meters are kept, so that a changed formula takes its sources from them again.
        mHouseMeters = meters;
        super.addMeters(meters);
    }

    @Override
    public void update(MeterDto dto) {
        super.update(dto);
        // The formula may have changed: its meters are read again and its readings recalculated.
        getFormulaMeters();
        // Sources are filtered again by the new formula, and the chain is built from all the
        // house's meters, not just the accepted ones.
        addMeters(mHouseMeters);
        ApplicationEntityList<ApplicationAbstractMeter> meters = new ApplicationEntityList<>(mApplication, mDataSource);
        meters.addAll(mHouseMeters);
        ChainList chain = new ChainList();
        chain.fill(meters);
        calculate(chain, FormulaReading.class);
    }

    @Override
    public void addMeter(ApplicationAbstractMeter meter) {
        // A meter is never its own source, and one absent from the formula is ignored.
        if (meter.getId().equalsIgnoreCase(mDto.Id))
            return;
        if (!isAllow(meter.getId()))
            return;
        mMeters.add(meter);
    }

    private void getFormulaMeters() {
        mMetersInFormula.clear();
        if (TextUtils.isEmpty(mDto.Formula))
            return;
        // Matches braced ids in version-4 UUID form; braces are stripped and every occurrence is
        // kept, repeats included.
        Matcher match = Pattern.compile("\\{[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-4[a-fA-F0-9]{3}-[89aAbB][a-fA-F0-9]{3}-[a-fA-F0-9]{12}\\}").matcher(mDto.Formula);
        while (match.find()) {
            String meterId = match.group(0).trim().replace("{","").replace("}","");
            mMetersInFormula.add(meterId);
        }
    }

    @Override
    public void onReadingCreated(Date readingDate) {
        // A reading already on this date is rebuilt rather than added a second time.
        if (getReadingByDate(readingDate) != null) {
            onReadingUpdated(readingDate);
            return;
        }
        boolean inserted = false;
        // Source values go straight into the reading's maps; Readings stays empty, so calculate
        // keeps them.
        FormulaReading virtualReading = new FormulaReading(mApplication, mUserId, 0, readingDate, mDto.Formula, mDataSource);
        for(int a=0;a<mMeters.size();a++) {
            IApplicationMeter meter = mMeters.get(a);
            IApplicationReading reading = meter.getReadingByDate(virtualReading.getDate());
            if (reading != null) {
                virtualReading.addTotalValue(reading.getMeterId(), reading.getTotal());
                virtualReading.addDeltaValue(reading.getMeterId(), reading.getDeltaR1());
            }
        }

        virtualReading.calculate();
        for (int i = 0; i < mReadings.size(); i++) {
            // Inserted before the first later reading, taking over its previous link. Example:
            // adding 10 Mar to [1 Mar, 20 Mar] gives 10 Mar the link 20 Mar had, and 20 Mar now
            // points to 10 Mar.
            if (readingDate.compareTo(mReadings.get(i).getDate()) == -1) {
                virtualReading.setPrevReading(mReadings.get(i).getPrevReading());
                mReadings.get(i).setPrevReading(virtualReading);
                mReadings.add(i, virtualReading);
                inserted = true;
                break;
            }
        }
        if (!inserted) {
            if (mReadings.size() > 0) {
                virtualReading.mPrevReading = mReadings.get(mReadings.size() - 1);
            }
            mReadings.add(virtualReading);
        }
    }

    @Override
    public <TReading extends VirtualReading> void calculate(ChainList chain, Class<TReading> readingClass) {
        // readingClass is ignored, since FormulaReading has no constructor of the shape the base
        // method builds by reflection.
        mReadings.clear();
        calculate(chain);
    }

    public void calculate(ChainList chain) {
        // Without a formula nothing is built; this overload does not clear the list, so calling it
        // directly appends to existing readings.
        if (mDto.Formula == null || mDto.Formula.length() == 0)
            return;

        for (int i = 0; i < chain.size(); i++) {
            FormulaReading virtualReading = new FormulaReading(mApplication, mUserId, 0, chain.get(i).Date, mDto.Formula, mDataSource);
            int count = 0;
            for(int a=0;a<mMeters.size();a++) {
                IApplicationMeter meter = mMeters.get(a);
                IApplicationReading reading = meter.getReadingByDate(virtualReading.getDate());
                if (reading != null) {
                    virtualReading.addTotalValue(reading.getMeterId(), reading.getTotal());
                    virtualReading.addDeltaValue(reading.getMeterId(), reading.getDeltaR1());
                    count++;
                }
            }
            // Only dates with at least one source reading are kept, each linked to the one added
            // before it.
            if (count > 0) {
                virtualReading.calculate();
                if (mReadings.size() > 0) {
                    virtualReading.mPrevReading = mReadings.get(mReadings.size() - 1);
                }
                mReadings.add(virtualReading);
            }

        }
    }

}
