/*
 * Fills an editable readings row from a ReadingsListReading. The date text comes from
 * getShortDate(true), and the consumption text joins getTotal() and getDeltaStr(). The chevron is
 * visible unless isReadonly() is true. setVm sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock and, if either is set, reads the reading
 * once and pushes all three values to the views.
 */
package ru.valrivik.hcs.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.activities.models.ReadingsListReading;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;

public class AdapterEditableReadingsRowBindingImpl extends AdapterEditableReadingsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AdapterEditableReadingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 root layout, 1 tvDate, 2 tvConsumption, 3
        // ivChevronRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private AdapterEditableReadingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.ivChevronRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConsumption.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((ReadingsListReading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReadingsListReading Vm) {
        // The field is written before the dirty bit, so the pass that follows reads the new
        // reading.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the parent), so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingsListReading vm = mVm;
        // These defaults are what the views get when vm is null: the chevron stays visible, tvDate
        // gets null text and tvConsumption gets "0.0 (null)" because string concatenation turns
        // null into "null".
        boolean vmIsReadonly = false;
        double vmTotal = 0.0;
        String vmShortDate = null;
        String vmDeltaStr = null;
        String vmConsumption = null;

        // Example: if getTotal() is 12.5 and getDeltaStr() returns "x", tvConsumption shows "12.5
        // (x)". The double is appended in Java's default form, so a total of 12 shows as "12.0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.isReadonly
                vmIsReadonly = vm.isReadonly();
                // read vm.deltaStr
                vmDeltaStr = vm.getDeltaStr();
                // read vm.shortDate
                vmShortDate = vm.getShortDate(true);
                // read vm.total
                vmTotal = vm.getTotal();
            }
            // "total (delta)"
            vmConsumption = vmTotal + " (" + vmDeltaStr + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the chevron is shown only for editable readings
            CommonBinding.setVisibility(this.ivChevronRight, !vmIsReadonly);
            TextViewBindingAdapter.setText(this.tvConsumption, vmConsumption);
            TextViewBindingAdapter.setText(this.tvDate, vmShortDate);
        }
    }
}
