/*
 * Fills one meter row from a RecipientMeterViewModel. meterName becomes text, meterTemplate goes
 * through TextViewBinders, selected checks the switch, and meterResId sets the icon through
 * ImageViewBinders. Each LiveData is registered as local field 0 to 3. When one of them changes,
 * onFieldChange sets the matching dirty bit, while setVm sets bit 0x10, which makes all four be
 * read again. executeBindings tests a separate mask for each property, so only the views whose
 * source changed are written.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.binders.ImageViewBinders;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;
import ru.valrivik.hcs.ui.recipient.RecipientMeterViewModel;

public class AdapterRowRecipientMetersBindingImpl extends AdapterRowRecipientMetersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // ivChevron has no expression bound to it, so it is located by id and stored in slot 5, the
    // slot the constructor casts for the ivChevron field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivChevron, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  private long mDirtyFlags = -1L;

  public AdapterRowRecipientMetersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are collected: the root ConstraintLayout at 0, icon, name, template and switch at
    // 1 to 4, and the chevron at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterRowRecipientMetersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (Switch) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // initialize components
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swSelected.setTag(null);
    this.tvMeterName.setTag(null);
    this.tvMeterTemplate.setTag(null);
    setRootTag(root);
    // flag bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 marks a full rebind; every mask tested in executeBindings contains it, so the
        // first pass writes all four views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((RecipientMeterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RecipientMeterViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x10 appears in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model causes
        // every LiveData to be fetched and registered again.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0 name,
    // 1 template, 2 selected, 3 icon resource. Any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMeterName((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeVmMeterTemplate((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeVmSelected((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeVmMeterResId((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMeterName(MutableLiveData<String> VmMeterName, int fieldId) {
    // Only a whole-value change (BR._all) counts; returning true tells the base class that a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMeterTemplate(MutableLiveData<String> VmMeterTemplate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelected(MutableLiveData<Boolean> VmSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMeterResId(MutableLiveData<Integer> VmMeterResId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean vmSelected = false;
    String vmMeterName = null;
    int vmMeterResId = 0;
    String vmMeterTemplate = null;
    MutableLiveData<String> vmMeterName1 = null;
    RecipientMeterViewModel vm = mVm;
    MutableLiveData<Integer> vmMeterResId1 = null;
    Integer vmMeterResIdGetValue = null;
    String vmMeterNameGetValue = null;
    MutableLiveData<Boolean> vmSelected1 = null;
    MutableLiveData<String> vmMeterTemplate1 = null;
    Boolean vmSelectedGetValue = null;
    String vmMeterTemplateGetValue = null;

    // Mask 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


      // For example, if only meterName fires, the flags are 0x1; then 0x31 matches while 0x32,
      // 0x34 and 0x38 do not, so only tvMeterName is updated.
      if ((dirtyFlags & 0x31L) != 0) {

          if (vm != null) {
              // read vm.meterName
              vmMeterName1 = vm.getMeterName();
          }
          // Registering with null when vm is null drops the observer on the old LiveData, so a row
          // that was rebound stops following its previous view model.
          updateLiveDataRegistration(0, vmMeterName1);


          if (vmMeterName1 != null) {
              // read vm.meterName.getValue()
              vmMeterNameGetValue = vmMeterName1.getValue();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (vm != null) {
              // read vm.meterTemplate
              vmMeterTemplate1 = vm.getMeterTemplate();
          }
          updateLiveDataRegistration(1, vmMeterTemplate1);


          if (vmMeterTemplate1 != null) {
              // read vm.meterTemplate.getValue()
              vmMeterTemplateGetValue = vmMeterTemplate1.getValue();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (vm != null) {
              // read vm.selected
              vmSelected1 = vm.getSelected();
          }
          updateLiveDataRegistration(2, vmSelected1);


          if (vmSelected1 != null) {
              // read vm.selected.getValue()
              vmSelectedGetValue = vmSelected1.getValue();
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (vm != null) {
              // read vm.meterResId
              vmMeterResId1 = vm.getMeterResId();
          }
          updateLiveDataRegistration(3, vmMeterResId1);


          if (vmMeterResId1 != null) {
              // read vm.meterResId.getValue()
              vmMeterResIdGetValue = vmMeterResId1.getValue();
          }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selected.getValue())
        vmSelected = ViewDataBinding.safeUnbox(vmSelectedGetValue);
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.meterResId.getValue())
        vmMeterResId = ViewDataBinding.safeUnbox(vmMeterResIdGetValue);
        // read vm.meterName.getValue()
        vmMeterName = vmMeterNameGetValue;
        // read vm.meterTemplate.getValue()
        vmMeterTemplate = vmMeterTemplateGetValue;
    }
    // safeUnbox has already turned a null or unset value into 0 for the icon and false for the
    // switch, so the binders get primitives and never null.
    if ((dirtyFlags & 0x38L) != 0) {

      ImageViewBinders.setImageResource(this.ivIcon, vmMeterResId);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.swSelected, vmSelected);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.tvMeterName, vmMeterName);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The raw template string is passed on unchanged; TextViewBinders decides how the caption
      // and the text appear.
      TextViewBinders.setRecipientMeterTemplateWithCaption(this.tvMeterTemplate, vmMeterTemplate);
    }
  }
  /* flag mapping
    flag 0 (0x1L): vm.meterName
    flag 1 (0x2L): vm.meterTemplate
    flag 2 (0x4L): vm.selected
    flag 3 (0x8L): vm.meterResId
    flag 4 (0x10L): vm
    flag 5 (0x20L): null
  flag mapping end*/
  }
