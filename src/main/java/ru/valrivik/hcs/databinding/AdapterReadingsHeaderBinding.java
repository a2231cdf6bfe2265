/*
 * Base type for the readings header binding. It has no view fields of its own, only the bindable
 * header. Its static inflate and bind methods create or wrap the adapter_readings_header layout
 * and return the binding for it. The concrete setHeader stores the header and schedules the
 * update, and getHeader returns the stored value.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.activities.models.ReadingsListHeader;

public abstract class AdapterReadingsHeaderBinding extends ViewDataBinding {


	/**
	 * Written by the concrete setHeader; null until a header is set.
	 */
	@Bindable
    protected ReadingsListHeader mHeader;

    protected AdapterReadingsHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // No views are exposed, so the constructor only passes on the component, the root and the
        // observed field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeader(@Nullable ReadingsListHeader Header);

    @Nullable
    public ReadingsListHeader getHeader() {
        return mHeader;
    }
    @NonNull
    public static AdapterReadingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterReadingsHeaderBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_readings_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterReadingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the returned view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterReadingsHeaderBinding) ViewDataBinding.inflateInternal(inflater, ru.valrivik.hcs.R.layout.adapter_readings_header,
                    null, false, bindingComponent);
    }
    @NonNull
    public static AdapterReadingsHeaderBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from adapter_readings_header.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReadingsHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdapterReadingsHeaderBinding)bind(bindingComponent, view, ru.valrivik.hcs.R.layout.adapter_readings_header);
    }

}
