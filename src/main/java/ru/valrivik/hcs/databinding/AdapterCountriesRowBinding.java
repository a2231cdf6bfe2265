/*
 * Declares the binding type for the country list row. It has a bindable Country model readable
 * through getModel and an abstract setModel for a subclass to implement. Its static factories
 * inflate adapter_countries_row or wrap an existing view, and cast the result to this type.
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

import ru.valrivik.hcs.data.models.Country;

public abstract class AdapterCountriesRowBinding extends ViewDataBinding {
    @Bindable
    protected Country mModel;

    protected AdapterCountriesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable Country Model);

    @Nullable
    public Country getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterCountriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCountriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A layout that does not map to this binding type makes the cast throw ClassCastException.
        return (AdapterCountriesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_countries_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCountriesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCountriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller gets a detached row view.
        return (AdapterCountriesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_countries_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterCountriesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCountriesRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (AdapterCountriesRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_countries_row);
    }
}
