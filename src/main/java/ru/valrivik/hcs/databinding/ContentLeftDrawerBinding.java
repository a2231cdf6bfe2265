/*
 * Abstract binding for content_left_drawer. It gives typed access to the drawer's views, including
 * the nested user header binding, and carries two variables: the MainActivity view and the
 * MainViewModel model. The static inflate and bind overloads route to ViewDataBinding with this
 * layout's id, and the forms without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so storing the variables and rebinding are left to a subclass, while the
 * getters only return the stored fields.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.MainActivity;
import ru.valrivik.hcs.viewmodels.MainViewModel;

public abstract class ContentLeftDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoubleDown;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSync;

  @NonNull
  public final RecyclerView rvNavHouses;

  @NonNull
  public final SwipeRefreshLayout swipeForSync;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSetup;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSwipeDownForSync;

  /**
   * Binding object for the included header layout, passed in already built; it is a binding, not a
   * View.
   */
  @NonNull
  public final NavHeaderBinding userHeader;

  /**
   * Both variables start null; getView and getModel return whatever the subclass setters last
   * stored.
   */
  @Bindable
  protected MainActivity mView;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The parameter order must match the subclass's call; each reference is stored in its final
   * field as passed.
   */
  protected ContentLeftDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoubleDown, LinearLayout layoutBottom, LinearLayout layoutSync,
      RecyclerView rvNavHouses, SwipeRefreshLayout swipeForSync, TextView tvHelp, TextView tvSetup,
      TextView tvSupport, TextView tvSwipeDownForSync, NavHeaderBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoubleDown = ivDoubleDown;
    this.layoutBottom = layoutBottom;
    this.layoutSync = layoutSync;
    this.rvNavHouses = rvNavHouses;
    this.swipeForSync = swipeForSync;
    this.tvHelp = tvHelp;
    this.tvSetup = tvSetup;
    this.tvSupport = tvSupport;
    this.tvSwipeDownForSync = tvSwipeDownForSync;
    this.userHeader = userHeader;
  }

  /**
   * This class never assigns mView itself, so getView returns null until a subclass setter fills
   * it.
   */
  public abstract void setView(@Nullable MainActivity view);

  @Nullable
  public MainActivity getView() {
    return mView;
  }

  /**
   * Like setView, this is abstract; mModel stays null until a subclass assigns it.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, and both are keyed to
    // R.layout.content_left_drawer.
    return ViewDataBinding.<ContentLeftDrawerBinding>inflateInternal(inflater, R.layout.content_left_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the result is not attached, so the caller must add the root view.
    return ViewDataBinding.<ContentLeftDrawerBinding>inflateInternal(inflater, R.layout.content_left_drawer, null, false, component);
  }

  @NonNull
  public static ContentLeftDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLeftDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from content_left_drawer.
    return (ContentLeftDrawerBinding)bind(component, view, R.layout.content_left_drawer);
  }
}
