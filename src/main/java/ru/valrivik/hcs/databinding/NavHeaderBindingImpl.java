/*
 * Binds the navigation header: it shows the login name in a text view and, on a click anywhere on
 * the header root, calls openProfile on the MainActivity held as the view variable. Setters store
 * a value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bits were set. The sign-in link is handed to the
 * base class as a plain view and is never bound here.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.MainActivity;

public class NavHeaderBindingImpl extends NavHeaderBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // MainActivity sets the sign-in link's click and visibility itself, so it is found by id.
        sViewsWithIds = new SparseIntArray();
        // The value 2 is the slot in the bindings array where mapBindings puts the view with this
        // id, and the private constructor reads that slot for the base class.
        sViewsWithIds.put(R.id.tvAuthForSync, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the login text and 2 the sign-in link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // The first pass therefore sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind, which also attaches the click; 0x1 marks a new login.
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
        if (BR.loginName == variableId) {
            setLoginName((String) variable);
        }
        else if (BR.view == variableId) {
            setView((MainActivity) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginName(@Nullable String LoginName) {
        this.mLoginName = LoginName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginName);
        // Observers of this binding learn of the change first; the new text is applied on the next
        // binding pass, not here.
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable MainActivity View) {
        // The view is read when the header is clicked, so no rebind is needed.
        this.mView = View;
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
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        String loginName = mLoginName;

        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the listener. For example, after setLoginName alone the
            // mask is 0x1, and 0x1 & 0x2 is 0, so the click stays as it was and only the text is
            // rewritten.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loginName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click on the header opens the profile; before a view is set it is ignored.
        MainActivity view = mView;
        // sourceId is not checked because mCallback1, built with this binding as its listener and
        // the id 1, is the only callback.
        if (view != null) {
            view.openProfile();
        }
    }
}
