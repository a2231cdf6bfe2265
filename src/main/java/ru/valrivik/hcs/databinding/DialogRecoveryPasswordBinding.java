/*
 * Holds final references to the password-reset form's views and offers inflate and bind factories.
 * The views are the reset button, the login input with its TextInputLayout, and a progress bar.
 * Each factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_recovery_password, and the shorter overloads fill in DataBindingUtil's default
 * component. Only the protected constructor sets the fields, in the order the subclass passes
 * them.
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
 * Binding for dialog_recovery_password: the login field and reset button of
 * RecoveryPasswordDialog. No variables.
 */
public abstract class DialogRecoveryPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnResetPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLogin;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * A TextInputLayout can display a hint or an error message for the field it wraps.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilLogin;

    protected DialogRecoveryPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnResetPassword
        , com.google.android.material.textfield.TextInputEditText etLogin
        , android.widget.ProgressBar progress
        , com.google.android.material.textfield.TextInputLayout tilLogin
    ) {
        // Passes the observable-field count on to ViewDataBinding, then stores the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPassword = btnResetPassword;
        this.etLogin = etLogin;
        this.progress = progress;
        this.tilLogin = tilLogin;
    }

    @NonNull
    public static DialogRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRecoveryPasswordBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_recovery_password, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is not attached anywhere.
        return ViewDataBinding.<DialogRecoveryPasswordBinding>inflateInternal(inflater, ru.valrivik.hcs.R.layout.dialog_recovery_password, null, false, component);
    }
    @NonNull
    public static DialogRecoveryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecoveryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for this layout id to this type.
        return (DialogRecoveryPasswordBinding)bind(component, view, ru.valrivik.hcs.R.layout.dialog_recovery_password);
    }
}
