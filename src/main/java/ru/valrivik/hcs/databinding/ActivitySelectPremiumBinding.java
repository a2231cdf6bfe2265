/*
 * Holds typed references to the premium screen's two buttons and status text, and offers the usual
 * ways to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_select_premium. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass fills the fields through the
 * protected constructor.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for R.layout.activity_select_premium: one button a product and the purchase status.
 * There are no bindable variables.
 */
public abstract class ActivitySelectPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPremiumAccount;

  @NonNull
  public final Button btnPremiumYearly;

  @NonNull
  public final TextView tvStatus;

  protected ActivitySelectPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPremiumAccount, Button btnPremiumYearly, TextView tvStatus) {
    // The fields are final, so the views stay fixed once the subclass hands them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumAccount = btnPremiumAccount;
    this.btnPremiumYearly = btnPremiumYearly;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySelectPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPremiumBinding>inflateInternal(inflater, R.layout.activity_select_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivitySelectPremiumBinding>inflateInternal(inflater, R.layout.activity_select_premium, null, false, component);
  }

  public static ActivitySelectPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's bind for this layout id and casts the result to this type.
    return (ActivitySelectPremiumBinding)bind(component, view, R.layout.activity_select_premium);
  }
}
