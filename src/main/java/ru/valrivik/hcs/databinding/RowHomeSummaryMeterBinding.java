/*
 * Supplies typed entry points for the row_home_summary_meter layout: inflate creates a new view
 * tree and its binding, and bind wraps a tree already inflated from this layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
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
 * Binding for row_home_summary_meter. No code reads this layout's views or sets variables on it, so it
 * holds none.
 */
public abstract class RowHomeSummaryMeterBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0, as nothing
     * here is observed.
     */
    protected RowHomeSummaryMeterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowHomeSummaryMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHomeSummaryMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to the parent at once; false keeps it detached and
        // only uses the parent for layout params.
        return ViewDataBinding.<RowHomeSummaryMeterBinding>inflateInternal(inflater, R.layout.row_home_summary_meter, root, attachToRoot, component);
    }
    @NonNull
    public static RowHomeSummaryMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHomeSummaryMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowHomeSummaryMeterBinding>inflateInternal(inflater, R.layout.row_home_summary_meter, null, false, component);
    }
    @NonNull
    public static RowHomeSummaryMeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHomeSummaryMeterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for this layout id, which is cast to this type.
        return (RowHomeSummaryMeterBinding)bind(component, view, R.layout.row_home_summary_meter);
    }
}
