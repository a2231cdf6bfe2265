/*
 * Declares the typed surface of the select-address screen binding, made up of four views exposed
 * as final fields and two bindable variables: an AddressModel and the SelectAddressActivity
 * itself. The setters are abstract, so marking dirty bits and scheduling a rebind is left to the
 * concrete class, and the getters return the last value stored. Inflate and bind overloads pass
 * the default component on to ViewDataBinding with R.layout.activity_select_address.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.house.SelectAddressActivity;
import ru.valrivik.hcs.ui.house.SelectAddressActivity.AddressModel;

/**
 * Binding for R.layout.activity_select_address. The result list shows model.items with the view's
 * item binder; the buttons call view.searchClicked() and view.nearMeClicked().
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  /**
   * Search input, taken by the concrete class from binding slot 3.
   */
  @NonNull
  public final SearchView etAddress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives an adapter over model.items on each binding pass, or a null adapter while model or
   * view is unset.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Last model passed to setModel; views reflect it only after the next binding pass, not at the
   * moment it is set.
   */
  @Bindable
  protected AddressModel mModel;

  /**
   * The activity that both supplies list row binding and receives button clicks; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected SelectAddressActivity mView;

  /**
   * The subclass passes the views after mapBindings has located them, so these fields are filled
   * before any binding pass.
   */
  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView etAddress,
      ProgressBar progressBar,
      RecyclerView rvResult,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.progressBar = progressBar;
    this.rvResult = rvResult;
    this.tvNotFound = tvNotFound;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the list changes on
   * a later frame rather than inside this call.
   */
  public abstract void setModel(@Nullable AddressModel model);

  @Nullable
  public AddressModel getModel() {
    return mModel;
  }

  /**
   * Also used at click time, so replacing the view redirects later button taps without a rebind.
   */
  public abstract void setView(@Nullable SelectAddressActivity view);

  @Nullable
  public SelectAddressActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_select_address.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
