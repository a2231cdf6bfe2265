/*
 * Declares the row binding for the recipients list: six view references that the subclass
 * constructor supplies and two bindable variables, the owning fragment and one recipient. The
 * abstract setters leave to the subclass whether a change triggers a rebind, while the getters
 * just return the stored fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the fragment_recepients_row layout. The
 * undeprecated overloads fill in DataBindingUtil.getDefaultComponent().
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.ui.home.RecepientsFragment;

public abstract class FragmentRecepientsRowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvREminderValue;

  @NonNull
  public final TextView tvRecepientValue;

  @NonNull
  public final TextView tvReminder;

  /**
   * This is set through setView and returned unchanged by getView.
   */
  @Bindable
  protected RecepientsFragment mView;

  @Bindable
  protected ApplicationRecepient mRecepient;

  /**
   * The subclass passes the views in this order after it maps them from the root, so both sides
   * must agree on the order.
   */
  protected FragmentRecepientsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, TextView textView18, TextView tvCaption, TextView tvREminderValue,
      TextView tvRecepientValue, TextView tvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.textView18 = textView18;
    this.tvCaption = tvCaption;
    this.tvREminderValue = tvREminderValue;
    this.tvRecepientValue = tvRecepientValue;
    this.tvReminder = tvReminder;
  }

  /**
   * The implementation decides whether this marks anything dirty.
   */
  public abstract void setView(@Nullable RecepientsFragment view);

  @Nullable
  public RecepientsFragment getView() {
    return mView;
  }

  /**
   * The implementation sets the dirty bit and requests the rebind that refreshes the row.
   */
  public abstract void setRecepient(@Nullable ApplicationRecepient recepient);

  @Nullable
  public ApplicationRecepient getRecepient() {
    return mRecepient;
  }

  @NonNull
  public static FragmentRecepientsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecepientsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the row layout and returns its binding; attachToRoot has the same meaning as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRecepientsRowBinding>inflateInternal(inflater, R.layout.fragment_recepients_row, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecepientsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecepientsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new row is returned detached.
    return ViewDataBinding.<FragmentRecepientsRowBinding>inflateInternal(inflater, R.layout.fragment_recepients_row, null, false, component);
  }

  public static FragmentRecepientsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecepientsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recepients_row.
    return (FragmentRecepientsRowBinding)bind(component, view, R.layout.fragment_recepients_row);
  }
}
