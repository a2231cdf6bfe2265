/*
 * Declares the houses-screen binding: two view fields, a model and a view variable, and static
 * inflate and bind entry points for R.layout.activity_houses. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call the library with the
 * layout id. A subclass supplies the views through the constructor and implements both setters.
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
import ru.valrivik.hcs.ui.house.HousesActivity;
import ru.valrivik.hcs.ui.house.HousesViewModel;

/**
 * Binding for R.layout.activity_houses. The add button calls view.onAddClick().
 */
public abstract class ActivityHousesBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so they remain the same views for the binding's life.
   */
  @NonNull
  public final RecyclerView rvHouses;

  @NonNull
  public final TextView tvMaxHousesWarning;

  /**
   * Protected so the subclass setters can write them; the getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected HousesViewModel mModel;

  @Bindable
  protected HousesActivity mView;

  protected ActivityHousesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHouses,
      TextView tvMaxHousesWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHouses = rvHouses;
    this.tvMaxHousesWarning = tvMaxHousesWarning;
  }

  public abstract void setModel(@Nullable HousesViewModel model);

  @Nullable
  public HousesViewModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable HousesActivity view);

  @Nullable
  public HousesActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHousesBinding>inflateInternal(inflater, R.layout.activity_houses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHousesBinding>inflateInternal(inflater, R.layout.activity_houses, null, false, component);
  }

  public static ActivityHousesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityHousesBinding)bind(component, view, R.layout.activity_houses);
  }
}
