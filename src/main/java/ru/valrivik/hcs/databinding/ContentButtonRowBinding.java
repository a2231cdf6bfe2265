/*
 * Declares the binding for the content_button_row layout: the icon, caption and chevron views,
 * plus four bindable values (caption, icon, click listener, sub-caption). Callers get an instance
 * through inflate or bind and then call the setters, whose bodies are in the implementing
 * subclass; each getter returns only the last stored value.
 */
package ru.valrivik.hcs.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ContentButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  @Bindable
  protected String mCaption;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mSubCaption;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the views arrive
   * already looked up from the inflated layout.
   */
  protected ContentButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevronRight, ImageView ivIcon, TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevronRight = ivChevronRight;
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSubCaption(@Nullable String subCaption);

  @Nullable
  public String getSubCaption() {
    return mSubCaption;
  }

  @NonNull
  public static ContentButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so both inflate
    // routes end in inflateInternal with R.layout.content_button_row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ContentButtonRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_button_row, root, attachToRoot, component);
  }

  @NonNull
  public static ContentButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // ViewGroup.
    return (ContentButtonRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_button_row, null, false, component);
  }

  public static ContentButtonRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentButtonRowBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already inflated view; the cast expects that view to come from
    // content_button_row.
    return (ContentButtonRowBinding)bind(component, view, R.layout.content_button_row);
  }
}
