/*
 * Abstract binding for the adapter_row_recipient_meters layout. It exposes the row's five views as
 * final fields and keeps the RecipientMeterViewModel in mVm, while the subclass supplies setVm and
 * the actual binding work. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.recipient.RecipientMeterViewModel;

public abstract class AdapterRowRecipientMetersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Switch swSelected;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvMeterTemplate;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected RecipientMeterViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 4, one for each LiveData it watches.
   */
  protected AdapterRowRecipientMetersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChevron, ImageView ivIcon, Switch swSelected,
      TextView tvMeterName, TextView tvMeterTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.swSelected = swSelected;
    this.tvMeterName = tvMeterName;
    this.tvMeterTemplate = tvMeterTemplate;
  }

  public abstract void setVm(@Nullable RecipientMeterViewModel vm);

  @Nullable
  public RecipientMeterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterRowRecipientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRowRecipientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is inflated from the layout, and when attachToRoot is true it is also added to root;
    // root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<AdapterRowRecipientMetersBinding>inflateInternal(inflater, R.layout.adapter_row_recipient_meters, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRowRecipientMetersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRowRecipientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<AdapterRowRecipientMetersBinding>inflateInternal(inflater, R.layout.adapter_row_recipient_meters, null, false, component);
  }

  @NonNull
  public static AdapterRowRecipientMetersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRowRecipientMetersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's binding was created from adapter_row_recipient_meters.
    return (AdapterRowRecipientMetersBinding)bind(component, view, R.layout.adapter_row_recipient_meters);
  }
}
