/*
 * Connects the content_register layout to an IRegisterButtonsHandler: the cancel and register
 * buttons get click listeners that call the handler's onCancel and onOk. Setting the handler only
 * stores it and marks a dirty bit. Because the listeners read mHandler when clicked, a handler set
 * after binding takes effect without reattaching them. No observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.activities.dialogs.RegisterDialogFragment.IRegisterButtonsHandler;

public class ContentRegisterBindingImpl extends ContentRegisterBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; six id-only views fill slots 3 to 8, while the root and
        // the two buttons take slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textDescription, 3);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textLayoutLogin, 4);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textInputLogin, 5);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textLayoutPassword, 6);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textInputPassword, 7);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.progress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mCallback23 carries source id 1 (cancel) and mCallback24 carries source id 2 (register).
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation; starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ContentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.btnCancel.setTag(null);
        this.btnRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        mCallback24 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this is the step that
                // attaches the button listeners.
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
        // Only BR.handler is accepted; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((IRegisterButtonsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable IRegisterButtonsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings does not test 0x1, so the rebind this requests changes no view; the
            // listeners already pick up the new handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with no registrations no slot can change, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setHandler call that races with this
            // pass marks a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.valrivik.hcs.activities.dialogs.RegisterDialogFragment.IRegisterButtonsHandler handler = mHandler;
        // This runs on the first pass after invalidateAll; later handler changes leave the
        // listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback23);
            this.btnRegister.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onCancel and 2 calls onOk; while no handler is set, a click is
        // ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                IRegisterButtonsHandler handler = mHandler;
                if (handler != null) {
                    handler.onCancel();
                }
                break;
            }
            case 2: {
                IRegisterButtonsHandler handler = mHandler;
                if (handler != null) {
                    handler.onOk();
                }
                break;
            }
        }
    }
}
