/*
 * Abstract binding for the fragment_meters_house_empty layout: it keeps a reference to the
 * textView12 view and offers static factories that inflate the layout or bind a view that is
 * already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding. A concrete subclass supplies the view through the protected constructor.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for fragment_meters_house_empty. The layout declares no variables; it holds textView12.
 */
public abstract class FragmentMetersHouseEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView12;

    /**
     * Called only by a subclass. The view arrives already found in the inflated tree, and
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentMetersHouseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView12
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView12 = textView12;
    }

    @NonNull
    public static FragmentMetersHouseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersHouseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<FragmentMetersHouseEmptyBinding>inflateInternal(inflater, R.layout.fragment_meters_house_empty, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMetersHouseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersHouseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMetersHouseEmptyBinding>inflateInternal(inflater, R.layout.fragment_meters_house_empty, null, false, component);
    }
    @NonNull
    public static FragmentMetersHouseEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMetersHouseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (FragmentMetersHouseEmptyBinding)bind(component, view, R.layout.fragment_meters_house_empty);
    }
}
