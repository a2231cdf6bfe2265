/*
 * Declares the typed binding for the dialog_select_meter_type layout and the static ways to get
 * one: inflate a fresh view tree or bind a tree already inflated. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls its deprecated twin.
 * That twin passes the layout id to ViewDataBinding, which creates the matching concrete binding.
 * Callers reach the list through rvTypes.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_select_meter_type: the list of meter types in MeterTypeDialog. No variables.
 */
public abstract class DialogSelectMeterTypeBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it always points at the list view found when
     * the layout was mapped.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTypes;

    /**
     * The concrete subclass calls this, passing the RecyclerView it took from the mapped views.
     */
    protected DialogSelectMeterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTypes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTypes = rvTypes;
    }

    @NonNull
    public static DialogSelectMeterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the returned tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMeterTypeBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_select_meter_type, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectMeterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent until the caller
        // adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMeterTypeBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_select_meter_type, null, false, component);
    }
    @NonNull
    public static DialogSelectMeterTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMeterTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectMeterTypeBinding)bind(component, view, ru.valrivik.hcs.R.layout.dialog_select_meter_type);
    }
}
