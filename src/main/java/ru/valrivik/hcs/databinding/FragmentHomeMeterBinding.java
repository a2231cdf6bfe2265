/*
 * Declares view references for the fragment_home_meter layout, namely two buttons, a bar chart,
 * three separators, a scroll view, a row container and three nested bindings for included layouts,
 * plus a bindable view model slot. The static inflate methods build the binding by inflating that
 * layout, and bind wraps an already inflated view; each passes DataBindingUtil's default component
 * when none is given. The view model is set through the abstract setVm and read back through
 * getVm.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.home.HomeMeterViewModel;

public abstract class FragmentHomeMeterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddInitialReading;

  @NonNull
  public final Button btnAddReading;

  @NonNull
  public final BarChart chartReadings;

  /**
   * Nested bindings of included layouts, so views inside those layouts are reached through these
   * objects rather than as direct fields.
   */
  @NonNull
  public final ContentHomeMeterValueBinding layoutCurrentConsumption;

  @NonNull
  public final ContentHomeMeterValueBinding layoutCurrentReading;

  @NonNull
  public final View separator0;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separatorInitial;

  @NonNull
  public final ContentButtonRowBinding showHistory;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LinearLayout viewReading;

  /**
   * Marked bindable so that changes to it can be announced to observers; it is null until a
   * subclass stores a model.
   */
  @Bindable
  protected HomeMeterViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track; every view argument
   * is kept as a final reference.
   */
  protected FragmentHomeMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddInitialReading, Button btnAddReading, BarChart chartReadings,
      ContentHomeMeterValueBinding layoutCurrentConsumption,
      ContentHomeMeterValueBinding layoutCurrentReading, View separator0, View separator1,
      View separatorInitial, ContentButtonRowBinding showHistory, NestedScrollView svContent,
      LinearLayout viewReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInitialReading = btnAddInitialReading;
    this.btnAddReading = btnAddReading;
    this.chartReadings = chartReadings;
    this.layoutCurrentConsumption = layoutCurrentConsumption;
    this.layoutCurrentReading = layoutCurrentReading;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.separatorInitial = separatorInitial;
    this.showHistory = showHistory;
    this.svContent = svContent;
    this.viewReading = viewReading;
  }

  /**
   * Left to a subclass; getVm returns only what that subclass stored in mVm.
   */
  public abstract void setVm(@Nullable HomeMeterViewModel vm);

  @Nullable
  public HomeMeterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_home_meter under the given parent and component and returns the result
    // typed as this binding.
    return ViewDataBinding.<FragmentHomeMeterBinding>inflateInternal(inflater, R.layout.fragment_home_meter, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root is inflated without a parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeterBinding>inflateInternal(inflater, R.layout.fragment_home_meter, null, false, component);
  }

  public static FragmentHomeMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_home_meter layout id and casts the
    // result to this type.
    return (FragmentHomeMeterBinding)bind(component, view, R.layout.fragment_home_meter);
  }
}
