/*
 * Shows the value text of a ParsedItem in the row's single text view. setValue stores the item,
 * sets bit 0x1 and requests a rebind; the later executeBindings pass reads the field value.value
 * and writes it with TextViewBindingAdapter. Only the item reference is tracked, so a change to
 * value.value on the same item appears only after setValue or invalidateAll is called again.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.services.reformagkh.ParsedItem;

public class RowAddressBindingImpl extends RowAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts as all ones and is reduced to 0x2 by the constructor's invalidateAll; it is only read
     * or written under this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public RowAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the address text, both found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new value; executeBindings checks 0x3.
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
        // BR.value is the value variable id, the one SelectAddressActivity.itemViewBinder passes.
        if (BR.value == variableId) {
            setValue((ParsedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable ParsedItem Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about BR.value before any view changes; the text itself
        // is updated on the next pass.
        notifyPropertyChanged(BR.value);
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
        ParsedItem value = mValue;
        // Stays null for a null item, so a null ParsedItem reaches setText as null text instead of
        // causing a failed field read.
        String valueValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (value != null) {
                // read value.value
                valueValue = value.value;
            }
        }
        // For example, setValue(item) leaves 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten; a pass that finds the mask already 0 skips both blocks and leaves the text as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, valueValue);
        }
    }
}
