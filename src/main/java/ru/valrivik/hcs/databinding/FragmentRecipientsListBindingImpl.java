/*
 * Concrete binding that ties a RecipientsListViewModel to the recipients screen: an add button, an
 * included empty-list placeholder and the recipients RecyclerView. Setting the model, or a change
 * in its recipients LiveData, sets bits in mDirtyFlags and schedules a pass. executeBindings then
 * re-reads vm.getRecipients() and vm.hasRecipients(), updates the placeholder and runs the
 * included binding. Clicks on the button come back through _internalCallbackOnClick and reach
 * vm.addClicked(). The included binding is invalidated, checked and executed together with this
 * one.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.ui.recipient.RecipientsListViewModel;

public class FragmentRecipientsListBindingImpl extends FragmentRecipientsListBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the add button, 2 the empty-list include under the root and
        // 3 the list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that contains the include, and the included binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_empty_list"},
            new int[] {2},
            new int[] {R.layout.content_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecipients, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final ContentEmptyListBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRecipientsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecipientsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: vm.recipients in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ContentEmptyListBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind; 0x1 marks a new recipients list and 0x2 a new vm.
                mDirtyFlags = 0x4L;
        }
        // The placeholder is refreshed too, so a full invalidate covers both bindings.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((RecipientsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecipientsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 alone re-reads the recipients and the visibility, but it does not reattach
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the owner is forwarded to
        // the placeholder as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecipients((LiveData<ApplicationEntityList<ApplicationRecepient>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecipients(LiveData<ApplicationEntityList<ApplicationRecepient>> VmRecipients, int fieldId) {
        // Only a whole-object change marks the list dirty. Returning true makes the caller
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set while the pass runs
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm runs meanwhile.
        RecipientsListViewModel vm = mVm;
        LiveData<ApplicationEntityList<ApplicationRecepient>> vmRecipients = null;
        boolean vmHasRecipients = false;

        // Example: after setVm alone the flags are 0x2. This block and the visibility update run,
        // but the listener block at 0x4 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.recipients
                vmRecipients = vm.getRecipients();
            }
            // Observing the list re-reads vm.hasRecipients() whenever a recipient is added or
            // deleted.
            updateLiveDataRegistration(0, vmRecipients);
            // Registration happens before hasRecipients() is read. With a null vm, vmRecipients
            // stays null, so any list observed before is dropped, vmHasRecipients stays false and
            // setVisibility receives true.
            if (vm != null) {
                // read vm.hasRecipients()
                vmHasRecipients = vm.hasRecipients();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once per full rebind. The listener reads mVm at click time, so a later setVm
            // needs no new listener.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The empty-list placeholder shows while there are no recipients.
            this.mboundView2.setVisibility(!vmHasRecipients);
        }
        // Runs the placeholder's pending bindings now, after its visibility value was set above.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The add button; a click before a vm is set is ignored.
        RecipientsListViewModel vm = mVm;
        // sourceId is not checked because 1 is the only callback id in this binding.
        if (vm != null) {
            vm.addClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recipients
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
