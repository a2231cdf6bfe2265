/*
 * Binds the select-address screen: a RecyclerView fed from the model's items and two buttons that
 * forward taps to the activity. setModel and setView set dirty bits 0x1 and 0x2, invalidateAll
 * sets 0x4, and each calls requestRebind. executeBindings then snapshots and clears the bits under
 * the lock before touching views. The two button listeners are
 * ru.valrivik.hcs.generated.callback.OnClickListener instances created with source ids 1 and 2,
 * which call back into _internalCallbackOnClick.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.binders.BindingRecyclerViewAdapter;
import ru.valrivik.hcs.services.reformagkh.ParsedItem;
import ru.valrivik.hcs.ui.house.SelectAddressActivity;

/**
 * Shows model.items in rvResult with view.itemViewBinder() rows and view.mItemClick clicks. The
 * two buttons call view.searchClicked() and view.nearMeClicked(), told apart by source ids 1 and
 * 2.
 */
public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged buttons, slots 3 to 6 are found by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: etAddress 3,
        // progressBar 4, tvNotFound 5, rvResult 6.
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvNotFound, 5);
        sViewsWithIds.put(R.id.rvResult, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root at 0, the two buttons at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange never sees a real id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // The listener objects are made once and reused on every rebind; the number given is the
        // source id that _internalCallbackOnClick switches on.
        mCallback63 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        // Only bit 0x4 is set, but the 0x7 mask in executeBindings includes it, so the first pass
        // sets the adapter, which stays null until both variables exist, and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits, but bit 0x4 alone makes every
                // branch of executeBindings run.
                mDirtyFlags = 0x4L;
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
        // BR.model and BR.view are the two ids this layout declares; any other id returns false
        // and changes nothing.
        if (BR.model == variableId) {
            setModel((ru.valrivik.hcs.ui.house.SelectAddressActivity.AddressModel) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.ui.house.SelectAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.ui.house.SelectAddressActivity.AddressModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in under the lock so a concurrent setView bit is kept;
            // notifyPropertyChanged then tells this binding's observers that model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.ui.house.SelectAddressActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 also falls under the 0x7 mask, so a new view rebuilds the adapter with its
            // row binder and mItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing before the work means a setter called during the pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals so the null checks and the adapter use the same pair
        // even if a setter runs meanwhile.
        SelectAddressActivity.AddressModel model = mModel;
        SelectAddressActivity view = mView;
        BindingRecyclerViewAdapter<ParsedItem> rvResultAdapter = null;

        // The list needs both the model's items and the view's row binder and click handler.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null && view != null) {
                    // A new adapter is built on every such pass rather than updating the old one;
                    // each ParsedItem's value field is passed as the fourth argument.
                    rvResultAdapter = new BindingRecyclerViewAdapter<>(view.itemViewBinder(), model.items, view.mItemClick, item -> item.value);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the rebuild, so the adapter is replaced exactly when it
            // was recomputed, including being set to null.
            this.rvResult.setAdapter(rvResultAdapter);
        }
        // Listeners are attached on a full rebind only. They read mView when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectAddressActivity view = mView;
        if (view == null) {
            // Until setView is called, taps on both buttons are ignored.
            return;
        }
        // Only source ids 1 and 2 are ever created, one per button, and any other id does nothing.
        switch (sourceId) {
            case 1:
                view.searchClicked();
                break;
            case 2:
                view.nearMeClicked();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
