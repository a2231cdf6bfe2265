/*
 * Declares the login-screen binding: five view fields, the vm variable, and static inflate and
 * bind entry points for R.layout.activity_login. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call the library with the
 * layout id. The subclass passes the views to the constructor and implements setVm.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login. The login and password fields are two-way bound to vm.name and
 * vm.password; the buttons call vm.doLogin(), vm.startRecoverPassword() and vm.onPrivacyClick().
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Public final view references, filled once by the constructor, so callers can reach these views
   * without findViewById.
   */
  @NonNull
  public final Button btnGoToRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tilLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Written by the subclass's setVm; getVm returns it, or null before setVm is called.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Assigns the views in parameter order, so the subclass must pass them in that same order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToRegister,
      Button btnLogin,
      ProgressBar progress,
      TextInputLayout tilLogin,
      TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.progress = progress;
    this.tilLogin = tilLogin;
    this.tilPassword = tilPassword;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less variant: the layout is inflated detached, so the caller attaches the returned
    // root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
