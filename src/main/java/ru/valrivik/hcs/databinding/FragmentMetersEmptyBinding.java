/*
 * Supplies the inflate and bind entry points for fragment_meters_empty. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the ones without a component
 * use DataBindingUtil's default.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for fragment_meters_empty. No code reads this layout's views or sets variables on it, so it
 * holds none.
 */
public abstract class FragmentMetersEmptyBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected FragmentMetersEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMetersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root; with false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMetersEmptyBinding>inflateInternal(inflater, R.layout.fragment_meters_empty, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMetersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMetersEmptyBinding>inflateInternal(inflater, R.layout.fragment_meters_empty, null, false, component);
    }
    @NonNull
    public static FragmentMetersEmptyBinding bind(@NonNull View view) {
        // Expects the root of a tree inflated from fragment_meters_empty; the returned binding is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMetersEmptyBinding)bind(component, view, R.layout.fragment_meters_empty);
    }
}
