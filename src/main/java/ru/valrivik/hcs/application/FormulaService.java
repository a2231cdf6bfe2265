package ru.valrivik.hcs.application;

/**
 * A formula is stored as the formula editor writes it, with each meter named as "{uuid}", which is
 * already the form that FormulaMeter and FormulaReading read.
 */
public class FormulaService {

    public static String fromDbToMyFormat(String formula) {
        return formula;
    }
}
