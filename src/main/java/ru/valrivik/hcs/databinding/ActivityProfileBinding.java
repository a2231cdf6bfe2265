/*
 * Declares the typed handle for the profile layout. It exposes one view, tvLogout, and two
 * bindable variables: a ProfileViewModel and the ProfileActivity that receives clicks. Every
 * static inflate and bind overload routes to inflateInternal or bind with
 * R.layout.activity_profile, and the shorter ones supply the default binding component. The
 * setters are abstract, and the getters return the last stored value, which is null until a setter
 * runs.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.ProfileActivity;
import ru.valrivik.hcs.viewmodels.ProfileViewModel;

/**
 * Binding for R.layout.activity_profile. The rows show the model's fields and call the view's
 * click handlers.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected ProfileViewModel mModel;

  @Bindable
  protected ProfileActivity mView;

  /**
   * Only tvLogout is passed up; the subclass keeps the other rows in its own private fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogout = tvLogout;
  }

  /**
   * Until a model is set, the three name rows are given null text.
   */
  public abstract void setModel(@Nullable ProfileViewModel model);

  @Nullable
  public ProfileViewModel getModel() {
    return mModel;
  }

  /**
   * Without a view, row clicks are ignored and the send-log row is hidden.
   */
  public abstract void setView(@Nullable ProfileActivity view);

  @Nullable
  public ProfileActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
