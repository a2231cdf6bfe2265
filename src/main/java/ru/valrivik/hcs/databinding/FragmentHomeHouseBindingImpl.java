/*
 * Binds the house screen. The view model's address and management organisation name fill two text
 * views, and the organisation id is stored as a tag on the organisation view. A banner view gets a
 * click callback and a visibility taken from the app's premium state. Setters record a dirty bit
 * under the object's lock and request a rebind. executeBindings later snapshots and clears the
 * bits, then updates only the views whose bits were set. Banner clicks go through mCallback1 to
 * _internalCallbackOnClick, which forwards to whichever fragment is held at that moment.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;
import ru.valrivik.hcs.ui.house.HomeHouseFragment;
import ru.valrivik.hcs.ui.house.HomeHouseViewModel;

public class FragmentHomeHouseBindingImpl extends FragmentHomeHouseBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tlSections has no bound expression, so it is found by id and put in slot 4 of the
        // five-slot bindings array; slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tlSections, 4);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentHomeHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered; slot 4 becomes the section table and slot 2 becomes
        // tvUK.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tags that mapBindings used to find these views are cleared once each view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUK.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the top bit 0x4 is set, but executeBindings tests the vm data with mask
                // 0x6, so this one bit refreshes both the texts and the banner.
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
        // Unknown ids return false; a value of the wrong type for view or vm throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((HomeHouseFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((HomeHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable HomeHouseFragment View) {
        // The fragment is read only when the premium banner is clicked.
        this.mView = View;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable HomeHouseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: calling setVm alone leaves dirty 0x2. Since 0x2 & 0x6 is nonzero, the texts
            // and tag refresh; since 0x2 & 0x4 is zero, the banner is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock keeps any bit that a setter sets during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        String vmAddress = null;
        String vmManagementOrganization = null;
        int vmManagementOrganizationId = 0;
        HomeHouseViewModel vm = mVm;

        if ((dirtyFlags & 0x6L) != 0) {

                // With no vm the texts are cleared and the organisation id tag is 0.
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                    // read vm.managementOrganization
                    vmManagementOrganization = vm.managementOrganization;
                    // read vm.managementOrganizationId
                    vmManagementOrganizationId = vm.managementOrganizationId;
                }
        }
        // Runs on a full invalidation or after a new vm is set.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmAddress);
            TextViewBindingAdapter.setText(this.tvUK, vmManagementOrganization);
            // The fragment's click handler reads the organisation id back from this tag.
            this.tvUK.setTag(vmManagementOrganizationId);
        }
        // Within this class only invalidateAll sets 0x4, so the premium state is read at creation
        // and after each full invalidation, not when vm changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            // Passes true when the app reports no premium.
            CommonBinding.setVisibility(this.mboundView3, !HcsApp.getInstance().isPremium());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read because mCallback1 is the only callback; with no fragment set the
        // click does nothing.
        HomeHouseFragment view = mView;
        if (view != null) {
            view.showBuyPremium();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
