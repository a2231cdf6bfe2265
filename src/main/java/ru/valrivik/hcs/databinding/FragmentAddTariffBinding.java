/*
 * Gives typed entry points for the fragment_add_tariff layout: inflate a new tree or bind one
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions. Those versions hand
 * the layout id to ViewDataBinding, which builds the concrete class. Nothing else is exposed, so
 * the views are reached through the root.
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
 * Binding for fragment_add_tariff. The layout has no views or variables of its own.
 */
public abstract class FragmentAddTariffBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout maps no views by id; the concrete subclass calls
     * it.
     */
    protected FragmentAddTariffBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAddTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root at once; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddTariffBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_add_tariff, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddTariffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddTariffBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_add_tariff, null, false, component);
    }
    @NonNull
    public static FragmentAddTariffBinding bind(@NonNull View view) {
        // Works on a view already inflated from fragment_add_tariff and returns the binding for
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTariffBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddTariffBinding)bind(component, view, ru.valrivik.hcs.R.layout.fragment_add_tariff);
    }
}
