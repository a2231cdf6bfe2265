/*
 * Holds the two variables of the reading_date layout, whether the reading is initial and its date,
 * along with the date text view, for callers to set and read back. Storing a variable and
 * scheduling the rebind are left to the subclass. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps an already inflated view. Overloads without a
 * component use DataBindingUtil's default one.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import ru.valrivik.hcs.R;

/**
 * Binding for reading_date, the date row of the reading dialog. It is hidden for an initial
 * reading.
 */
public abstract class ReadingDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    /**
     * Defaults to false, so until setIsInitial is called the row counts as not initial and is
     * shown.
     */
    @Bindable
    protected boolean mIsInitial;

    /**
     * Null until setDate is called; the getter returns whatever was last set, null included.
     */
    @Bindable
    protected Date mDate;

    protected ReadingDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    /**
     * Abstract so that the subclass can set its own dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setIsInitial(boolean IsInitial);

    public boolean getIsInitial() {
        return mIsInitial;
    }

    public abstract void setDate(@Nullable Date Date);

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @NonNull
    public static ReadingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReadingDateBinding>inflateInternal(inflater, R.layout.reading_date, root, attachToRoot, component);
    }
    @NonNull
    public static ReadingDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadingDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReadingDateBinding>inflateInternal(inflater, R.layout.reading_date, null, false, component);
    }
    @NonNull
    public static ReadingDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadingDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReadingDateBinding)bind(component, view, R.layout.reading_date);
    }
}
