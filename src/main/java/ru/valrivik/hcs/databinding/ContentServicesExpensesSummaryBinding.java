/*
 * Abstract binding for the content_services_expenses_summary layout. It exposes the caption
 * TextView and static factories that either inflate the layout or bind an existing view from it.
 * It declares no variables, so the binding only gives typed access to that view.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentServicesExpensesSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;

    /**
     * The caption reference is taken once and stays fixed for the binding's lifetime.
     */
    protected ContentServicesExpensesSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added
     * to root.
     */
    @NonNull
    public static ContentServicesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentServicesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentServicesExpensesSummaryBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_services_expenses_summary, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ContentServicesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentServicesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContentServicesExpensesSummaryBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_services_expenses_summary, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ContentServicesExpensesSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentServicesExpensesSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ContentServicesExpensesSummaryBinding)bind(component, view, ru.valrivik.hcs.R.layout.content_services_expenses_summary);
    }
}
