/*
 * Binds one house row to its views. setHouse or setVariable stores the house, raises a dirty bit
 * and requests a rebind. executeBindings later copies the name and address of the house's dto into
 * the two text views. The dirty bits in mDirtyFlags are read and written under the instance lock,
 * so setters and the binding pass can run on different threads. The constructor ends with
 * invalidateAll, so the first pass writes both views even before any house is set.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class AdapterHousesRowBindingImpl extends AdapterHousesRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon has an id but no bound expression, so it is given slot 3 here of the four slots
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces this with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterHousesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterHousesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots: 0 is the root layout, 1 the name text, 2 the address text and 3 the icon, so the
        // casts are passed in the parent's order, not slot order.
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
            // 0x2 alone passes the 0x3 tests in executeBindings, which then rereads everything.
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
        // BR.house is the id of the house variable. Any other id returns false, so the caller can tell
        // that the value was not taken.
        if (BR.house == variableId) {
            setHouse((ru.valrivik.hcs.application.ApplicationHouse) variable);
        } else {
            variableSet = false; 
        }
        return variableSet;
    }

    public void setHouse(@Nullable ru.valrivik.hcs.application.ApplicationHouse House) {

        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new house.
        this.mHouse = House; 
        synchronized(this) {
            
            mDirtyFlags |= 0x1L; 
        }
        notifyPropertyChanged(BR.house); 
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
            // Snapshot and clear under the lock, so a setter that runs during the pass raises a
            // fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags; 
            mDirtyFlags = 0; 
        }

        java.lang.String houseDtoName = null; 
        java.lang.String houseDtoAddress = null; 
        ru.valrivik.hcs.application.ApplicationHouse house = mHouse; 
        ru.valrivik.hcs.dto.HouseDto houseDto = null; 

        if ((dirtyFlags & 0x3L) != 0) {

                // A null house or a null dto leaves both strings null, and both text views are
                // then given null.
                if (house != null) {
                    // read house.dto
                    houseDto = house.getDto(); 
                }
                if (houseDto != null) {
                    // read house.dto.Name
                    houseDtoName = houseDto.Name; 
                    // read house.dto.Address
                    houseDtoAddress = houseDto.Address; 
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, houseDtoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, houseDtoName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): house
        flag 1 (0x2L): null
    flag mapping end*/
}
