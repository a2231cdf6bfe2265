/*
 * Connects a recipient list row to a RecepientDto. setVm stores the DTO, raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises bit 0x2. executeBindings snapshots and clears the
 * bits and, on either one, reads Name and Value, sets both texts and hands the whole DTO to
 * ImageViewBinders.setSendTypeIcon. The DTO is not observable, so edits to its fields show only
 * after setVm or invalidateAll is called again.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.infrastructure.binders.ImageViewBinders;

public class AdapterRecepientsRowBindingImpl extends AdapterRecepientsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so none has to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterRecepientsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the send-type image, 2 the name text and 3
        // the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRecepientsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivSendType.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so the first pass runs even before any vm is given,
                // and the texts start empty.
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
        if (BR.vm == variableId) {
            setVm((RecepientDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecepientDto Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the row registers no observable fields, so nothing inside the DTO
        // can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        RecepientDto vm = mVm;
        String vmValue = null;
        String vmName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves both strings null, which empties the two texts. setSendTypeIcon
                // still receives the null vm.
                if (vm != null) {
                    // read vm.Value
                    vmValue = vm.Value;
                    // read vm.Name
                    vmName = vm.Name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBinders.setSendTypeIcon(this.ivSendType, vm);
            TextViewBindingAdapter.setText(this.tvName, vmName);
            TextViewBindingAdapter.setText(this.tvValue, vmValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
