/*
 * Abstract binding for fragment_recipients_list that holds its RecyclerView and a
 * RecipientsListViewModel variable. The subclass's setVm stores the view model in mVm, and getVm
 * returns whatever was last set, possibly null. The static factories inflate the layout or bind an
 * existing view. The forms that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.recipient.RecipientsListViewModel;

/**
 * Binding for fragment_recipients_list, bound to a RecipientsListViewModel.
 */
public abstract class FragmentRecipientsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecipients;

    /**
     * Written by the subclass's setVm, which also marks the variable dirty and schedules a rebind.
     * Assigning the field directly skips both steps.
     */
    @Bindable
    protected RecipientsListViewModel mVm;

    protected FragmentRecipientsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRecipients
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecipients = rvRecipients;
    }

    /**
     * A null model is accepted. The subclass then binds as if there were no recipients and ignores
     * clicks on the add button.
     */
    public abstract void setVm(@Nullable RecipientsListViewModel Vm);

    @Nullable
    public RecipientsListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecipientsListBinding>inflateInternal(inflater, R.layout.fragment_recipients_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentRecipientsListBinding>inflateInternal(inflater, R.layout.fragment_recipients_list, null, false, component);
    }
    @NonNull
    public static FragmentRecipientsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecipientsListBinding)bind(component, view, R.layout.fragment_recipients_list);
    }
}
