/*
 * Abstract binding for the fragment_recipient_template layout. It exposes a
 * MultiAutoCompleteTextView as templateView and three TextViews named showDateFormat, showHelp and
 * showKeywords. The fields are final and are set once by the protected constructor, which a
 * concrete subclass calls with views already found in the inflated tree. The static inflate and
 * bind methods route through overloads that take a binding component, and the forms without one
 * pass DataBindingUtil.getDefaultComponent().
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for fragment_recipient_template: the template editor and its three help links.
 */
public abstract class FragmentRecipientTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TextView showDateFormat;

    @NonNull
    public final TextView showHelp;

    @NonNull
    public final TextView showKeywords;

    @NonNull
    public final MultiAutoCompleteTextView templateView;

    /**
     * The argument order differs from the slot order in the subclass, which maps slots 3, 4, 2 and
     * 1 onto these four parameters. Keep both in step when views are added or removed.
     */
    protected FragmentRecipientTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView showDateFormat
        , TextView showHelp
        , TextView showKeywords
        , MultiAutoCompleteTextView templateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showDateFormat = showDateFormat;
        this.showHelp = showHelp;
        this.showKeywords = showKeywords;
        this.templateView = templateView;
    }

    @NonNull
    public static FragmentRecipientTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecipientTemplateBinding>inflateInternal(inflater, R.layout.fragment_recipient_template, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipientTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentRecipientTemplateBinding>inflateInternal(inflater, R.layout.fragment_recipient_template, null, false, component);
    }
    @NonNull
    public static FragmentRecipientTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for a view that is already
        // inflated.
        return (FragmentRecipientTemplateBinding)bind(component, view, R.layout.fragment_recipient_template);
    }
}
