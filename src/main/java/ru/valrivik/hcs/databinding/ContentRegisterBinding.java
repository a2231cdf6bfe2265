/*
 * Abstract binding for the content_register layout. It holds the eight views the layout exposes
 * and the bindable IRegisterButtonsHandler, and it offers static inflate and bind factories that
 * all produce a ContentRegisterBinding from that one layout. Subclasses supply setHandler and the
 * logic that updates the views.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.valrivik.hcs.activities.dialogs.RegisterDialogFragment.IRegisterButtonsHandler;

public abstract class ContentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final AppCompatAutoCompleteTextView textInputLogin;
    @NonNull
    public final TextInputEditText textInputPassword;
    @NonNull
    public final TextInputLayout textLayoutLogin;
    @NonNull
    public final TextInputLayout textLayoutPassword;

    /**
     * ContentRegisterBindingImpl reads this when a button is clicked; it may be null, in which
     * case clicks do nothing.
     */
    @Bindable
    protected IRegisterButtonsHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are set once and stay fixed for the binding's lifetime.
     */
    protected ContentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnRegister, ProgressBar progress, TextView textDescription,
        AppCompatAutoCompleteTextView textInputLogin, TextInputEditText textInputPassword,
        TextInputLayout textLayoutLogin, TextInputLayout textLayoutPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRegister = btnRegister;
        this.progress = progress;
        this.textDescription = textDescription;
        this.textInputLogin = textInputLogin;
        this.textInputPassword = textInputPassword;
        this.textLayoutLogin = textLayoutLogin;
        this.textLayoutPassword = textLayoutPassword;
    }

    public abstract void setHandler(@Nullable IRegisterButtonsHandler handler);
    @Nullable
    public IRegisterButtonsHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentRegisterBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_register, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not added to any container.
        return ViewDataBinding.<ContentRegisterBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.content_register, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from content_register, using the default component.
     */
    @NonNull
    public static ContentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentRegisterBinding)bind(component, view, ru.valrivik.hcs.R.layout.content_register);
    }
}
