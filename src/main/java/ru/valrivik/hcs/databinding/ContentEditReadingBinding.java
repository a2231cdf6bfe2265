/*
 * Declares the binding for the content_edit_reading layout. It holds OK, cancel and flashlight
 * buttons, four EditTexts with four matching TextViews, an error TextView, a nested
 * ReadingDateBinding for the included date block, and one bindable EditReadingViewModel. Callers
 * obtain it through inflate or bind, set the view model with setVm and reach the views through the
 * public final fields. setVm's body is in a subclass, and getVm returns the last stored value.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.dialogs.EditReadingViewModel;

public abstract class ContentEditReadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnFlashLight;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etT1;

  @NonNull
  public final EditText etT2;

  @NonNull
  public final EditText etT3;

  @NonNull
  public final EditText etT4;

  /**
   * readingDate is itself a binding rather than a view, so the included date layout's own views
   * and variables are reached through this field.
   */
  @NonNull
  public final ReadingDateBinding readingDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  @Bindable
  protected EditReadingViewModel mVm;

  /**
   * Each argument is stored unchanged in the matching field. Several arguments share a type (four
   * EditTexts, five TextViews, two Buttons), so a swapped order would still compile but wire the
   * wrong views.
   */
  protected ContentEditReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ImageButton btnFlashLight, Button btnOk, EditText etT1, EditText etT2,
      EditText etT3, EditText etT4, ReadingDateBinding readingDate, TextView tvError, TextView tvR1,
      TextView tvR2, TextView tvR3, TextView tvR4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFlashLight = btnFlashLight;
    this.btnOk = btnOk;
    this.etT1 = etT1;
    this.etT2 = etT2;
    this.etT3 = etT3;
    this.etT4 = etT4;
    this.readingDate = readingDate;
    this.tvError = tvError;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
  }

  public abstract void setVm(@Nullable EditReadingViewModel Vm);

  @Nullable
  public EditReadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContentEditReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate routes end in inflateInternal with R.layout.content_edit_reading; the short
    // overloads supply DataBindingUtil's default component.
    return (ContentEditReadingBinding)androidx.databinding.ViewDataBinding.<ContentEditReadingBinding>inflateInternal(inflater, R.layout.content_edit_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEditReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentEditReadingBinding)androidx.databinding.ViewDataBinding.<ContentEditReadingBinding>inflateInternal(inflater, R.layout.content_edit_reading, null, false, component);
  }

  public static ContentEditReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEditReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from content_edit_reading, and the cast expects that
    // layout.
    return (ContentEditReadingBinding)bind(component, view, R.layout.content_edit_reading);
  }
}
