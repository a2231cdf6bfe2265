/*
 * Concrete row binding that writes name into the first TextView and drives the second view's
 * visibility from isPremium. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears the flags in one
 * locked step and updates only the views whose bits are set. Bit 0x1 is name, 0x2 is isPremium and
 * 0x4 is set by invalidateAll.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;

public class DialogSelectMeterTypeRowBindingImpl extends DialogSelectMeterTypeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogSelectMeterTypeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids mapped, the array has three slots: 0 the root, 1 the name text, 2 the view
        // shown by isPremium.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectMeterTypeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks in executeBindings, 0x5 and 0x6, so a full
                // invalidation refreshes both views.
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
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.isPremium == variableId) {
            // The (boolean) cast unboxes, so a null or non-Boolean value here throws rather than
            // being ignored.
            setIsPremium((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR-ing under the lock keeps bits that other setters or invalidateAll have already
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPremium);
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
            // Reading and clearing together under the lock means a setter that runs later keeps
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        boolean isPremium = mIsPremium;

        // Example: after only setName, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the text
        // updates, while 0x1 & 0x6 is zero, so visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The badge shows only for rows the adapter flags as premium.
            CommonBinding.setVisibility(this.mboundView2, isPremium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): null
    flag mapping end*/
}
