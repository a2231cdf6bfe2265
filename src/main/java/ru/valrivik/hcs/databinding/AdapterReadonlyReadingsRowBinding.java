/*
 * Base type for the read-only reading row binding. It exposes one text view and the bindable
 * reading. Its static inflate and bind methods create or wrap the adapter_readonly_readings_row
 * layout and return the binding built for it. setReading is left to the concrete class, and
 * getReading returns whatever that setter last stored.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.activities.models.ReadingsListReading;

public abstract class AdapterReadonlyReadingsRowBinding extends ViewDataBinding {

    /**
     * The only view this base class exposes for the row.
     */
    @NonNull
    public final android.widget.TextView textView15;

	/**
	 * Null until the concrete setReading stores a reading.
	 */
	@Bindable
    protected ReadingsListReading mReading;

    protected AdapterReadonlyReadingsRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView15
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView15 = textView15;
    }

    public abstract void setReading(@Nullable ReadingsListReading Reading);

    @Nullable
    public ReadingsListReading getReading() {
        return mReading;
    }
    @NonNull
    public static AdapterReadonlyReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadonlyReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterReadonlyReadingsRowBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_readonly_readings_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterReadonlyReadingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadonlyReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterReadonlyReadingsRowBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_readonly_readings_row,
                    null, false, bindingComponent);
    }
    @NonNull
    public static AdapterReadonlyReadingsRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadonlyReadingsRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from adapter_readonly_readings_row.
        return (AdapterReadonlyReadingsRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_readonly_readings_row);
    }

}
