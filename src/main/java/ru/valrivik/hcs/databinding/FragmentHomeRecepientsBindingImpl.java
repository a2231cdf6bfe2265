/*
 * Implements the recipients binding with no bound expressions. mapBindings fills a four-slot array
 * with the root in slot 0 and the three id views in slots 1 to 3, and the constructor hands them
 * to the parent. Setting the model or view only stores the reference. Each binding pass just
 * clears the single dirty bit.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.home.RecepientsFragment;
import ru.valrivik.hcs.ui.home.RecipientsViewModel;

public class FragmentHomeRecepientsBindingImpl extends FragmentHomeRecepientsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a bound expression; the fragment switches them itself, so all are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRecepientsEmpty, 1);
        sViewsWithIds.put(R.id.rlRecepients, 2);
        sViewsWithIds.put(R.id.rvRecepientSendList, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeRecepientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecepientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the container first, so slot 2 is passed before slot 1, then the list
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's lookup tag is cleared once the root is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, covers the whole layout; it is set on creation and on every full
                // invalidation.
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
        // Model and view are only held; no expression reads them.
        if (BR.model == variableId) {
            setModel((RecipientsViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((RecepientsFragment) variable);
        }
        else {
            // Unknown ids report false; a value of the wrong type throws ClassCastException at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecipientsViewModel Model) {
        // No dirty bit is set, no rebind is requested and no change is announced, so nothing in
        // the layout reacts to a new model.
        this.mModel = Model;
    }

    @Override
    public void setView(@Nullable RecepientsFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this clears, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
