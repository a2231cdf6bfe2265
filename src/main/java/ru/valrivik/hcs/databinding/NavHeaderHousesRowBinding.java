/*
 * Gives typed ways to get a binding for the nav_header_houses_row layout, either by inflating the
 * layout or by wrapping a view that is already inflated. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one.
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
 * Binding for nav_header_houses_row. No code reads this layout's views or sets variables on it, so it
 * holds none.
 */
public abstract class NavHeaderHousesRowBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight to ViewDataBinding; the subclass passes 0 because
     * nothing in this layout is observed.
     */
    protected NavHeaderHousesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NavHeaderHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderHousesRowBinding>inflateInternal(inflater, R.layout.nav_header_houses_row, root, attachToRoot, component);
    }
    @NonNull
    public static NavHeaderHousesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderHousesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a parent itself.
        return ViewDataBinding.<NavHeaderHousesRowBinding>inflateInternal(inflater, R.layout.nav_header_houses_row, null, false, component);
    }
    @NonNull
    public static NavHeaderHousesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderHousesRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an inflated nav_header_houses_row; the base
        // bind looks the binding up by that layout id, and the result is cast to this type.
        return (NavHeaderHousesRowBinding)bind(component, view, R.layout.nav_header_houses_row);
    }
}
