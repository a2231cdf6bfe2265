/*
 * One value of a formula meter: meter ids in the formula are replaced with numbers, and the
 * resulting expressions are evaluated with Calculator. Totals and deltas are held per meter id in
 * two maps, and calculate turns them into R1 and the reading's own delta.
 */
package ru.valrivik.hcs.application;

import java.text.ParseException;
import java.util.Date;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationReading;

public class FormulaReading extends VirtualReading {

    private String mFormula;
    private TreeMap<String, Double> mTotalValues = new TreeMap<>();
    private TreeMap<String, Double> mDeltaValues = new TreeMap<>();
    private double mDeltaR1;

    public FormulaReading(IApplication application, String userId, long keyId, Date readingDate, String formula, DataSource dataSource) {
        super(application, userId, keyId, ReadingDto.createNew(readingDate), dataSource);
        mFormula = formula;
    }

    /**
     * A null value counts as 0, a null id is ignored, and a repeated id keeps the last value.
     */
    public void addTotalValue(String meterId, Double value) {
        if (value == null) value = 0.0;
        if (meterId != null)
            mTotalValues.put(meterId, value);
    }

    public void addDeltaValue(String meterId, Double value) {
        if (value == null) value = 0.0;
        if (meterId != null)
            mDeltaValues.put(meterId, value);
    }

    public String getFormulaWithTotalValues() {
        String formula = mFormula;
        if (formula != null) {
            // The matcher scans the original formula while replacements go into the copy; each
            // braced id becomes its total, or 0.0 when unknown. Example: two ids whose totals are
            // 120.5 and unknown, joined by "+", give "120.5+0.0".
            Matcher match = Pattern.compile("\\{[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-4[a-fA-F0-9]{3}-[89aAbB][a-fA-F0-9]{3}-[a-fA-F0-9]{12}\\}").matcher(formula);
            while (match.find()) {
                String meterId = match.group(0).trim().replace("{","").replace("}","");
                Double totalValue = mTotalValues.get(meterId);
                if (totalValue == null) totalValue = 0.0;
                formula = formula.replace(match.group(0), String.valueOf(totalValue));
            }
        }
        return formula;
    }

    public String getFormulaWithDeltaR1Values() {
        String formula = mFormula;
        if (formula != null) {
            Matcher match = Pattern.compile("\\{[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-4[a-fA-F0-9]{3}-[89aAbB][a-fA-F0-9]{3}-[a-fA-F0-9]{12}\\}").matcher(formula);
            while (match.find()) {
                String meterId = match.group(0).trim().replace("{","").replace("}","");
                Double deltaR1Value = mDeltaValues.get(meterId);
                if (deltaR1Value == null) deltaR1Value = 0.0;
                formula = formula.replace(match.group(0), String.valueOf(deltaR1Value));
            }
        }
        return formula;
    }

    @Override
    public double getDeltaR1() {
        return mDeltaR1;
    }

    @Override
    public void calculate() {
        // Readings, when the meter filled them, hold the sources' current values.
        if (Readings.size() > 0) {
            mTotalValues.clear();
            mDeltaValues.clear();
            for (IApplicationReading reading : Readings) {
                addTotalValue(reading.getMeterId(), reading.getTotal());
                addDeltaValue(reading.getMeterId(), reading.getDeltaR1());
            }
        }
        try {
            Calculator c = new Calculator();
            mDto.R1 = c.execute(getFormulaWithTotalValues());
            mDto.R2 = 0d;
            mDto.R3 = 0d;
            mDto.R4 = 0d;

            mDeltaR1 = c.execute(getFormulaWithDeltaR1Values());
        } catch (ParseException e) {}
    }
}
