/*
 * Splits MultiAutoCompleteTextView input into words separated by spaces or newlines, so a
 * suggestion completes only the word around the cursor. The widget asks findTokenStart and
 * findTokenEnd for the bounds of the word being completed. It then passes the chosen suggestion to
 * terminateToken, which appends one space unless the text already ends in a space or newline.
 */
package ru.valrivik.hcs.infrastructure;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;

        // Steps back until the previous character is a separator or the start is reached; for
        // example, text "ab cd" with cursor 5 gives 3.
        while (i > 0 && text.charAt(i - 1) != ' ' && text.charAt(i - 1) != '\n') {
            i--;
        }
        // Skips any separators between the found start and the cursor.
        while (i < cursor && (text.charAt(i) == ' ' || text.charAt(i) == '\n')) {
            i++;
        }
        return i;
    }

    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        // Returns the index of the first separator at or after the cursor, or the text length if
        // there is none.
        while (i < len) {
            if (text.charAt(i) == ' ' || text.charAt(i) == '\n') {
                return i;
            } else {
                i++;
            }
        }
        return len;
    }

    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();
        while (i > 0 && (text.charAt(i - 1) == ' ' || text.charAt(i - 1) == '\n')) {
            i--;
        }
        // Text already ending in a space or newline is returned as is, so repeated completion
        // never adds a second separator.
        if (i < text.length()) {
            return text;
        } else {
            if (text instanceof Spanned) {
                // Spans of the original text are copied to the same positions in the extended
                // copy, so they survive the added space.
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                        Object.class, sp, 0);
                return sp;
            } else {
                return text + " ";
            }
        }
    }
}
