/*
 * Declares the views and variables of the management organisation screen, plus static entry points
 * that inflate the layout or attach to an already inflated one. The constructor stores the views
 * passed in by a subclass, which also implements setModel and setView. getModel and getView return
 * the held fields without any rebinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id
 * fragment_home_management_organization. The shorter overloads pass DataBindingUtil's default
 * component.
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

/**
 * Binding for fragment_home_management_organization: the management organisation's details, with
 * the fragment as the click target.
 */
public abstract class FragmentHomeManagementOrganizationBinding extends ViewDataBinding {
    /**
     * All sixteen view fields below are final, set once by the constructor from the subclass's
     * lookup, and marked non-null.
     */
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final android.widget.TextView textView33;
    @NonNull
    public final android.widget.TextView tvEmployee;
    @NonNull
    public final android.widget.TextView tvEmployeeValue;
    @NonNull
    public final android.widget.TextView tvFactAddress;
    @NonNull
    public final android.widget.TextView tvFactAddressValue;
    @NonNull
    public final android.widget.TextView tvInnValue;
    @NonNull
    public final android.widget.TextView tvOgrnValue;
    @Bindable
    protected ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization mModel;
    /**
     * The fragment variable, held the same way as mModel.
     */
    @Bindable
    protected ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment mView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views must
     * arrive in the order declared here.
     */
    protected FragmentHomeManagementOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView21
        , android.widget.TextView textView23
        , android.widget.TextView textView24
        , android.widget.TextView textView25
        , android.widget.TextView textView26
        , android.widget.TextView textView27
        , android.widget.TextView textView28
        , android.widget.TextView textView30
        , android.widget.TextView textView32
        , android.widget.TextView textView33
        , android.widget.TextView tvEmployee
        , android.widget.TextView tvEmployeeValue
        , android.widget.TextView tvFactAddress
        , android.widget.TextView tvFactAddressValue
        , android.widget.TextView tvInnValue
        , android.widget.TextView tvOgrnValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.tvEmployee = tvEmployee;
        this.tvEmployeeValue = tvEmployeeValue;
        this.tvFactAddress = tvFactAddress;
        this.tvFactAddressValue = tvFactAddressValue;
        this.tvInnValue = tvInnValue;
        this.tvOgrnValue = tvOgrnValue;
    }

    /**
     * Implemented by the subclass, which stores the value and decides whether a rebind follows.
     */
    public abstract void setModel(@Nullable ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization Model);

    @Nullable
    public ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment View);

    @Nullable
    public ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentHomeManagementOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeManagementOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentHomeManagementOrganizationBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home_management_organization, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeManagementOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeManagementOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeManagementOrganizationBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home_management_organization, null, false, component);
    }
    @NonNull
    public static FragmentHomeManagementOrganizationBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from this layout; the cast below
        // assumes the returned binding is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeManagementOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeManagementOrganizationBinding)bind(component, view, ru.valrivik.hcs.R.layout.fragment_home_management_organization);
    }
}
