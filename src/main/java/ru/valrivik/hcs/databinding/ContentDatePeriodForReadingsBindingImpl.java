/*
 * Implements the date-period binding, which only locates its views and binds no data. The
 * constructor maps year, month and the OK button by id into slots 1 to 3, with the root
 * LinearLayout in slot 0, and hands them to the superclass. invalidateAll and executeBindings only
 * set and clear a single dirty bit.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

public class ContentDatePeriodForReadingsBindingImpl extends ContentDatePeriodForReadingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.year, 1);
    sViewsWithIds.put(R.id.month, 2);
    sViewsWithIds.put(R.id.btnOk, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ContentDatePeriodForReadingsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContentDatePeriodForReadingsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes btnOk, month and year in that order, so slots 3, 2 and 1 are passed in
    // reverse of the id map.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[3],
        (androidx.appcompat.widget.AppCompatSpinner) bindings[2],
        (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This binding has no variables; the method returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to push into the views, a rebind only clears the pending bit, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
