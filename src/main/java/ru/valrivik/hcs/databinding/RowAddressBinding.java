/*
 * Declares the row_address binding around one variable, the ParsedItem whose text the row shows.
 * The subclass implements setValue so that storing the item also schedules a rebind, while
 * getValue just returns the stored item. Inflate overloads create the row and bind wraps an
 * existing root, with DataBindingUtil's default component filled in when none is given.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.services.reformagkh.ParsedItem;

/**
 * Binding for row_address, one found address shown from the ParsedItem held in mValue.
 */
public abstract class RowAddressBinding extends ViewDataBinding {
    /**
     * Null until setValue runs; the subclass passes a null item's text on as null.
     */
    @Bindable
    protected ParsedItem mValue;

    /**
     * Takes no view arguments, because the row exposes no views by id, only the variable.
     */
    protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable ParsedItem Value);

    @Nullable
    public ParsedItem getValue() {
        return mValue;
    }

    @NonNull
    public static RowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, root, attachToRoot, component);
    }
    @NonNull
    public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the root to a list or layout
        // itself.
        return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, null, false, component);
    }
    @NonNull
    public static RowAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAddressBinding)bind(component, view, R.layout.row_address);
    }
}
