/*
 * Abstract binding for include_edit_reading_buttons. It has no views exposed as fields and one
 * variable, the OkCancelHandlers object stored in mHandlers. A concrete subclass implements
 * setHandlers and attaches the click listeners, and getHandlers returns the last value set,
 * possibly null. The static inflate and bind methods pass DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import ru.valrivik.hcs.activities.service.OkCancelHandlers;

/**
 * Binding for include_edit_reading_buttons: its OK and cancel buttons call the handlers.
 */
public abstract class IncludeEditReadingButtonsBinding extends ViewDataBinding {
    @Bindable
    protected OkCancelHandlers mHandlers;

    /**
     * No view fields are passed, because the layout's views are reached only through the
     * subclass's own slots.
     */
    protected IncludeEditReadingButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * May be called before or after inflation. The subclass reads the value only when a click
     * arrives, so the latest value set is the one used.
     */
    public abstract void setHandlers(@Nullable OkCancelHandlers Handlers);

    @Nullable
    public OkCancelHandlers getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static IncludeEditReadingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeEditReadingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeEditReadingButtonsBinding>inflateInternal(inflater, R.layout.include_edit_reading_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeEditReadingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeEditReadingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the caller attaches the returned root.
        return ViewDataBinding.<IncludeEditReadingButtonsBinding>inflateInternal(inflater, R.layout.include_edit_reading_buttons, null, false, component);
    }
    @NonNull
    public static IncludeEditReadingButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeEditReadingButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeEditReadingButtonsBinding)bind(component, view, R.layout.include_edit_reading_buttons);
    }
}
