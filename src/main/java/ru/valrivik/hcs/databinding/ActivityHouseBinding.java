/*
 * Abstract data-binding class for the activity_house layout, exposing one included view and
 * holding a bindable HouseViewModel. setModel is left to the concrete subclass, which also
 * registers the model for change notifications; getModel returns the stored field. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal and the bind overloads wrap
 * an existing view, using the default component when none is passed.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.viewmodels.HouseViewModel;

public abstract class ActivityHouseBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  /**
   * Set through setModel. The subclass observes it under local field 0 and variable id BR.model.
   */
  @Bindable
  protected HouseViewModel mModel;

  protected ActivityHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Implementations must write mModel, because getModel returns that field.
   */
  public abstract void setModel(@Nullable HouseViewModel model);

  @Nullable
  public HouseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return ViewDataBinding.<ActivityHouseBinding>inflateInternal(inflater, R.layout.activity_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<ActivityHouseBinding>inflateInternal(inflater, R.layout.activity_house, null, false, component);
  }

  public static ActivityHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_house.
    return (ActivityHouseBinding)bind(component, view, R.layout.activity_house);
  }
}
