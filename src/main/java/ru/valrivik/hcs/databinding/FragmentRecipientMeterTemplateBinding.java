/*
 * Base type for the meter-template screen binding. It holds a multi-autocomplete template input,
 * three text views and a bindable template string. The static inflate and bind methods create or
 * attach the binding for layout fragment_recipient_meter_template. The overloads without a
 * component pass DataBindingUtil's default component. Subclasses implement setTemplate so that a
 * change reaches the view.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

public abstract class FragmentRecipientMeterTemplateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.MultiAutoCompleteTextView meterTemplateView;
    @NonNull
    public final android.widget.TextView tvGotoHelp;
    @NonNull
    public final android.widget.TextView tvShowDateFormat;
    @NonNull
    public final android.widget.TextView tvShowKeywords;
    /**
     * Changed only through setTemplate in the subclass, which keeps it equal to the latest edited
     * text.
     */
    @Bindable
    protected String mTemplate;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentRecipientMeterTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.MultiAutoCompleteTextView meterTemplateView
        , android.widget.TextView tvGotoHelp
        , android.widget.TextView tvShowDateFormat
        , android.widget.TextView tvShowKeywords
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meterTemplateView = meterTemplateView;
        this.tvGotoHelp = tvGotoHelp;
        this.tvShowDateFormat = tvShowDateFormat;
        this.tvShowKeywords = tvShowKeywords;
    }
    public abstract void setTemplate(@Nullable String Template);
    @Nullable
    public String getTemplate() {
        return mTemplate;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentRecipientMeterTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMeterTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRecipientMeterTemplateBinding>inflateInternal(inflater, R.layout.fragment_recipient_meter_template, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the binding's root is left detached.
     */
    @NonNull
    public static FragmentRecipientMeterTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMeterTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRecipientMeterTemplateBinding>inflateInternal(inflater, R.layout.fragment_recipient_meter_template, null, false, component);
    }
    /**
     * The view must be the root of a fragment_recipient_meter_template layout for the cast below
     * to hold.
     */
    @NonNull
    public static FragmentRecipientMeterTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMeterTemplateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentRecipientMeterTemplateBinding)bind(component, view, R.layout.fragment_recipient_meter_template);
    }
}
