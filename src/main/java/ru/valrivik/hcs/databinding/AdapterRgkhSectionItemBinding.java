/*
 * Declares the binding for a section entry row: a TableRow and two text views, bound to a
 * GkhSectionItemEntry named entry. Callers get an instance from the inflate or bind overloads for
 * adapter_rgkh_section_item and give it an entry through setEntry, which the concrete subclass
 * implements.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.models.GkhSectionItemEntry;

public abstract class AdapterRgkhSectionItemBinding extends ViewDataBinding {
    /**
     * Exposed so callers can reach the TableRow without searching the view tree.
     */
    @NonNull
    public final TableRow row;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    /**
     * Returned by getEntry; only the subclass assigns it, through setEntry.
     */
    @Bindable
    protected GkhSectionItemEntry mEntry;

    /**
     * All three view references come from the subclass after mapping; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected AdapterRgkhSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TableRow row, TextView textView19, TextView textView20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    @Nullable
    public GkhSectionItemEntry getEntry() {
        return mEntry;
    }

    @NonNull
    public static AdapterRgkhSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Pass false for attachToRoot when a list adapter
        // will attach the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterRgkhSectionItemBinding>inflateInternal(inflater, R.layout.adapter_rgkh_section_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRgkhSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the root element's layout params are not resolved
        // against a container.
        return ViewDataBinding.<AdapterRgkhSectionItemBinding>inflateInternal(inflater, R.layout.adapter_rgkh_section_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterRgkhSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterRgkhSectionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from adapter_rgkh_section_item; the cast assumes that.
        return (AdapterRgkhSectionItemBinding)bind(bindingComponent, view, R.layout.adapter_rgkh_section_item);
    }

    /**
     * The concrete subclass decides how a given entry reaches the TableRow and the two text views.
     */
    public abstract void setEntry(@Nullable GkhSectionItemEntry entry);

}
