/*
 * Declares the typed surface of the select-country screen binding: two radio buttons, a progress
 * bar and the country list as final fields, plus the SelectCountryViewModel and
 * SelectCountryActivity variables. setModel and setView are abstract, so storing the value,
 * marking it dirty and scheduling a rebind are left to the subclass. The getters return the
 * protected fields those setters write. Inflating or binding passes the layout id to
 * ViewDataBinding, which returns the concrete subclass the library maps to that layout.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.SelectCountryActivity;
import ru.valrivik.hcs.viewmodels.SelectCountryViewModel;

/**
 * Binding for R.layout.activity_select_country. The list shows model.countries with the view's
 * item binder; the two buttons call view.showPopularCountries() and view.showAllCountries().
 */
public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  /**
   * Radio button found in the layout and handed in by the subclass; the binding keeps the same
   * instance for its lifetime.
   */
  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final RadioButton btnPopular;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * Read by the subclass on the next binding pass; getModel returns it at once, even before that
   * pass has run.
   */
  @Bindable
  protected SelectCountryViewModel mModel;

  /**
   * The activity given to the layout; the button calls described above go to this object.
   */
  @Bindable
  protected SelectCountryActivity mView;

  /**
   * Views arrive from the subclass in this fixed order; btnAll and btnPopular share a type, so
   * swapping them would still compile but store each button in the other's field.
   */
  protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnAll,
      RadioButton btnPopular,
      ProgressBar progressBar,
      RecyclerView rvCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnPopular = btnPopular;
    this.progressBar = progressBar;
    this.rvCountries = rvCountries;
  }

  /**
   * The annotation allows null; how the layout reacts to a null model depends on the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable SelectCountryViewModel model);

  @Nullable
  public SelectCountryViewModel getModel() {
    return mModel;
  }

  /**
   * Replacing the activity changes where later button calls go once the subclass has stored it.
   */
  public abstract void setView(@Nullable SelectCountryActivity view);

  @Nullable
  public SelectCountryActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_select_country.
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}
