/*
 * Declares the address selection screen's single id view, btnSelectAddress, and the inflate and
 * bind entry points for fragment_home_select. Overloads without a component pass DataBindingUtil's
 * default, and the binding carries no variables.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for fragment_home_select, the prompt to pick the house address.
 */
public abstract class FragmentHomeSelectBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's lookup, and marked non-null.
     */
    @NonNull
    public final Button btnSelectAddress;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSelectAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectAddress = btnSelectAddress;
    }

    @NonNull
    public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, only layout parameters
        // are taken from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeSelectBinding>inflateInternal(inflater, R.layout.fragment_home_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeSelectBinding>inflateInternal(inflater, R.layout.fragment_home_select, null, false, component);
    }
    @NonNull
    public static FragmentHomeSelectBinding bind(@NonNull View view) {
        // Expects the root of a tree inflated from fragment_home_select; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeSelectBinding)bind(component, view, R.layout.fragment_home_select);
    }
}
