/*
 * Binds a MeterResource to a LinearLayout row holding an icon and a name. setItem, or setVariable
 * with BR.item, stores the item, marks flag 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, then writes the item's ResId through ImageViewBinders and
 * its Name through TextViewBindingAdapter. The constructor's invalidateAll makes the first pass
 * write both views.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.binders.ImageViewBinders;
import ru.valrivik.hcs.ui.meter.MeterResource;

public class SpinnerMeterResourceItemBindingImpl extends SpinnerMeterResourceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SpinnerMeterResourceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the icon and 2 the name, all found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerMeterResourceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new item; executeBindings checks 0x3.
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
        // Any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((MeterResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MeterResource Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed, before the rebind
        // request.
        notifyPropertyChanged(BR.item);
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
        // mItem is read after the flags are cleared, so a setItem that lands in between sets 0x1
        // again and gets its own pass.
        MeterResource item = mItem;
        // With no item the icon keeps its image (resource 0 is skipped) and the name is cleared.
        int itemResId = 0;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.ResId
                itemResId = item.ResId;
                // read item.Name
                itemName = item.Name;
            }
        }
        // An item with ResId 0 is treated like a missing icon: setImageResource skips it while the
        // name is still written.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinders.setImageResource(this.mboundView1, itemResId);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
