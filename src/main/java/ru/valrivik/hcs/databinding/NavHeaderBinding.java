/*
 * Abstract binding for the nav_header layout. It exposes the tvAuthForSync TextView and two
 * bindable variables: a login name string and a MainActivity reference. Their setters are abstract
 * and left to a concrete subclass, and the getters return the last stored value, possibly null.
 * When no component is given, the static inflate and bind methods pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the nav_header
 * layout id to ViewDataBinding.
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
import ru.valrivik.hcs.ui.MainActivity;

/**
 * Binding for nav_header, the drawer header that shows the login and opens the profile.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAuthForSync;

    /**
     * Both variables are written by the subclass's setters, not in this class, and they start as
     * null.
     */
    @Bindable
    protected String mLoginName;

    @Bindable
    protected MainActivity mView;

    /**
     * The view arrives already found in the inflated tree and stays fixed for the life of the
     * binding.
     */
    protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAuthForSync
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuthForSync = tvAuthForSync;
    }

    public abstract void setLoginName(@Nullable String LoginName);

    @Nullable
    public String getLoginName() {
        return mLoginName;
    }

    public abstract void setView(@Nullable MainActivity View);

    @Nullable
    public MainActivity getView() {
        return mView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params for the header's root
        // view.
        return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
    }
    @NonNull
    public static NavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to build for a header view that is already
        // inflated.
        return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
    }
}
