/*
 * Base type for a meter-list screen binding that exposes only a RecyclerView and declares no
 * variables. Its static inflate and bind methods create or attach the binding for layout
 * fragment_recipient_meters. The overloads without a component delegate to the ones that take
 * DataBindingUtil's default component. Callers fill the list themselves through rvRecepientMeters.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

public abstract class FragmentRecipientMetersBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never null. Adapters and layout managers are attached by the
     * caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecepientMeters;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches.
     */
    protected FragmentRecipientMetersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRecepientMeters
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecepientMeters = rvRecepientMeters;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentRecipientMetersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMetersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRecipientMetersBinding>inflateInternal(inflater, R.layout.fragment_recipient_meters, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipientMetersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMetersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRecipientMetersBinding>inflateInternal(inflater, R.layout.fragment_recipient_meters, null, false, component);
    }
    /**
     * The view must be the root of a fragment_recipient_meters layout for the cast to hold.
     */
    @NonNull
    public static FragmentRecipientMetersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientMetersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentRecipientMetersBinding)bind(component, view, R.layout.fragment_recipient_meters);
    }
}
