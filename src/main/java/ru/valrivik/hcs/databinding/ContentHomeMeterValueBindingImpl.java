/*
 * Concrete binding for a meter value row. It maps five views and keeps dirty bits: setVm sets 0x1
 * and invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears
 * the bits under the lock, copies the model's caption, subCaption and value strings into three
 * text views, and hands the model itself to the icon binder.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel;

public class ContentHomeMeterValueBindingImpl extends ContentHomeMeterValueBinding {

  /**
   * There are no includes and no id-only views, so both are null.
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
  private final android.widget.FrameLayout mboundView0;
  /**
   * Index 0 is the root FrameLayout and index 3 is the sub-caption text; neither has a public
   * field.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  public ContentHomeMeterValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 bound views, indexed 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentHomeMeterValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices do not follow field order: tvCaption is at 2 and tvValue at 4, because index 3
    // holds the sub-caption view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared after mapping; setRootTag links this binding to root.
    this.ivIcon.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCaption.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x2 alone still triggers a full update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings consumes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm identifies vm, matching the id notified in setVm. Other ids are rejected with false.
    if (BR.vm == variableId) {
      setVm((ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable HomeMeterValueViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR preserves a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      // Zeroing the flags inside the lock means a concurrent setVm sets new bits that a later pass
      // picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmValue = null;
    java.lang.String vmSubCaption = null;
    java.lang.String vmCaption = null;
    ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {

                    // Each field read is guarded separately; with a null vm all three strings stay
                    // null and the text views are set to null.
                    if (vm != null) {
                        // read vm.subCaption
                        vmSubCaption = vm.subCaption;
                    }
                    if (vm != null) {
                        // read vm.caption
                        vmCaption = vm.caption;
                    }
                    if (vm != null) {
                        // read vm.value
                        vmValue = vm.value;
                    }
    }
    // Example: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the icon binder
    // and all three text setters run even if vm is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      ru.valrivik.hcs.infrastructure.binders.ImageViewBinders.setIconAndTintColor(this.ivIcon, vm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSubCaption);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, vmCaption);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, vmValue);
    }
  }
}
