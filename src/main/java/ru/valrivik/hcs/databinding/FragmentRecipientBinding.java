/*
 * Declares the binding for the single-recipient screen. It holds six view references: two
 * SettingsButtons, two ToggleButtons for SMS and email, a TextInputLayout and a reminder Switch.
 * It also holds one bindable RecipientViewModel field. The subclass supplies the views through the
 * constructor, and setVm is left abstract so the subclass decides how a new view model triggers a
 * rebind. The static inflate and bind methods all target the fragment_recipient layout, and the
 * undeprecated overloads fill in DataBindingUtil.getDefaultComponent().
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.components.SettingsButton;
import ru.valrivik.hcs.ui.recipient.RecipientViewModel;

public abstract class FragmentRecipientBinding extends ViewDataBinding {
  @NonNull
  public final SettingsButton btnRecipientMeters;

  @NonNull
  public final SettingsButton btnRecipientTemplate;

  @NonNull
  public final ToggleButton btnSendEmail;

  @NonNull
  public final ToggleButton btnSendSms;

  @NonNull
  public final TextInputLayout etSendTypeHint;

  @NonNull
  public final Switch switchReminder;

  /**
   * This is set through the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected RecipientViewModel mVm;

  /**
   * The views arrive in the order the subclass constructor passes them after mapping the root.
   */
  protected FragmentRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsButton btnRecipientMeters, SettingsButton btnRecipientTemplate,
      ToggleButton btnSendEmail, ToggleButton btnSendSms, TextInputLayout etSendTypeHint,
      Switch switchReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecipientMeters = btnRecipientMeters;
    this.btnRecipientTemplate = btnRecipientTemplate;
    this.btnSendEmail = btnSendEmail;
    this.btnSendSms = btnSendSms;
    this.etSendTypeHint = etSendTypeHint;
    this.switchReminder = switchReminder;
  }

  public abstract void setVm(@Nullable RecipientViewModel vm);

  @Nullable
  public RecipientViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_recipient and returns its binding; attachToRoot has the same meaning
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRecipientBinding>inflateInternal(inflater, R.layout.fragment_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned detached.
    return ViewDataBinding.<FragmentRecipientBinding>inflateInternal(inflater, R.layout.fragment_recipient, null, false, component);
  }

  public static FragmentRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recipient.
    return (FragmentRecipientBinding)bind(component, view, R.layout.fragment_recipient);
  }
}
