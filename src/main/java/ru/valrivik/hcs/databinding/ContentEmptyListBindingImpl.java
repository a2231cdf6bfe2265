/*
 * Concrete binding for content_empty_list. It has one variable, visibility, and one effect:
 * passing it to CommonBinding.setVisibility on the root ConstraintLayout. setVisibility sets dirty
 * bit 0x1 and invalidateAll sets 0x2; executeBindings clears them and applies the value when
 * either is set. The three child views are only looked up by id and never bound.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;

public class ContentEmptyListBindingImpl extends ContentEmptyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing. tvListIsEmpty, tvForAdd and ivAddIcon go into slots 1 to 3,
        // and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvListIsEmpty, 1);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvForAdd, 2);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.ivAddIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentEmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the root gets a visibility value (false) even if
        // setVisibility is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the invalidate bit alone is enough to make
                // executeBindings apply visibility.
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
        // BR.visibility is the variable id of visibility. Other ids return false so the caller knows they are
        // not part of this layout.
        if (BR.visibility == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Marks the change, then notifies observers of BR.visibility and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    /**
     * With no observable fields (0 passed to the superclass), no field change can trigger a
     * rebind.
     */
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
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityJavaLangObjectNull = false;
        boolean visibilityBoolean0 = false;

        // A null visibility is never unboxed and stays false. Example: setVisibility(null) leads
        // the next pass to call CommonBinding.setVisibility(rootLayout, false).
        visibilityJavaLangObjectNull = (visibility) != (null);
        if (visibilityJavaLangObjectNull) {


            visibilityBoolean0 = (visibility);
        }
        // 0x3 covers both sources of work, setVisibility (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBinding.setVisibility(this.rootLayout, visibilityBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
