/*
 * Binds the readings header. setHeader stores the header and requests a rebind, and
 * executeBindings passes the header's year to a binder that writes it into the single text view.
 * Bit 0x1 in mDirtyFlags marks a new header and bit 0x2 a full refresh. The constructor requests
 * the refresh, so the text view is written once even with no header.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;

public class AdapterReadingsHeaderBindingImpl extends AdapterReadingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views take part in bindings, so none needs to be listed by id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterReadingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: 0 is the root linear layout and 1 the text view that shows the year.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterReadingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent exposes no views, and no fields are observed, hence the 0.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        
        synchronized (this) {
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
        // BR.header is the id of the header variable. Any other id returns false.
        if (BR.header == variableId) {
            setHeader((ru.valrivik.hcs.activities.models.ReadingsListHeader) variable);
        } else {
            variableSet = false; 
        }
        return variableSet;
    }

    public void setHeader(@Nullable ru.valrivik.hcs.activities.models.ReadingsListHeader Header) {

        this.mHeader = Header; 
        synchronized(this) {
            
            mDirtyFlags |= 0x1L; 
        }
        notifyPropertyChanged(BR.header); 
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
            // Snapshot and clear under the lock, so changes made during the pass raise bits for a
            // later pass.
            dirtyFlags = mDirtyFlags; 
            mDirtyFlags = 0; 
        }

        // Stays 0 when the header is null, so bindIntToText then receives 0; otherwise it receives
        // the header's year unchanged.
        int ds = 0; 
        ru.valrivik.hcs.activities.models.ReadingsListHeader header = mHeader; 

        if ((dirtyFlags & 0x3L) != 0) {

                if (header != null) {
                    // read header.year
                    ds = header.year;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.bindIntToText(this.mboundView1, ds);
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
