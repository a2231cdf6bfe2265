/*
 * Binds a navigation house entry. setModel stores the house and requests a rebind, and
 * executeBindings copies the dto's name and address into the two text views. mDirtyFlags is read
 * and written under the instance lock. Bit 0x1 marks a new model and bit 0x2 a full refresh; the
 * constructor requests the refresh so the first pass runs before any model is set.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class AdapterNavHouseBindingImpl extends AdapterNavHouseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no bound expression, so it is given slot 3 of the four slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.ivHouseIcon, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterNavHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterNavHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 is the name and slot 2 the address, the reverse of the parent's argument order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        
        synchronized (this) {
            // 0x2 alone passes the 0x3 tests below, so both texts are recomputed.
            mDirtyFlags = 0x2L; 
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {

        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true; 
            }
        }
        
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // BR.model is the id of the model variable. Any other id returns false.
        if (BR.model == variableId) {
            setModel((ru.valrivik.hcs.application.ApplicationHouse) variable);
        } else {
            variableSet = false; 
        }
        return variableSet;
    }

    public void setModel(@Nullable ru.valrivik.hcs.application.ApplicationHouse Model) {

        // Written before the dirty bit, so the pass started by requestRebind reads the new model.
        this.mModel = Model; 
        synchronized(this) {
            
            mDirtyFlags |= 0x1L; 
        }
        // Tells listeners registered on this binding that its model property changed.
        notifyPropertyChanged(BR.model); 
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default: return false; 
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0; 
        synchronized(this) {
            // Snapshot, then clear under the lock, so a model set during the pass raises a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags; 
            mDirtyFlags = 0; 
        }

        java.lang.String modelDtoName = null; 
        java.lang.String modelDtoAddress = null; 
        ru.valrivik.hcs.dto.HouseDto modelDto = null; 
        ru.valrivik.hcs.application.ApplicationHouse model = mModel; 

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.dto
                    modelDto = model.getDto(); 
                }
                // With no model or no dto, both strings stay null and both text views are given
                // null.
                if (modelDto != null) {
                    // read model.dto.Name
                    modelDtoName = modelDto.Name; 

                        // read model.dto.Address
                        modelDtoAddress = modelDto.Address;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelDtoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDtoName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
