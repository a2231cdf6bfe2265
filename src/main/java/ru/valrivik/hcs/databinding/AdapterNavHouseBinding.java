/*
 * Base type for the navigation house binding. It keeps the house icon, address and name views plus
 * the bindable house model. Its static inflate and bind methods create or wrap the
 * adapter_nav_house layout and return the binding built for it. setModel is left to the concrete
 * class, which stores the model and schedules the view update; getModel returns the stored value.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.application.ApplicationHouse;

public abstract class AdapterNavHouseBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView ivHouseIcon;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvName;

	/**
	 * Written by the concrete setModel; null until a model is set.
	 */
	@Bindable
    protected ApplicationHouse mModel;

    protected AdapterNavHouseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivHouseIcon
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHouseIcon = ivHouseIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    public abstract void setModel(@Nullable ApplicationHouse Model);

    @Nullable
    public ApplicationHouse getModel() {
        return mModel;
    }
    @NonNull
    public static AdapterNavHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent supplies layout params, and the view is
        // attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNavHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterNavHouseBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_nav_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNavHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNavHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterNavHouseBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_nav_house,
                    null, false, bindingComponent);
    }
    @NonNull
    public static AdapterNavHouseBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from adapter_nav_house, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNavHouseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdapterNavHouseBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_nav_house);
    }

}
