/*
 * Declares the binding type for a house list row. It keeps the icon, address and name views as
 * public final fields, holds a bindable ApplicationHouse in mHouse readable through getHouse, and
 * leaves setHouse to a subclass. Static factories inflate adapter_houses_row or wrap an existing
 * view, and cast the result to this type.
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

import ru.valrivik.hcs.application.ApplicationHouse;

public abstract class AdapterHousesRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected ApplicationHouse mHouse;

    /**
     * Views are stored exactly as the subclass passes them, in the order icon, address, name.
     */
    protected AdapterHousesRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }
    public abstract void setHouse(@Nullable ApplicationHouse House);

    @Nullable
    public ApplicationHouse getHouse() {
        return mHouse;
    }

    @NonNull
    public static AdapterHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the layout does not map to this binding type, the cast throws ClassCastException.
        return (AdapterHousesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_houses_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHousesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the returned row view is detached.
        return (AdapterHousesRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_houses_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterHousesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHousesRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AdapterHousesRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_houses_row);
    }
}
