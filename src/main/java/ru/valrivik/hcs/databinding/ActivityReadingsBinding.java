/*
 * Declares the typed handle for the readings layout and exposes the export button and the readings
 * RecyclerView as final fields. It has no bindable variables, so callers use it only to reach
 * those views. Every static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.activity_readings, and the ones without a component argument supply the default binding
 * component.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;

/**
 * Binding for R.layout.activity_readings: the reading history list and the export button. There
 * are no bindable variables.
 */
public abstract class ActivityReadingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExport;

  @NonNull
  public final RecyclerView rvReadings;

  /**
   * The subclass passes in the views it has already located, so the list and the button stay fixed
   * for the binding's lifetime.
   */
  protected ActivityReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExport, RecyclerView rvReadings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.rvReadings = rvReadings;
  }

  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityReadingsBinding>inflateInternal(inflater, R.layout.activity_readings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the caller attaches the returned root.
    return ViewDataBinding.<ActivityReadingsBinding>inflateInternal(inflater, R.layout.activity_readings, null, false, component);
  }

  public static ActivityReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadingsBinding)bind(component, view, R.layout.activity_readings);
  }
}
