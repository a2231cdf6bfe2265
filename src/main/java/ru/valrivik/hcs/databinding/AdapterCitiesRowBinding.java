/*
 * Declares the binding type for the city list row. It holds a bindable City model readable through
 * getModel and leaves setModel to a subclass. Its static factories either inflate
 * adapter_cities_row or wrap an existing view, and cast the result to this type.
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

import ru.valrivik.hcs.data.models.City;

public abstract class AdapterCitiesRowBinding extends ViewDataBinding {
    @Bindable
    protected City mModel;

    protected AdapterCitiesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable City Model);

    @Nullable
    public City getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterCitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout maps to this binding type; otherwise it throws
        // ClassCastException.
        return (AdapterCitiesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_cities_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row is returned detached.
        return (AdapterCitiesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_cities_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterCitiesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCitiesRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (AdapterCitiesRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_cities_row);
    }
}
