/*
 * Typed binding for the content_home_meter_header layout. It exposes the icon and name views and
 * holds the IApplicationMeter shown as its vm variable. Every static inflate and bind overload
 * passes this layout's id to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(); setVm is left to a subclass.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public abstract class ContentHomeMeterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * getVm returns this field as is; the subclass's setVm assigns it before scheduling a rebind.
   */
  @Bindable
  protected IApplicationMeter mVm;

  protected ContentHomeMeterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * ContentHomeMeterHeaderBindingImpl stores vm in mVm, marks it dirty and requests a rebind; null
   * is accepted and binds null into every view.
   */
  public abstract void setVm(@Nullable IApplicationMeter vm);

  @Nullable
  public IApplicationMeter getVm() {
    return mVm;
  }

  @NonNull
  public static ContentHomeMeterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it is
    // inflated without parent layout params.
    return ViewDataBinding.<ContentHomeMeterHeaderBinding>inflateInternal(inflater, R.layout.content_home_meter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeMeterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ContentHomeMeterHeaderBinding>inflateInternal(inflater, R.layout.content_home_meter_header, null, false, component);
  }

  @NonNull
  public static ContentHomeMeterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeMeterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from content_home_meter_header.
    return (ContentHomeMeterHeaderBinding)bind(component, view, R.layout.content_home_meter_header);
  }
}
