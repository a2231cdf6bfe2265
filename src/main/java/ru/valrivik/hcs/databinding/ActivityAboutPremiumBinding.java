/*
 * Abstract data-binding class for the activity_about_premium layout that exposes its button, list,
 * toolbar view and price text as public fields. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it;
 * those without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass hands the found views to the protected constructor.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.valrivik.hcs.R;

public abstract class ActivityAboutPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RecyclerView rcPremiumFeatures;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final TextView tvCurrentPrice;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass shown passes
   * 0.
   */
  protected ActivityAboutPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, RecyclerView rcPremiumFeatures, View toolbarLayout, TextView tvCurrentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.rcPremiumFeatures = rcPremiumFeatures;
    this.toolbarLayout = toolbarLayout;
    this.tvCurrentPrice = tvCurrentPrice;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityAboutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutPremiumBinding>inflateInternal(inflater, R.layout.activity_about_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without parent or attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAboutPremiumBinding>inflateInternal(inflater, R.layout.activity_about_premium, null, false, component);
  }

  public static ActivityAboutPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_about_premium, the layout id passed to
    // bind.
    return (ActivityAboutPremiumBinding)bind(component, view, R.layout.activity_about_premium);
  }
}
