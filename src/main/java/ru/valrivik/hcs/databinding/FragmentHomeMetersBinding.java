/*
 * Abstract binding for the fragment_home_meters layout. It holds typed references to nine views
 * and offers inflate and bind factories, all of which go through ViewDataBinding with either a
 * given component or DataBindingUtil's default one.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.components.SlidingTabLayout;

public abstract class FragmentHomeMetersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivEmptyFrame;

  @NonNull
  public final RelativeLayout noMeters;

  @NonNull
  public final ConstraintLayout rlMeters;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvNoHouse;

  @NonNull
  public final ViewPager2 vpMeters;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view references are set once here
   * and are final.
   */
  protected FragmentHomeMetersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView ivEmptyFrame, RelativeLayout noMeters,
      ConstraintLayout rlMeters, SlidingTabLayout slidingTabs, TextView textView3,
      TextView textView4, TextView tvNoHouse, ViewPager2 vpMeters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivEmptyFrame = ivEmptyFrame;
    this.noMeters = noMeters;
    this.rlMeters = rlMeters;
    this.slidingTabs = slidingTabs;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvNoHouse = tvNoHouse;
    this.vpMeters = vpMeters;
  }

  /**
   * Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentHomeMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take any component object and pass it on to inflateInternal or bind
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMetersBinding>inflateInternal(inflater, R.layout.fragment_home_meters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static FragmentHomeMetersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMetersBinding>inflateInternal(inflater, R.layout.fragment_home_meters, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeMetersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMetersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for R.layout.fragment_home_meters.
    return (FragmentHomeMetersBinding)bind(component, view, R.layout.fragment_home_meters);
  }
}
