/*
 * Declares the typed handle for the meter editor layout. It holds five view fields (an
 * auto-complete text view, two spinners, a switch and a text input) and one bindable
 * MeterViewModel. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_meter, and the non-deprecated ones fill in the default binding component.
 * setVm is abstract, so pushing a new model into the views is left to a subclass. getVm only
 * returns the stored mVm, which is null until setVm is called.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.viewmodels.MeterViewModel;

/**
 * Binding for R.layout.activity_meter. The vm variable drives the meter editor fields.
 */
public abstract class ActivityMeterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoUm;

  @NonNull
  public final AppCompatSpinner spinnerResource;

  @NonNull
  public final AppCompatSpinner spinnerTariff;

  @NonNull
  public final SwitchCompat switchIsDisabled;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * Protected so the subclass setter can store it; it is read back through getVm.
   */
  @Bindable
  protected MeterViewModel mVm;

  /**
   * The subclass passes the views it found in the inflated layout, and each is kept in a final
   * field.
   */
  protected ActivityMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoUm,
      AppCompatSpinner spinnerResource,
      AppCompatSpinner spinnerTariff,
      SwitchCompat switchIsDisabled,
      TextInputEditText textInputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoUm = autoUm;
    this.spinnerResource = spinnerResource;
    this.spinnerTariff = spinnerTariff;
    this.switchIsDisabled = switchIsDisabled;
    this.textInputEditText = textInputEditText;
  }

  public abstract void setVm(@Nullable MeterViewModel vm);

  @Nullable
  public MeterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMeterBinding>inflateInternal(inflater, R.layout.activity_meter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityMeterBinding>inflateInternal(inflater, R.layout.activity_meter, null, false, component);
  }

  public static ActivityMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeterBinding)bind(component, view, R.layout.activity_meter);
  }
}
