/*
 * An edit text for meter formulas in which each meter reference, stored as a brace-wrapped UUID,
 * is shown as the meter's name under a background span that carries the id. setFormula turns raw
 * text into named spans, and getRawFormula turns the spans back into "{id}" text. Both setFormula
 * and perfomSelection look names up in the list given to addMeters, so that list must be supplied
 * first. A TextWatcher makes each name atomic: any edit touching part of a name deletes the whole
 * name. openDialog shows a meter picker, and the picked meter is inserted at the cursor.
 */
package ru.valrivik.hcs.infrastructure.components;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.dialogs.SelectMeterForFormulaDialog;
import ru.valrivik.hcs.dto.MeterDto;

public class MeterFormulaEditTextView extends AppCompatEditText {

    private ListPopupWindow mPopup;
    private Context mContext;
    private ArrayList<MeterDto> mMeters;
    private SelectMeterForFormulaDialog mDialog;

    public MeterFormulaEditTextView(Context context) {
        this(context, null);
    }

    public MeterFormulaEditTextView(Context context, AttributeSet attrs) {
        // The default style attribute is the autocomplete text view style, so the field is themed
        // like one.
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public MeterFormulaEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        addTextChangedListener(new MeterTextWatcher());

        mPopup = new ListPopupWindow(context, attrs);

        mDialog = new SelectMeterForFormulaDialog();
        // A meter picked in the dialog is inserted as a named span at the cursor.
        mDialog.setOnClickListener(this::perfomSelection);
    }

    public void setFormula(String formula) {
        setText(formula);

        Editable s = getText();
        // Matches a brace-wrapped UUID in version-4 form: 8-4-4-4-12 hex digits, with 4 as the
        // version digit and 8, 9, a or b starting the fourth group.
        Pattern p = Pattern.compile("\\{[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-4[a-fA-F0-9]{3}-[89aAbB][a-fA-F0-9]{3}-[a-fA-F0-9]{12}\\}");
        // The matcher scans the original string while s shrinks or grows with each replacement, so
        // match positions must be shifted by aligmentOffset.
        Matcher m = p.matcher(formula);

        int aligmentOffset = 0;

        while(m.find()) {
            String id = m.group(0).trim();
            id = id.replace("{","").replace("}","");

            MeterDto meter = getMeter(id);

            // An id with no matching meter stays as raw text and leaves the offset unchanged.
            if(meter!=null) {
                // "{id}" (36 chars plus braces) is replaced by the meter name
                int tempOffset = 38 - meter.getName().length();
                // For "{id1}+{id2}" with names "A" and "BB", the first replacement shrinks 38
                // chars to 1 and the offset becomes 37, so the second match at 39 maps to 2, just
                // after "A+".
                int start = m.start() - aligmentOffset;
                int end = start + 36;

                s.replace(start, end + 2, createSpan(id));

                aligmentOffset += tempOffset;
            }
        }

        setSelection(getText().length());
    }

    public void perfomSelection(MeterDto meter) {
        Editable s = getText();
        if(s != null) {
            Spannable span = createSpan(meter.Id);
            // Inserts at the selection end, so a selected range is kept and the name goes after
            // it.
            s.insert(getSelectionEnd(), span);
        }
    }

    public String getRawFormula() {

        StringBuilder sb = new StringBuilder(getText().toString());
        MeterSpannableString[] spans = getText().getSpans(0, getText().toString().length(), MeterSpannableString.class);
        // getSpans gives no order guarantee, so the spans are sorted by start to let the running
        // offset apply left to right.
        Arrays.sort(spans, (a, b) -> getText().getSpanStart(a) - getText().getSpanStart(b));

        int aligmentOffset=0;

        for(int i = 0; i < spans.length; i++) {
            MeterSpannableString span = spans[i];

            int start = getText().getSpanStart(span) + aligmentOffset;
            int end = getText().getSpanEnd(span) + aligmentOffset;

            // Each span grows from its name length to the id length plus two braces; with "A+BB"
            // and 36-char ids, the first span 0..1 adds 37, so the second span 2..4 is rewritten
            // at 39..41.
            aligmentOffset += span.getId().length()+2 - (end - start);


            sb.replace(start, end, "");

            sb.insert(start, "{" + span.getId() + "}");
        }

        return sb.toString();
    }

    public void addMeters(ArrayList<MeterDto> meters) {
        mMeters = meters;
    }

    private MeterDto getMeter(String id) {
        // Linear, case-insensitive id lookup that returns null when no meter matches.
        for(int i =0; i < mMeters.size(); i++) {
            MeterDto meter = mMeters.get(i);
            if(meter.getId().equalsIgnoreCase(id)) {
                return meter;
            }
        }

        return null;
    }

    private Spannable createSpan(String id) {

        MeterDto meter = getMeter(id);

        // The id must be present in mMeters, because meter is dereferenced without a null check.
        SpannableString ss = new SpannableString(meter.getName());
        MeterSpannableString span = new MeterSpannableString(0xFFDBDBDB);
        span.setId(id);
        // Exclusive on both ends, so text typed right before or after the name is not absorbed
        // into the span.
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    public void openDialog() {
        // Only a FragmentActivity context can supply the fragment manager; with any other context
        // the call does nothing.
        if (mContext instanceof FragmentActivity) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(SelectMeterForFormulaDialog.KEY_METERS, mMeters);
            mDialog.setArguments(bundle);

            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();

            mDialog.show(fm, "metersForFormula");
        }
    }

    private class MeterTextWatcher implements TextWatcher {

        private List<MeterSpannableString> mSpanToDelete = new ArrayList<>();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // Only edits that remove or replace characters (count > 0) can break a name; pure
            // insertions are ignored.
            if(count > 0) {
                int end = start + count;

                Editable current = getEditableText();
                MeterSpannableString[] actors = current.getSpans(start, end, MeterSpannableString.class);

                for (MeterSpannableString nextPlacedSpan : actors) {

                    int nextPlacedSpanStart = current.getSpanStart(nextPlacedSpan);
                    int nextPlacedSpanEnd = current.getSpanEnd(nextPlacedSpan);

                    // getSpans also returns spans that merely touch the range, so the strict test
                    // keeps only real overlaps, and deleting the character next to a name leaves
                    // the name intact.
                    if (nextPlacedSpanStart < end && nextPlacedSpanEnd > start) {
                        mSpanToDelete.add(nextPlacedSpan);
                    }
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Editable current = getEditableText();

            // Iterates a copy because the delete below re-enters this watcher, which may add to
            // and clear mSpanToDelete.
            for (MeterSpannableString span : mSpanToDelete.toArray(new MeterSpannableString[0])) {
                int start = current.getSpanStart(span);
                int end = current.getSpanEnd(span);

                current.removeSpan(span);

                // If the edit already removed all of the span's text, start equals end and nothing
                // remains to delete.
                if (start != end) {
                    current.delete(start, end);
                }
            }

            mSpanToDelete.clear();
        }
    }

    /**
     * A background-color span that also carries the meter id, which lets getRawFormula tell meter
     * names apart from typed text.
     */
    private class MeterSpannableString extends BackgroundColorSpan {

        private String id;

        public MeterSpannableString(int color) {
            super(color);
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
