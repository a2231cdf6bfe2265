/*
 * Declares the binding for a recipient list row: a send-type image and name and value text views,
 * bound to one RecepientDto variable named vm. Static inflate and bind methods create or attach
 * the binding for the adapter_recepients_row layout. The concrete subclass implements setVm to
 * push the DTO into the views.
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

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.dto.RecepientDto;

public abstract class AdapterRecepientsRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSendType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;
    /**
     * Held here so getVm can return it; the concrete subclass assigns it in setVm.
     */
    @Bindable
    protected RecepientDto mVm;

    /**
     * Stores the views that the subclass constructor took from the mapped layout. _localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    protected AdapterRecepientsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSendType, TextView tvName, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendType = ivSendType;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Nullable
    public RecepientDto getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterRecepientsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params.
        return ViewDataBinding.<AdapterRecepientsRowBinding>inflateInternal(inflater, R.layout.adapter_recepients_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRecepientsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root to a container
        // itself.
        return ViewDataBinding.<AdapterRecepientsRowBinding>inflateInternal(inflater, R.layout.adapter_recepients_row, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterRecepientsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecepientsRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of an adapter_recepients_row layout.
        return (AdapterRecepientsRowBinding)bind(bindingComponent, view, R.layout.adapter_recepients_row);
    }

    public abstract void setVm(@Nullable RecepientDto vm);

}
