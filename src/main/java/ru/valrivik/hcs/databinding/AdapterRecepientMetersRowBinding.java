/*
 * Declares the row binding for a recipient meter: the row's check box, chevron and icon images,
 * the meter-name and template text views, and the bindable RecepientMeterViewModel. Callers get an
 * instance from the static inflate or bind overloads, all of which pass the
 * adapter_recepient_meters_row layout to the data binding library. They then hand a model to
 * setModel, and the concrete subclass decides how that model reaches the views.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.viewmodels.RecepientMeterViewModel;

public abstract class AdapterRecepientMetersRowBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvMeterName;
    @NonNull
    public final TextView tvTemplate;
    @Bindable
    protected RecepientMeterViewModel mModel;

    /**
     * The view references are supplied by the subclass after it has mapped the inflated layout.
     * _localFieldCount tells the base class how many observable fields it may register listeners
     * for.
     */
    protected AdapterRecepientMetersRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView ivChevron, ImageView ivIcon, TextView tvMeterName, TextView tvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivChevron = ivChevron;
        this.ivIcon = ivIcon;
        this.tvMeterName = tvMeterName;
        this.tvTemplate = tvTemplate;
    }

    @Nullable
    public RecepientMeterViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterRecepientMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterRecepientMetersRowBinding>inflateInternal(inflater, R.layout.adapter_recepient_meters_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRecepientMetersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientMetersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the row is inflated without layout params
        // from a container, and the caller must add it to one.
        return ViewDataBinding.<AdapterRecepientMetersRowBinding>inflateInternal(inflater, R.layout.adapter_recepient_meters_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterRecepientMetersRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientMetersRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from adapter_recepient_meters_row. The
        // library returns the binding already attached to that view, or creates one.
        return (AdapterRecepientMetersRowBinding)bind(bindingComponent, view, R.layout.adapter_recepient_meters_row);
    }

    public abstract void setModel(@Nullable RecepientMeterViewModel model);

}
