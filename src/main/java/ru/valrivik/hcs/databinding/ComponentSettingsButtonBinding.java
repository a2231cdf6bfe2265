/*
 * Abstract binding for the component_settings_button layout. It exposes imageView11 and keeps a
 * SettingsButton.ButtonViewModel in mModel, which a subclass fills through the abstract setModel.
 * The static inflate and bind overloads all reach ViewDataBinding with this layout id, using the
 * default component when none is given.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.components.SettingsButton;

public abstract class ComponentSettingsButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  /**
   * Only a subclass setter writes this field; getModel returns null until a model has been set.
   */
  @Bindable
  protected SettingsButton.ButtonViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for the subclass.
   */
  protected ComponentSettingsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
  }

  public abstract void setModel(@Nullable SettingsButton.ButtonViewModel model);

  @Nullable
  public SettingsButton.ButtonViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentSettingsButtonBinding>inflateInternal(inflater, R.layout.component_settings_button, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller has to place it.
    return ViewDataBinding.<ComponentSettingsButtonBinding>inflateInternal(inflater, R.layout.component_settings_button, null, false, component);
  }

  @NonNull
  public static ComponentSettingsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSettingsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_settings_button.
    return (ComponentSettingsButtonBinding)bind(component, view, R.layout.component_settings_button);
  }
}
