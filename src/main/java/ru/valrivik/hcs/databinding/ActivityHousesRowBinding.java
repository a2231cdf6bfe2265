/*
 * Declares the row binding for R.layout.activity_houses_row and its static factories. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls the library with this layout id.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for R.layout.activity_houses_row. The layout has no views to expose and no variables.
 */
public abstract class ActivityHousesRowBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass passes only the component, root and field count.
   */
  protected ActivityHousesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHousesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ActivityHousesRowBinding>inflateInternal(inflater, R.layout.activity_houses_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityHousesRowBinding>inflateInternal(inflater, R.layout.activity_houses_row, null, false, component);
  }

  public static ActivityHousesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout.
    return (ActivityHousesRowBinding)bind(component, view, R.layout.activity_houses_row);
  }
}
