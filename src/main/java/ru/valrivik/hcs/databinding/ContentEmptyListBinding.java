/*
 * Declares the binding type for the content_empty_list layout. It holds three views and a bindable
 * Boolean visibility, and a concrete subclass supplies setVisibility and applies the value. The
 * static inflate and bind methods create or attach an instance, using DataBindingUtil's default
 * component unless one is passed.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentEmptyListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddIcon;
    @NonNull
    public final TextView tvForAdd;
    @NonNull
    public final TextView tvListIsEmpty;
    /**
     * Written by the subclass's setVisibility; null is allowed, and getVisibility returns it as
     * stored.
     */
    @Bindable
    protected Boolean mVisibility;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ContentEmptyListBindingImpl passes 0.
     */
    protected ContentEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddIcon
        , TextView tvForAdd
        , TextView tvListIsEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddIcon = ivAddIcon;
        this.tvForAdd = tvForAdd;
        this.tvListIsEmpty = tvListIsEmpty;
    }
    public abstract void setVisibility(@Nullable Boolean Visibility);
    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }
    @NonNull
    public static ContentEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentEmptyListBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_empty_list, root, attachToRoot, component);
    }
    @NonNull
    public static ContentEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and attachToRoot is false, so the inflated root is returned detached and
     * no parent supplies its layout params.
     */
    @NonNull
    @Deprecated
    public static ContentEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentEmptyListBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_empty_list, null, false, component);
    }
    public static ContentEmptyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already hold the content_empty_list hierarchy, because the lookup uses that
     * layout id and the result is cast to this type.
     */
    @Deprecated
    public static ContentEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentEmptyListBinding)bind(component, view, ru.valrivik.hcs.R.layout.content_empty_list);
    }
}
