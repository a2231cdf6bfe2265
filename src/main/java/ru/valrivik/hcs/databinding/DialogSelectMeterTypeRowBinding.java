/*
 * Declares the binding for one meter type row with two bindable values, the display name and the
 * premium mark. Callers change them through the abstract setters, which the concrete class
 * implements by storing the value, marking a dirty bit and asking for a rebind. The getters return
 * the last stored value, not what the views currently show. The static inflate and bind overloads
 * route through the default component with the dialog_select_meter_type_row layout id.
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

/**
 * Binding for dialog_select_meter_type_row: one meter type with its premium badge.
 */
public abstract class DialogSelectMeterTypeRowBinding extends ViewDataBinding {
    /**
     * May be null; the stored value is passed as is to the name TextView on the next rebind.
     */
    @Bindable
    protected String mName;
    /**
     * Stays false until setIsPremium is called.
     */
    @Bindable
    protected boolean mIsPremium;

    /**
     * No view fields are passed up: the row's two TextViews stay private in the subclass.
     */
    protected DialogSelectMeterTypeRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setting a value does not redraw at once; the views catch up on the next rebind.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIsPremium(boolean IsPremium);

    public boolean getIsPremium() {
        return mIsPremium;
    }

    @NonNull
    public static DialogSelectMeterTypeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMeterTypeRowBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_select_meter_type_row, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectMeterTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMeterTypeRowBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_select_meter_type_row, null, false, component);
    }
    @NonNull
    public static DialogSelectMeterTypeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectMeterTypeRowBinding)bind(component, view, ru.valrivik.hcs.R.layout.dialog_select_meter_type_row);
    }
}
