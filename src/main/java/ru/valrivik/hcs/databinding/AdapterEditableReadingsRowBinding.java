/*
 * Declares the binding type for an editable readings row. It keeps the chevron icon and the
 * consumption and date text views as public final fields. It holds a bindable ReadingsListReading
 * in mVm, readable through getVm, and leaves setVm to a subclass. Static factories inflate
 * adapter_editable_readings_row or wrap an existing view, and cast the result to this type.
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

import ru.valrivik.hcs.activities.models.ReadingsListReading;

public abstract class AdapterEditableReadingsRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChevronRight;
    @NonNull
    public final android.widget.TextView tvConsumption;
    @NonNull
    public final android.widget.TextView tvDate;
    @Bindable
    protected ReadingsListReading mVm;

    /**
     * The three views arrive already found by the subclass and are stored as given, in the order
     * icon, consumption, date.
     */
    protected AdapterEditableReadingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChevronRight
        , android.widget.TextView tvConsumption
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevronRight = ivChevronRight;
        this.tvConsumption = tvConsumption;
        this.tvDate = tvDate;
    }
    public abstract void setVm(@Nullable ReadingsListReading Vm);

    @Nullable
    public ReadingsListReading getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterEditableReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component for the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEditableReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout does not map to this binding type.
        return (AdapterEditableReadingsRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_editable_readings_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEditableReadingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEditableReadingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the row comes back detached.
        return (AdapterEditableReadingsRowBinding)ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_editable_readings_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterEditableReadingsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEditableReadingsRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating one.
        return (AdapterEditableReadingsRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_editable_readings_row);
    }
}
