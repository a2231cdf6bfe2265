/*
 * Declares the binding for the fragment_home layout with one exposed view, progress. The usual
 * inflate and bind overloads default the component and pass the fragment_home layout id to
 * ViewDataBinding. The concrete subclass supplies the ProgressBar to the constructor, and callers
 * can then show or hide it directly.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_home: the child fragment container with a progress indicator over it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Final and set once, so it keeps pointing at the ProgressBar found when the layout was mapped
     * for the binding's whole life.
     */
    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * The concrete subclass calls this with the ProgressBar it located in the mapped views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_home; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, ru.valrivik.hcs.R.layout.fragment_home);
    }
}
