/*
 * Declares the binding type for activity_select_city, exposing the city RecyclerView and a
 * ProgressBar as final fields, with no bindable variables. The concrete class's binding pass only
 * clears its flag, so whatever these views show has to be set through the fields. The static
 * inflate and bind overloads pass DataBindingUtil's default component and the layout id to
 * ViewDataBinding.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;

/**
 * Binding for R.layout.activity_select_city: the city list and its progress bar. There are no
 * bindable variables.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 2 by the concrete class; nothing in the binding changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Taken from binding slot 1; the binding never sets its adapter or contents.
   */
  @NonNull
  public final RecyclerView rvCities;

  /**
   * The subclass passes the views after mapBindings has found them by id, so both fields are set
   * once and never change.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvCities = rvCities;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root gives layout parameters
    // even without attaching.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_select_city.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
