/*
 * Declares the binding for the house screen with two exposed views, tlSections and tvUK. It also
 * holds two bindable values: mView, a HomeHouseFragment, and mVm, a HomeHouseViewModel. The
 * setters are abstract, so how a value reaches the views is left to the concrete subclass, while
 * the getters only return the stored field. The inflate and bind overloads default the component
 * and pass the fragment_home_house layout id to ViewDataBinding.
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
 * Binding for fragment_home_house: the house address, its management organisation and the table of
 * profile sections.
 */
public abstract class FragmentHomeHouseBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor from the mapped views.
     */
    @NonNull
    public final android.widget.TableLayout tlSections;
    @NonNull
    public final android.widget.TextView tvUK;
    /**
     * Null until setView is called; getView returns it as stored.
     */
    @Bindable
    protected ru.valrivik.hcs.ui.house.HomeHouseFragment mView;
    /**
     * Null until setVm is called; getVm returns it as stored.
     */
    @Bindable
    protected ru.valrivik.hcs.ui.house.HomeHouseViewModel mVm;

    /**
     * The concrete subclass calls this with the table and the text view it found, in that order.
     */
    protected FragmentHomeHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TableLayout tlSections
        , android.widget.TextView tvUK
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlSections = tlSections;
        this.tvUK = tvUK;
    }

    public abstract void setView(@Nullable ru.valrivik.hcs.ui.house.HomeHouseFragment View);

    @Nullable
    public ru.valrivik.hcs.ui.house.HomeHouseFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable ru.valrivik.hcs.ui.house.HomeHouseViewModel Vm);

    @Nullable
    public ru.valrivik.hcs.ui.house.HomeHouseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeHouseBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home_house, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeHouseBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.fragment_home_house, null, false, component);
    }
    @NonNull
    public static FragmentHomeHouseBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_home_house and casts the result to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHouseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeHouseBinding)bind(component, view, ru.valrivik.hcs.R.layout.fragment_home_house);
    }
}
