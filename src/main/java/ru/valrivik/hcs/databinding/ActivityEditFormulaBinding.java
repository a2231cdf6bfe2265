/*
 * Abstract data-binding class for the activity_edit_formula layout, exposing the formula editor
 * and an included view and holding one bindable EditFormulaActivity variable. setView is left to
 * the concrete subclass, while getView reads the stored field. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal and the bind overloads wrap a view already
 * inflated from it, using the default component when none is passed.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.components.MeterFormulaEditTextView;
import ru.valrivik.hcs.ui.EditFormulaActivity;

public abstract class ActivityEditFormulaBinding extends ViewDataBinding {
  @NonNull
  public final MeterFormulaEditTextView formulaEditor;

  @NonNull
  public final View include2;

  /**
   * Set through setView. The subclass uses variable id BR.view for it.
   */
  @Bindable
  protected EditFormulaActivity mView;

  protected ActivityEditFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeterFormulaEditTextView formulaEditor, View include2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formulaEditor = formulaEditor;
    this.include2 = include2;
  }

  /**
   * Implementations must write mView, because getView returns that field.
   */
  public abstract void setView(@Nullable EditFormulaActivity view);

  @Nullable
  public EditFormulaActivity getView() {
    // Null until setView has been called with a value.
    return mView;
  }

  @NonNull
  public static ActivityEditFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return ViewDataBinding.<ActivityEditFormulaBinding>inflateInternal(inflater, R.layout.activity_edit_formula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<ActivityEditFormulaBinding>inflateInternal(inflater, R.layout.activity_edit_formula, null, false, component);
  }

  public static ActivityEditFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_formula.
    return (ActivityEditFormulaBinding)bind(component, view, R.layout.activity_edit_formula);
  }
}
