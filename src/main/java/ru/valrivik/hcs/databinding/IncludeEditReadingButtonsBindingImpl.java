/*
 * Concrete binding for the OK/cancel button pair: it holds the root LinearLayout, two Buttons and
 * one click listener object per button. The first pass, started by invalidateAll in the
 * constructor, attaches both listeners. A click then calls _internalCallbackOnClick with that
 * listener's id, which looks up mHandlers and calls onCancel or onOk.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.activities.service.OkCancelHandlers;

public class IncludeEditReadingButtonsBindingImpl extends IncludeEditReadingButtonsBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The -1 start value is replaced by invalidateAll before the constructor returns. Only bit 0x2
     * is ever used.
     */
    private long mDirtyFlags = -1L;

    public IncludeEditReadingButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the cancel button and 2 the OK button, all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeEditReadingButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 become the sourceId values that _internalCallbackOnClick switches on.
        mCallback2 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind, which attaches the listeners.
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
        // Any id other than handlers returns false, which tells the caller the variable is not
        // declared here.
        if (BR.handlers == variableId) {
            setHandlers((OkCancelHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable OkCancelHandlers Handlers) {
        // The handlers are read when a button is clicked, so no rebind is needed.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a flag set during the pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listeners, and they stay in place between passes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the cancel button and 2 the OK button. Clicks before handlers are set are
        // ignored.
        OkCancelHandlers handlers = mHandlers;
        if (handlers == null) {
            return;
        }
        // Any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                handlers.onCancel();
                break;
            }
            case 2: {
                handlers.onOk();
                break;
            }
        }
    }
}
