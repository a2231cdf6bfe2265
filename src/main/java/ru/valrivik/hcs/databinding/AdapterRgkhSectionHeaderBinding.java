/*
 * Declares the binding for a section header row with one text view, bound to a
 * GkhSectionItemHeader named caption. The static inflate and bind overloads create or attach the
 * binding for adapter_rgkh_section_header; the shorter forms fill in the default binding
 * component. The concrete subclass implements setCaption.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.models.GkhSectionItemHeader;

public abstract class AdapterRgkhSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeaderText;
    /**
     * Returned by getCaption; the subclass writes it in setCaption and reads it when binding.
     */
    @Bindable
    protected GkhSectionItemHeader mCaption;

    /**
     * tvHeaderText is the only view the subclass passes in.
     */
    protected AdapterRgkhSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHeaderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeaderText = tvHeaderText;
    }

    @Nullable
    public GkhSectionItemHeader getCaption() {
        return mCaption;
    }

    @NonNull
    public static AdapterRgkhSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. Pass false for attachToRoot when the
        // row will be attached elsewhere later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterRgkhSectionHeaderBinding>inflateInternal(inflater, R.layout.adapter_rgkh_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRgkhSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root element's layout params are not applied until
        // the caller adds the row to a container.
        return ViewDataBinding.<AdapterRgkhSectionHeaderBinding>inflateInternal(inflater, R.layout.adapter_rgkh_section_header, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterRgkhSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view whose layout is adapter_rgkh_section_header.
        return (AdapterRgkhSectionHeaderBinding)bind(bindingComponent, view, R.layout.adapter_rgkh_section_header);
    }

    public abstract void setCaption(@Nullable GkhSectionItemHeader caption);

}
