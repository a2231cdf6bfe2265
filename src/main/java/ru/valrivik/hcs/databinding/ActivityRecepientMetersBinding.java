/*
 * Provides typed ways to get a binding for the activity_recepient_meters layout, either by
 * inflating it or by attaching to a view that is already inflated. Each convenience overload
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * the layout id to ViewDataBinding, which returns the concrete binding mapped to that id.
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
 * Binding for R.layout.activity_recepient_meters. The layout has no views to expose and no
 * variables.
 */
public abstract class ActivityRecepientMetersBinding extends ViewDataBinding {
  /**
   * Subclasses pass the component, root view and number of observed fields straight through; the
   * concrete class for this layout passes zero.
   */
  protected ActivityRecepientMetersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecepientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecepientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRecepientMetersBinding>inflateInternal(inflater, R.layout.activity_recepient_meters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecepientMetersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecepientMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRecepientMetersBinding>inflateInternal(inflater, R.layout.activity_recepient_meters, null, false, component);
  }

  public static ActivityRecepientMetersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecepientMetersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_recepient_meters.
    return (ActivityRecepientMetersBinding)bind(component, view, R.layout.activity_recepient_meters);
  }
}
