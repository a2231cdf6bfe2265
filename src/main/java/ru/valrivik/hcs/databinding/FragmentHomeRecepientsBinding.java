/*
 * Holds the recipients screen's list container, its empty placeholder and the send list. It also
 * holds a view model and a fragment variable whose setters a subclass supplies. The inflate and
 * bind overloads all resolve to the layout fragment_home_recepients; those without a component use
 * DataBindingUtil's default.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.home.RecepientsFragment;
import ru.valrivik.hcs.ui.home.RecipientsViewModel;

/**
 * Binding for fragment_home_recepients: the send list, its container and the empty placeholder.
 */
public abstract class FragmentHomeRecepientsBinding extends ViewDataBinding {
    /**
     * These three views are final, set once from the subclass's lookup, and marked non-null.
     */
    @NonNull
    public final RelativeLayout rlRecepients;

    @NonNull
    public final RelativeLayout rlRecepientsEmpty;

    @NonNull
    public final RecyclerView rvRecepientSendList;

    @Bindable
    protected RecipientsViewModel mModel;

    @Bindable
    protected RecepientsFragment mView;

    /**
     * Views arrive as container, placeholder, then list, matching the fields.
     */
    protected FragmentHomeRecepientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlRecepients
        , RelativeLayout rlRecepientsEmpty
        , RecyclerView rvRecepientSendList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRecepients = rlRecepients;
        this.rlRecepientsEmpty = rlRecepientsEmpty;
        this.rvRecepientSendList = rvRecepientSendList;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setModel(@Nullable RecipientsViewModel Model);

    @Nullable
    public RecipientsViewModel getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable RecepientsFragment View);

    @Nullable
    public RecepientsFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentHomeRecepientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, only layout parameters
        // are taken from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeRecepientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeRecepientsBinding>inflateInternal(inflater, R.layout.fragment_home_recepients, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeRecepientsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeRecepientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeRecepientsBinding>inflateInternal(inflater, R.layout.fragment_home_recepients, null, false, component);
    }
    @NonNull
    public static FragmentHomeRecepientsBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from fragment_home_recepients.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeRecepientsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeRecepientsBinding)bind(component, view, R.layout.fragment_home_recepients);
    }
}
