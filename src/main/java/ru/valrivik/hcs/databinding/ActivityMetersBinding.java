/*
 * Holds the view fields and the view-model field for the meters-list screen, along with the static
 * inflate and bind methods that create a binding from R.layout.activity_meters. A concrete
 * subclass supplies setVm. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent().
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.meter.MetersViewModel;

public abstract class ActivityMetersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMeters;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final TextView tvMaxMetersWarning;

  /**
   * Returned by getVm and assigned through the abstract setVm.
   */
  @Bindable
  protected MetersViewModel mVm;

  protected ActivityMetersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMeters, View toolbarLayout, TextView tvMaxMetersWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeters = rvMeters;
    this.toolbarLayout = toolbarLayout;
    this.tvMaxMetersWarning = tvMaxMetersWarning;
  }

  public abstract void setVm(@Nullable MetersViewModel vm);

  @Nullable
  public MetersViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_meters with the default component; when attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMetersBinding)ViewDataBinding.<ActivityMetersBinding>inflateInternal(inflater, R.layout.activity_meters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMetersBinding)ViewDataBinding.<ActivityMetersBinding>inflateInternal(inflater, R.layout.activity_meters, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityMetersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.activity_meters.
    return (ActivityMetersBinding)bind(component, view, R.layout.activity_meters);
  }
}
