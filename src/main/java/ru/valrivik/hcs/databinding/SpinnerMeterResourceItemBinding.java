/*
 * Declares the item held by a spinner row binding and the factories that create that binding for
 * R.layout.spinner_meter_resource_item. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default component. SpinnerMeterResourceItemBindingImpl supplies
 * setItem, which stores the value that getItem returns and schedules a rebind.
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
import ru.valrivik.hcs.ui.meter.MeterResource;

/**
 * Binding for spinner_meter_resource_item: the icon and name of a MeterResource.
 */
public abstract class SpinnerMeterResourceItemBinding extends ViewDataBinding {
    /**
     * Protected so that the implementation's setItem can write it; getItem returns it as is, and
     * it is null until set.
     */
    @Bindable
    protected MeterResource mItem;

    protected SpinnerMeterResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MeterResource Item);

    @Nullable
    public MeterResource getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the row is added to root; with a null root the layout's own layout
     * parameters are not applied.
     */
    @NonNull
    public static SpinnerMeterResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerMeterResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpinnerMeterResourceItemBinding>inflateInternal(inflater, R.layout.spinner_meter_resource_item, root, attachToRoot, component);
    }
    @NonNull
    public static SpinnerMeterResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerMeterResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SpinnerMeterResourceItemBinding>inflateInternal(inflater, R.layout.spinner_meter_resource_item, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static SpinnerMeterResourceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerMeterResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpinnerMeterResourceItemBinding)bind(component, view, R.layout.spinner_meter_resource_item);
    }
}
