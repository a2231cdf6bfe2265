/*
 * Shows one GkhSectionItemEntry in a table row: its caption goes into textView19, and textView20
 * is handed, with the whole entry, to TextViewBinders.showIfPremium. setEntry stores the entry,
 * sets dirty bit 0x1 under the object lock and asks for a rebind. invalidateAll, which the
 * constructor calls, sets bit 0x2 so the first pass always runs. executeBindings takes and clears
 * the flags, then writes both views whenever either bit is set.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.activities.models.GkhSectionItemEntry;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;

public class AdapterRgkhSectionItemBindingImpl extends AdapterRgkhSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public AdapterRgkhSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are collected: the TableRow root at index 0 and the two text views
        // at 1 and 2, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterRgkhSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is zero because the entry is a plain object and nothing
        // inside it is watched, which is why onFieldChange below can only return false.
        super(bindingComponent, root, 0
            , (TableRow) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // initialize components
        this.row.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // flag bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 rather than OR-ing it in is enough here, because the mask 0x3
                // in executeBindings treats it the same as an entry change.
                mDirtyFlags = 0x2L;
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
        // Only variable id BR.entry is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.entry == variableId) {
            setEntry((GkhSectionItemEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable GkhSectionItemEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as 0x2 from the constructor, so
            // an earlier full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setEntry that runs during
            // binding sets a fresh bit and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String entryCaption = null;
        GkhSectionItemEntry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the caption stays null, so textView19 is cleared, and
                // showIfPremium still gets called, with null.
                if (entry != null) {
                    // read entry.caption
                    entryCaption = entry.caption;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, entryCaption);
            TextViewBinders.showIfPremium(this.textView20, entry);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
