/*
 * Applies the reading_date variables to the row: isInitial decides whether the whole row is
 * visible, and the date is written into tvDate through TextViewBinders.showDate. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes the mask and redoes only the views whose inputs changed. Bits
 * accumulate until executeBindings clears them, so one pass covers every setter called before it.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;

public class ReadingDateBindingImpl extends ReadingDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReadingDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 tvDate, both found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReadingDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // The first pass therefore applies both visibility and date, even if neither setter is
        // ever called, using false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind; 0x1 marks isInitial and 0x2 the date.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.isInitial == variableId) {
            setIsInitial((boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInitial(boolean IsInitial) {
        this.mIsInitial = IsInitial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isInitial);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean isInitial = mIsInitial;
        Date date = mDate;

        // An initial reading has no date of its own, so the row is hidden for it.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers isInitial plus the full rebind. After setIsInitial alone the mask is 0x1,
            // and 0x1 & 0x5 = 0x1, so visibility is redone, while 0x1 & 0x6 = 0 leaves the date
            // text untouched.
            CommonBinding.setVisibility(this.mboundView0, !isInitial);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers the date plus the full rebind. After setDate alone (0x2) only this branch
            // runs, and after invalidateAll (0x4) both branches run.
            TextViewBinders.showDate(this.tvDate, date);
        }
    }
}
