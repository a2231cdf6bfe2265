/*
 * Typed binding for content_home_meter_value. It exposes the icon, caption and value views and
 * holds a HomeMeterValueViewModel as its vm variable. The static inflate and bind overloads all
 * pass this layout's id to ViewDataBinding, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel;

public abstract class ContentHomeMeterValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by getVm and by the subclass's executeBindings; assigned through setVm.
   */
  @Bindable
  protected HomeMeterValueViewModel mVm;

  protected ContentHomeMeterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCaption, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
    this.tvValue = tvValue;
  }

  /**
   * The subclass stores the model in mVm, marks it dirty and requests a rebind; with null, the
   * three text views are set to null.
   */
  public abstract void setVm(@Nullable HomeMeterValueViewModel vm);

  @Nullable
  public HomeMeterValueViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContentHomeMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeMeterValueBinding>inflateInternal(inflater, R.layout.content_home_meter_value, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeMeterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentHomeMeterValueBinding>inflateInternal(inflater, R.layout.content_home_meter_value, null, false, component);
  }

  @NonNull
  public static ContentHomeMeterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from content_home_meter_value.
    return (ContentHomeMeterValueBinding)bind(component, view, R.layout.content_home_meter_value);
  }
}
