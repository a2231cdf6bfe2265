/*
 * Base type for the meter row binding. It holds the three row views and the bindable meter. Its
 * static inflate and bind methods create or wrap the adapter_meters_row layout and return the
 * concrete binding that the data binding library builds for it. Subclasses implement setMeter to
 * store the value and schedule an update, and getMeter returns the value last stored.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.application.ApplicationAbstractMeter;

public abstract class AdapterMetersRowBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvName;

	/**
	 * Written only by the subclass setter, and read by getMeter and the binding pass; null until a
	 * meter is set.
	 */
	@Bindable
    protected ApplicationAbstractMeter mMeter;

    protected AdapterMetersRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvDetail
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    public abstract void setMeter(@Nullable ApplicationAbstractMeter Meter);

    @Nullable
    public ApplicationAbstractMeter getMeter() {
        return mMeter;
    }
    @NonNull
    public static AdapterMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterMetersRowBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_meters_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMetersRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMetersRowBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_meters_row,
                    null, false, bindingComponent);
    }
    @NonNull
    public static AdapterMetersRowBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from adapter_meters_row; the cast in the overload below
        // relies on that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMetersRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdapterMetersRowBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_meters_row);
    }

}
