/*
 * Binds a read-only readings row, a LinearLayout root holding one TextView, to a
 * ReadingsListReading variable. The constructor maps the layout's views, hands the TextView to the
 * base class and requests a first pass. setVariable routes the reading to setReading, which only
 * stores it. No view reads the reading, so executeBindings just clears the pending flags.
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

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.models.ReadingsListReading;

public class AdapterReadonlyReadingsRowBindingImpl extends AdapterReadonlyReadingsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The TextView carries no binding tag, so mapBindings finds it through this id and puts it
        // in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.textView15, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterReadonlyReadingsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the TextView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterReadonlyReadingsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains. That is enough to keep
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.reading == variableId) {
            setReading((ReadingsListReading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReading(@Nullable ReadingsListReading Reading) {
        // Only stores the reading; no flag is raised and no rebind is requested, since no
        // expression in this binding depends on it.
        this.mReading = Reading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Reading
        flag 1 (0x2L): null
    flag mapping end*/
}
