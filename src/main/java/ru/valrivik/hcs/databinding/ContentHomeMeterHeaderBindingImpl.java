/*
 * Concrete binding for the meter header. It maps the layout's four views and tracks pending work
 * in mDirtyFlags, where bit 0x1 marks a new vm and bit 0x2 a full invalidation. setVm and
 * invalidateAll each set their bit and request a rebind. executeBindings reads and clears the bits
 * under the lock, then reads the meter's dto and pushes icon, background, number-and-location text
 * and name into the views; either bit causes the same full update.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

public class ContentHomeMeterHeaderBindingImpl extends ContentHomeMeterHeaderBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings receives null for both.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // all flags dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Views without a public field are kept by binding index: 0 is the root ConstraintLayout and 3
   * is the text for number and location.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  public ContentHomeMeterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of bound views; mapBindings returns them at indices 0 to 3, in the order the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ContentHomeMeterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable values are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags removes the binding markers used to locate these views; setRootTag then
    // records this binding on root so it can be looked up from the view.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone passes the 0x3 mask
        // in executeBindings and redoes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm is the id of the vm variable, the same one setVm notifies with. Any other id returns
    // false and changes nothing.
    if (BR.vm == variableId) {
      setVm((ru.valrivik.hcs.interfaces.IApplicationMeter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable IApplicationMeter Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR keeps any pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // The property notice and the rebind request both happen outside the lock.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so a setVm arriving while views are updated
    // sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmDtoName = null;
    ru.valrivik.hcs.dto.MeterDto vmDto = null;
    ru.valrivik.hcs.interfaces.IApplicationMeter vm = mVm;
    ru.valrivik.hcs.dto.MeterDto vmDto1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

                    // With a null vm both dto reads stay null, and every binder and setText
                    // receives null.
                    if (vm != null) {
                        // read vm.dto
                        vmDto = vm.getDto();
                        // read vm.dto
                        vmDto1 = vm.getDto();
                    }

        if (vmDto1 != null) {
          // read vm.dto.name
          vmDtoName = vmDto1.getName();
        }
    }
    // Example: after setVm(meter), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all four binders
    // run; with 0 no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      ru.valrivik.hcs.infrastructure.binders.ImageViewBinders.setImageResource(this.ivIcon, vmDto);
      ru.valrivik.hcs.infrastructure.binders.CommonBinding.setLayoutBackground(this.mboundView0, vmDto);
      ru.valrivik.hcs.infrastructure.binders.TextViewBinders.setMeterNumberAndLocation(this.mboundView3, vm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmDtoName);
    }
  }
}
