/*
 * Abstract binding for the adapter_statistics_by_month layout. It exposes the root LinearLayout as
 * container and keeps three display strings: a month name and the previous-year and current-year
 * values. The setters are abstract, and the implementation marks views dirty and rebinds them. All
 * inflate and bind overloads end in ViewDataBinding with this layout id, and those without a
 * component use the default one.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

public abstract class AdapterStatisticsByMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The three strings are written only by the subclass setters, and each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected String mMonthName;

  @Bindable
  protected String mPrevYearValue;

  @Bindable
  protected String mCurrYearValue;

  /**
   * The container view comes in from the subclass, which takes it from binding slot 0.
   */
  protected AdapterStatisticsByMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setMonthName(@Nullable String monthName);

  @Nullable
  public String getMonthName() {
    return mMonthName;
  }

  public abstract void setPrevYearValue(@Nullable String prevYearValue);

  @Nullable
  public String getPrevYearValue() {
    return mPrevYearValue;
  }

  public abstract void setCurrYearValue(@Nullable String currYearValue);

  @Nullable
  public String getCurrYearValue() {
    return mCurrYearValue;
  }

  @NonNull
  public static AdapterStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<AdapterStatisticsByMonthBinding>inflateInternal(inflater, R.layout.adapter_statistics_by_month, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it has no layout parameters from a container until
    // the caller adds it.
    return ViewDataBinding.<AdapterStatisticsByMonthBinding>inflateInternal(inflater, R.layout.adapter_statistics_by_month, null, false, component);
  }

  @NonNull
  public static AdapterStatisticsByMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatisticsByMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_statistics_by_month.
    return (AdapterStatisticsByMonthBinding)bind(component, view, R.layout.adapter_statistics_by_month);
  }
}
