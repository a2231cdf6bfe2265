/*
 * Connects a RecipientViewModel to the recipient screen: six LiveData fields of the view model
 * fill two settings buttons, two toggle buttons, two text inputs, a text view and a reminder
 * switch. Each setter or LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose bits are set,
 * and pushes the values to the views. Clicks on the toggles and on the date text reach
 * _internalCallbackOnClick, which calls the view model. Text edits in the two inputs are written
 * straight into the recipient DTO's Name and Value.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.recipient.RecipientViewModel;

/**
 * Implementing the Listener interface lets the three click listeners built in the constructor
 * share one handler, _internalCallbackOnClick, which tells them apart by their source id.
 */
public class FragmentRecipientBindingImpl extends FragmentRecipientBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etSendTypeHint is found by its id and stored at bindings[9], the slot the constructor
        // casts to the TextInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSendTypeHint, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, which shows the recipient DTO's Name and writes edits back to it through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Slot 4, which shows the recipient DTO's Value and writes edits back to it through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Slot 7, which shows vm.reminderDate and, when clicked, calls vm.changeDate through
     * mCallback12.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Has source id 3, so a click calls vm.changeDate. mCallback11 above has id 2 and is attached
     * to btnSendEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Has source id 1 and is attached to btnSendSms, so a click calls vm.setSendType(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root and fills 10 slots (0 to 9), placing views by
     * their binding tags or by the sViewsWithIds id map.
     */
    public FragmentRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed LiveData fields, the local ids 0 to 5
     * handled in onFieldChange. Each bindings[] slot is cast to the view type the layout puts
     * there.
     */
    private FragmentRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 6
            , (ru.valrivik.hcs.infrastructure.components.SettingsButton) bindings[5]
            , (ru.valrivik.hcs.infrastructure.components.SettingsButton) bindings[6]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Switch) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnRecipientMeters.setTag(null);
        this.btnRecipientTemplate.setTag(null);
        this.btnSendEmail.setTag(null);
        this.btnSendSms.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchReminder.setTag(null);
        // Attaches this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        mCallback12 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback10 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // Sets only 0x80. Every read mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
        // includes 0x80, so the first pass reads every field and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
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
        // BR.vm is the id of the vm variable. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((RecipientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecipientViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding's vm property before the views are rebound.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMetersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSendTypeEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasReminder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmReminderDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSendTypeSms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmRecipient((androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.interfaces.IApplicationRecepient>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BR._all, the id used for a whole-value LiveData change.
     * Any other id leaves the flags alone and returns false. The five methods below follow the
     * same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmMetersCount(androidx.lifecycle.LiveData<java.lang.Integer> VmMetersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendTypeEmail(androidx.lifecycle.LiveData<java.lang.Boolean> VmSendTypeEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasReminder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReminderDate(androidx.lifecycle.LiveData<java.lang.String> VmReminderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendTypeSms(androidx.lifecycle.LiveData<java.lang.Boolean> VmSendTypeSms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is set only when the recipient LiveData itself reports a change. The inverse text
     * listeners below write into the DTO without touching this bit.
     */
    private boolean onChangeVmRecipient(androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.interfaces.IApplicationRecepient> VmRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // mVm is read once, so a setVm call during the pass cannot mix two view models.
        RecipientViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMetersCount = null;
        java.lang.String vmMetersCountGetValueString = null;
        java.lang.Boolean vmSendTypeEmailGetValue = null;
        java.lang.Boolean vmSendTypeSmsGetValue = null;
        java.lang.String vmRecipientDtoName = null;
        java.lang.String vmRecipientDtoTemplate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSendTypeEmail = null;
        java.lang.Integer vmMetersCountGetValue = null;
        boolean vmSendTypeEmailGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasReminder = null;
        java.lang.Boolean vmHasReminderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmReminderDate = null;
        java.lang.String vmReminderDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSendTypeSms = null;
        java.lang.String vmRecipientDtoValue = null;
        androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.interfaces.IApplicationRecepient> vmRecipient = null;
        boolean vmSendTypeSmsGetValueUnboxed = false;
        boolean vmHasReminderGetValueUnboxed = false;
        ru.valrivik.hcs.interfaces.IApplicationRecepient vmRecipientGetValue = null;
        ru.valrivik.hcs.dto.RecepientDto vmRecipientDto = null;
        int vmMetersCountGetValueUnboxed = 0;

        // 0xff covers all eight flag bits, so an empty flag set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the metersCount bit 0x1 plus the vm bit 0x40 and the initial bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.metersCount
                    vmMetersCount = (vm != null) ? vm.getMetersCount() : null;
                    // Binds local field 0 to this LiveData so its later changes reach
                    // onFieldChange case 0. Passing null removes the observer from the previous
                    // LiveData.
                    updateLiveDataRegistration(0, vmMetersCount);


                    // For a null vm, a null LiveData or a null value, safeUnbox gives 0 and
                    // btnRecipientMeters shows "0". A value of 3 shows "3".
                    if (vmMetersCount != null) {
                        // read vm.metersCount.getValue()
                        vmMetersCountGetValue = vmMetersCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.metersCount.getValue())
                    vmMetersCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmMetersCountGetValue);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.metersCount.getValue()))
                    vmMetersCountGetValueString = java.lang.String.valueOf(vmMetersCountGetValueUnboxed);
            }
            // A missing vm or a null value unboxes to false, so btnSendEmail is unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.sendTypeEmail
                    vmSendTypeEmail = (vm != null) ? vm.getSendTypeEmail() : null;
                    updateLiveDataRegistration(1, vmSendTypeEmail);


                    if (vmSendTypeEmail != null) {
                        // read vm.sendTypeEmail.getValue()
                        vmSendTypeEmailGetValue = vmSendTypeEmail.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendTypeEmail.getValue())
                    vmSendTypeEmailGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSendTypeEmailGetValue);
            }
            // Same pattern as sendTypeEmail: a missing value unboxes to false, which unchecks
            // switchReminder.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm.hasReminder
                    vmHasReminder = (vm != null) ? vm.getHasReminder() : null;
                    updateLiveDataRegistration(2, vmHasReminder);


                    if (vmHasReminder != null) {
                        // read vm.hasReminder.getValue()
                        vmHasReminderGetValue = vmHasReminder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasReminder.getValue())
                    vmHasReminderGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmHasReminderGetValue);
            }
            // The date string is not unboxed. A missing value reaches mboundView7 as null.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm.reminderDate
                    vmReminderDate = (vm != null) ? vm.getReminderDate() : null;
                    updateLiveDataRegistration(3, vmReminderDate);


                    if (vmReminderDate != null) {
                        // read vm.reminderDate.getValue()
                        vmReminderDateGetValue = vmReminderDate.getValue();
                    }
            }
            // 0xd0 is the sendTypeSms bit 0x10 with 0x40 and 0x80. A missing value unboxes to
            // false.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm.sendTypeSms
                    vmSendTypeSms = (vm != null) ? vm.getSendTypeSms() : null;
                    updateLiveDataRegistration(4, vmSendTypeSms);


                    if (vmSendTypeSms != null) {
                        // read vm.sendTypeSms.getValue()
                        vmSendTypeSmsGetValue = vmSendTypeSms.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendTypeSms.getValue())
                    vmSendTypeSmsGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSendTypeSmsGetValue);
            }
            // 0xe0 is the recipient bit 0x20 with 0x40 and 0x80. A null vm, LiveData, value or DTO
            // leaves Name, Value and Template null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.recipient
                    vmRecipient = (vm != null) ? vm.getRecipient() : null;
                    updateLiveDataRegistration(5, vmRecipient);


                    if (vmRecipient != null) {
                        // read vm.recipient.getValue()
                        vmRecipientGetValue = vmRecipient.getValue();
                    }


                    if (vmRecipientGetValue != null) {
                        // read vm.recipient.getValue().getDto()
                        vmRecipientDto = vmRecipientGetValue.getDto();
                    }


                    // All three fields are read in one pass because the template button and both
                    // inputs are written under the same 0xe0 mask below.
                    if (vmRecipientDto != null) {
                        // read vm.recipient.getValue().getDto().Name
                        vmRecipientDtoName = vmRecipientDto.Name;
                        // read vm.recipient.getValue().getDto().Value
                        vmRecipientDtoValue = vmRecipientDto.Value;
                        // read vm.recipient.getValue().getDto().Template
                        vmRecipientDtoTemplate = vmRecipientDto.Template;
                    }
            }
        }
        // Each view is written under the same mask that guarded its read. A field whose bits are
        // clear keeps its view as it is, instead of receiving the default local value.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnRecipientMeters.setValue(vmMetersCountGetValueString);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches. This
        // stops the text-watcher round trip from looping when the user's own edit comes back here.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnRecipientTemplate.setValue(vmRecipientDtoTemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRecipientDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRecipientDtoValue);
        }
        // Only invalidateAll sets 0x80, so listeners and watchers are attached on the first pass.
        // Email clicks go to id 2 (setSendType(2)) and SMS clicks go to id 1 (setSendType(1)).
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSendEmail.setOnClickListener(mCallback11);
            this.btnSendSms.setOnClickListener(mCallback10);
            // After each text change the watcher calls the inverse listener, which copies the text
            // into the recipient DTO.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.btnSendEmail, vmSendTypeEmailGetValueUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.btnSendSms, vmSendTypeSmsGetValueUnboxed);
        }
        // mboundView7 gets new text only when vm.reminderDate emits or vm changes. A click that
        // calls changeDate does not update it directly.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmReminderDateGetValue);
        }
        // Only the view model's value is pushed to switchReminder. This class attaches no listener
        // to the switch, so toggling it does not write hasReminder back.
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchReminder, vmHasReminderGetValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. When mVm is null, every
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                RecipientViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Reached from btnSendSms via mCallback10.
                    vm.setSendType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                RecipientViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Reached from btnSendEmail via mCallback11.
                    vm.setSendType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                RecipientViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Reached by clicking mboundView7 via mCallback12.
                    vm.changeDate();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Walks vm, then recipient, then its value, then the DTO, and stops silently at the first
        // null. It then assigns Name directly, with no dirty bit or LiveData emission, so this
        // edit starts no rebind.
        @Override
        public void onChange() {
            // Inverse of vm.recipient.getValue().getDto().Name
            //         is vm.recipient.getValue().getDto().Name = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.recipient.getValue().getDto()
            ru.valrivik.hcs.dto.RecepientDto vmRecipientDto = null;
            // vm.recipient
            androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.interfaces.IApplicationRecepient> vmRecipient = null;
            // vm.recipient.getValue()
            ru.valrivik.hcs.interfaces.IApplicationRecepient vmRecipientGetValue = null;
            // vm
            RecipientViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.recipient.getValue().getDto() != null
            boolean vmRecipientDtoJavaLangObjectNull = false;
            // vm.recipient.getValue() != null
            boolean vmRecipientGetValueJavaLangObjectNull = false;
            // vm.recipient != null
            boolean vmRecipientJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRecipient = vm.getRecipient();

                vmRecipientJavaLangObjectNull = (vmRecipient) != (null);
                if (vmRecipientJavaLangObjectNull) {


                    vmRecipientGetValue = vmRecipient.getValue();

                    vmRecipientGetValueJavaLangObjectNull = (vmRecipientGetValue) != (null);
                    if (vmRecipientGetValueJavaLangObjectNull) {


                        vmRecipientDto = vmRecipientGetValue.getDto();

                        vmRecipientDtoJavaLangObjectNull = (vmRecipientDto) != (null);
                        if (vmRecipientDtoJavaLangObjectNull) {




                            // Direct field write. Observers of vm.recipient do not hear about this
                            // edit.
                            vmRecipientDto.Name = ((java.lang.String) (callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as the Name listener, but writes the mboundView4 text into the DTO's Value field.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.recipient.getValue().getDto().Value
            //         is vm.recipient.getValue().getDto().Value = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.recipient.getValue().getDto()
            ru.valrivik.hcs.dto.RecepientDto vmRecipientDto = null;
            // vm.recipient
            androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.interfaces.IApplicationRecepient> vmRecipient = null;
            // vm.recipient.getValue()
            ru.valrivik.hcs.interfaces.IApplicationRecepient vmRecipientGetValue = null;
            // vm
            RecipientViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.recipient.getValue().getDto() != null
            boolean vmRecipientDtoJavaLangObjectNull = false;
            // vm.recipient.getValue() != null
            boolean vmRecipientGetValueJavaLangObjectNull = false;
            // vm.recipient != null
            boolean vmRecipientJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRecipient = vm.getRecipient();

                vmRecipientJavaLangObjectNull = (vmRecipient) != (null);
                if (vmRecipientJavaLangObjectNull) {


                    vmRecipientGetValue = vmRecipient.getValue();

                    vmRecipientGetValueJavaLangObjectNull = (vmRecipientGetValue) != (null);
                    if (vmRecipientGetValueJavaLangObjectNull) {


                        vmRecipientDto = vmRecipientGetValue.getDto();

                        vmRecipientDtoJavaLangObjectNull = (vmRecipientDto) != (null);
                        if (vmRecipientDtoJavaLangObjectNull) {




                            // Like the Name write, this changes the DTO in place without notifying
                            // anyone.
                            vmRecipientDto.Value = ((java.lang.String) (callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.metersCount
        flag 1 (0x2L): vm.sendTypeEmail
        flag 2 (0x4L): vm.hasReminder
        flag 3 (0x8L): vm.reminderDate
        flag 4 (0x10L): vm.sendTypeSms
        flag 5 (0x20L): vm.recipient
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
