/*
 * Holds final references to the ten views of a sign-in form, along with the usual inflate and bind
 * factories. The views are the login and password inputs with their TextInputLayouts, the login
 * and registration buttons, the error and forgot-password texts, a progress bar and a
 * ConstraintLayout Group. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_first_auth, and the non-deprecated ones add DataBindingUtil's default component.
 * Only the protected constructor sets the fields, and the subclass supplies them in a fixed order.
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
 * Binding for dialog_first_auth: the sign-in and sign-up form of FirstAuthDialog. No variables.
 */
public abstract class DialogFirstAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button btnRegistration;
    /**
     * A Group applies its visibility to the views it references, so toggling it shows or hides
     * them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupControl;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * A TextInputLayout can show a hint or an error message for the field it wraps.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilLogin;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvForgotPassword;
    /**
     * tvLogin and tvPassword are TextInputEditText, so their content is read with getText().
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvLogin;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvPassword;

    protected DialogFirstAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.Button btnRegistration
        , androidx.constraintlayout.widget.Group groupControl
        , android.widget.ProgressBar progress
        , com.google.android.material.textfield.TextInputLayout tilLogin
        , com.google.android.material.textfield.TextInputLayout tilPassword
        , android.widget.TextView tvError
        , android.widget.TextView tvForgotPassword
        , com.google.android.material.textfield.TextInputEditText tvLogin
        , com.google.android.material.textfield.TextInputEditText tvPassword
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegistration = btnRegistration;
        this.groupControl = groupControl;
        this.progress = progress;
        this.tilLogin = tilLogin;
        this.tilPassword = tilPassword;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLogin = tvLogin;
        this.tvPassword = tvPassword;
    }

    @NonNull
    public static DialogFirstAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFirstAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFirstAuthBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_first_auth, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFirstAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to an inflation with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFirstAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFirstAuthBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_first_auth, null, false, component);
    }
    @NonNull
    public static DialogFirstAuthBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFirstAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for dialog_first_auth to this type.
        return (DialogFirstAuthBinding)bind(component, view, ru.valrivik.hcs.R.layout.dialog_first_auth);
    }
}
