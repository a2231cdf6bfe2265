/*
 * A clickable, focusable row that inflates a data-bound layout into itself and shows a caption and
 * a value held in a small observable model. Each constructor reads the initial caption and value
 * from the SettingsButton XML attributes, then calls initialize, which binds the layout to the
 * model. The setters update the observable fields, so the bound layout picks up the new text.
 */
package ru.valrivik.hcs.infrastructure.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.databinding.ComponentSettingsButtonBinding;

public class SettingsButton extends LinearLayout {

    ButtonViewModel mModel = new ButtonViewModel();
    ComponentSettingsButtonBinding mBinding;

    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Style defaults are passed as 0, so only attributes set on the tag or in the theme fill
        // caption and value; a missing attribute yields null.
        TypedArray s = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsButton, 0, 0);

        try {
            mModel.caption.set(s.getString(R.styleable.SettingsButton_caption));
            mModel.value.set(s.getString(R.styleable.SettingsButton_value));
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading an
            // attribute throws.
            s.recycle();
        }

        initialize(context);
    }

    public SettingsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray s = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsButton, 0, 0);

        try {
            mModel.caption.set(s.getString(R.styleable.SettingsButton_caption));
            mModel.value.set(s.getString(R.styleable.SettingsButton_value));
        } finally {
            s.recycle();
        }

        initialize(context);
    }

    public SettingsButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray s = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsButton, 0, 0);

        try {
            mModel.caption.set(s.getString(R.styleable.SettingsButton_caption));
            mModel.value.set(s.getString(R.styleable.SettingsButton_value));
        } finally {
            s.recycle();
        }

        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setFocusable(true);
        setClickable(true);

        // Attaching to this makes the inflated layout a child of the row; the model is bound right
        // after, so the initial attribute values appear.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.component_settings_button, this, true);
        mBinding.setModel(mModel);
    }

    public void setCaption(String caption) {
        mModel.caption.set(caption);
        // Setting the ObservableField notifies the binding; invalidate and requestLayout add a
        // redraw and a re-measure for text whose length changed.
        invalidate();
        requestLayout();
    }

    public void setValue(String value) {
        mModel.value.set(value);
        invalidate();
        requestLayout();
    }

    /**
     * Inner class holding the two fields the layout binds to; a null field means no text was
     * given.
     */
    public class ButtonViewModel extends BaseObservable {
        public ObservableField<String> caption = new ObservableField<>();
        public ObservableField<String> value = new ObservableField<String>();
    }
}
