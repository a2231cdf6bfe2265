/*
 * Copies three strings into the text views of a monthly statistics row: the month name, the
 * previous-year value and the current-year value. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then writes only the text views whose bit, or the
 * full-rebind bit 0x8, is set. The values are plain strings, so nothing is observed and
 * onFieldChange returns false.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;

public class AdapterStatisticsByMonthBindingImpl extends AdapterStatisticsByMonthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView currYearView;

  @NonNull
  private final TextView monthNameView;

  @NonNull
  private final TextView prevYearView;


  // variables
  private long mDirtyFlags = -1L;

  public AdapterStatisticsByMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the LinearLayout container at 0, and month name, previous year and current year
    // at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterStatisticsByMonthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, since none of the three variables can notify changes by itself.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // initialize components
    this.container.setTag(null);
    this.currYearView = (TextView) bindings[3];
    this.currYearView.setTag(null);
    this.monthNameView = (TextView) bindings[1];
    this.monthNameView.setTag(null);
    this.prevYearView = (TextView) bindings[2];
    this.prevYearView.setTag(null);
    setRootTag(root);
    // flag bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full rebind and appears in all three masks in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids change nothing and return false.
    if (BR.prevYearValue == variableId) {
      setPrevYearValue((String) variable);
    }
    else if (BR.monthName == variableId) {
      setMonthName((String) variable);
    }
    else if (BR.currYearValue == variableId) {
      setCurrYearValue((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMonthName(@Nullable String MonthName) {
    this.mMonthName = MonthName;
    synchronized(this) {
        // The bit numbers do not follow the order of the getters: prevYearValue is 0x1, monthName
        // is 0x2 and currYearValue is 0x4.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.monthName);
    super.requestRebind();
  }

  @Override
  public void setPrevYearValue(@Nullable String PrevYearValue) {
    this.mPrevYearValue = PrevYearValue;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.prevYearValue);
    super.requestRebind();
  }

  @Override
  public void setCurrYearValue(@Nullable String CurrYearValue) {
    this.mCurrYearValue = CurrYearValue;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.currYearValue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String monthName = mMonthName;
    String prevYearValue = mPrevYearValue;
    String currYearValue = mCurrYearValue;

    // For example, after setCurrYearValue only bit 0x4 is set; 0x4 & 0xc is not zero, but the
    // masks 0xa and 0x9 give zero, so only currYearView is rewritten.
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.currYearView, currYearValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.monthNameView, monthName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.prevYearView, prevYearValue);
    }
  }
  /* flag mapping
    flag 0 (0x1L): prevYearValue
    flag 1 (0x2L): monthName
    flag 2 (0x4L): currYearValue
    flag 3 (0x8L): null
  flag mapping end*/
  }
