/*
 * Concrete binding for the sign-in form. mapBindings collects an eleven-slot array, with the root
 * ConstraintLayout in slot 0 and the ten views from sViewsWithIds in slots 1 to 10, and the
 * private constructor casts each slot to the parent's field type. The layout has no variables or
 * expressions, so the only binding state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers use the parent type, and this class supplies the view lookup and the empty binding pass.
 */
public class DialogFirstAuthBindingImpl extends DialogFirstAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. Changing an index here without the
        // matching cast below would hand the wrong view to a field.
        sViewsWithIds.put(ru.valrivik.hcs.R.id.btnLogin, 1);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.btnRegistration, 2);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.groupControl, 3);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.progress, 4);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tilLogin, 5);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tilPassword, 6);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvError, 7);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvForgotPassword, 8);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvLogin, 9);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvPassword, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFirstAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFirstAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        // Slot 0 is the root itself, which is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass, which only clears it.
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
        boolean variableSet = true;
            // Accepts any id and assigns nothing, since this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
