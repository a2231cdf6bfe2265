/*
 * Declares the statistic screen's binding: two BarChart views, a RecyclerView, the ScrollView
 * container and three bindable inputs. Callers set currYear, prevYear and view through abstract
 * setters that a concrete subclass implements, and the getters read the protected fields those
 * setters fill. The static inflate and bind methods all resolve to R.layout.activity_statistic and
 * fill in DataBindingUtil's default component where none is given.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.StatisticActivity;

/**
 * Binding for R.layout.activity_statistic. The two year captions show currYear and prevYear.
 */
public abstract class ActivityStatisticBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartMonth;

  @NonNull
  public final BarChart chartYear;

  @NonNull
  public final RecyclerView rvPrevAndCurrYearByMonth;

  @NonNull
  public final ScrollView statisticContent;

  @Bindable
  protected int mCurrYear;

  /**
   * Like mCurrYear, this reads 0 until setPrevYear is called.
   */
  @Bindable
  protected int mPrevYear;

  /**
   * Null until setView is called. getView returns it as stored.
   */
  @Bindable
  protected StatisticActivity mView;

  protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartMonth,
      BarChart chartYear,
      RecyclerView rvPrevAndCurrYearByMonth,
      ScrollView statisticContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMonth = chartMonth;
    this.chartYear = chartYear;
    this.rvPrevAndCurrYearByMonth = rvPrevAndCurrYearByMonth;
    this.statisticContent = statisticContent;
  }

  /**
   * Abstract, so the subclass decides how a new year is stored and when the views refresh.
   */
  public abstract void setCurrYear(int currYear);

  public int getCurrYear() {
    return mCurrYear;
  }

  public abstract void setPrevYear(int prevYear);

  public int getPrevYear() {
    return mPrevYear;
  }

  public abstract void setView(@Nullable StatisticActivity view);

  @Nullable
  public StatisticActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, creates its binding and returns it typed as this class.
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, component);
  }

  public static ActivityStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityStatisticBinding)bind(component, view, R.layout.activity_statistic);
  }
}
