/*
 * Declares the binding for the content_date_period_for_readings layout, exposing an OK button and
 * two spinners, month and year, with no bindable variables. Instances come from inflate, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. The caller then
 * uses the public view fields to fill the spinners and handle the button.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

public abstract class ContentDatePeriodForReadingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatSpinner month;

  @NonNull
  public final AppCompatSpinner year;

  /**
   * The views are passed in already looked up, so the public fields are final and set only once.
   */
  protected ContentDatePeriodForReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, AppCompatSpinner month, AppCompatSpinner year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.month = month;
    this.year = year;
  }

  @NonNull
  public static ContentDatePeriodForReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads forward DataBindingUtil's default component to the deprecated ones,
    // which call inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDatePeriodForReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ContentDatePeriodForReadingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_date_period_for_readings, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDatePeriodForReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDatePeriodForReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentDatePeriodForReadingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_date_period_for_readings, null, false, component);
  }

  public static ContentDatePeriodForReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDatePeriodForReadingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from content_date_period_for_readings.
    return (ContentDatePeriodForReadingsBinding)bind(component, view, R.layout.content_date_period_for_readings);
  }
}
