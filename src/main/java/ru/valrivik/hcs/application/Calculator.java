/*
 * Recursive-descent evaluator. execute sets the text and resets the cursor, then parseSum descends
 * through parseProduct and parseFactor to parseNumber. Each level returns a double and advances
 * the shared cursor mPos, and eat and skipSpaces allow whitespace between any two tokens. Text
 * left after the top-level sum is an error, so trailing input is never silently dropped.
 */
package ru.valrivik.hcs.application;

import java.text.ParseException;

/**
 * Evaluates an arithmetic expression of numbers (as String.valueOf(double) writes them, e.g.
 * "12.5" or "1.0E-4"), + - * /, parentheses and unary minus, with the usual precedence.
 * Anything else, such as a meter id left in braces, is a ParseException.
 */
public class Calculator {

    /**
     * One parse's text and cursor live in these fields, so calls on one instance must not overlap.
     */
    private String mExpression;
    private int mPos;

    public double execute(String expression) throws ParseException {
        if (expression == null) {
            throw new ParseException("No expression", 0);
        }
        mExpression = expression;
        mPos = 0;
        double value = parseSum();
        skipSpaces();
        if (mPos < mExpression.length()) {
            throw new ParseException("Unexpected '" + mExpression.charAt(mPos) + "'", mPos);
        }
        return value;
    }

    // sum = product { ("+" | "-") product }
    private double parseSum() throws ParseException {
        // Loops rather than recursing, so operators of one level bind left to right: "8-2-1" gives
        // (8-2)-1 = 5, not 7.
        double value = parseProduct();
        while (true) {
            if (eat('+')) {
                value += parseProduct();
            } else if (eat('-')) {
                value -= parseProduct();
            } else {
                return value;
            }
        }
    }

    // product = factor { ("*" | "/") factor }
    private double parseProduct() throws ParseException {
        // Each operand of a sum comes from here, so * and / bind tighter: "2+3*4" is 2 + 12 = 14.
        // Division by zero throws nothing, since double arithmetic gives Infinity or NaN.
        double value = parseFactor();
        while (true) {
            if (eat('*')) {
                value *= parseFactor();
            } else if (eat('/')) {
                value /= parseFactor();
            } else {
                return value;
            }
        }
    }

    // factor = "-" factor | "(" sum ")" | number
    private double parseFactor() throws ParseException {
        // Unary minus recurses, so signs stack and bind only the next factor: "--2" is 2 and
        // "-2*3" is (-2)*3 = -6.
        if (eat('-')) {
            return -parseFactor();
        }
        if (eat('(')) {
            double value = parseSum();
            if (!eat(')')) {
                throw new ParseException("')' expected", mPos);
            }
            return value;
        }
        return parseNumber();
    }

    private double parseNumber() throws ParseException {
        skipSpaces();
        int start = mPos;
        while (mPos < mExpression.length() && (Character.isDigit(mExpression.charAt(mPos)) || mExpression.charAt(mPos) == '.')) {
            mPos++;
        }
        // An exponent is read only after at least one digit or dot. A bare "E5" is therefore never
        // consumed and fails as Number expected, while "1.0E-4" takes the E, the sign and the 4.
        if (mPos > start && mPos < mExpression.length() && (mExpression.charAt(mPos) == 'E' || mExpression.charAt(mPos) == 'e')) {
            mPos++;
            if (mPos < mExpression.length() && (mExpression.charAt(mPos) == '-' || mExpression.charAt(mPos) == '+')) {
                mPos++;
            }
            while (mPos < mExpression.length() && Character.isDigit(mExpression.charAt(mPos))) {
                mPos++;
            }
        }
        if (mPos == start) {
            throw new ParseException("Number expected", start);
        }
        try {
            // Loose scans such as "1.2.3" or "1E" fail here and become a ParseException at the
            // token's start.
            return Double.parseDouble(mExpression.substring(start, mPos));
        } catch (NumberFormatException e) {
            throw new ParseException("Bad number '" + mExpression.substring(start, mPos) + "'", start);
        }
    }

    private boolean eat(char c) {
        skipSpaces();
        if (mPos < mExpression.length() && mExpression.charAt(mPos) == c) {
            mPos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (mPos < mExpression.length() && Character.isWhitespace(mExpression.charAt(mPos))) {
            mPos++;
        }
    }
}
