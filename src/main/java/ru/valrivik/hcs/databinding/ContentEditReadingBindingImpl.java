/*
 * Binds the edit-reading dialog layout to an EditReadingViewModel. Up to four EditText fields show
 * the current tariff readings, with the previous readings as hints; an included ReadingDateBinding
 * shows the date, a TextView shows an error, and two buttons forward clicks to the view model.
 * Each observed LiveData has a local field slot and a matching bit in mDirtyFlags. onFieldChange
 * and setVm set bits, and executeBindings takes and clears them, rereads only the affected
 * LiveData and pushes the values into the views. Edits flow back through the four
 * InverseBindingListeners into the matching MutableLiveData, and clicks reach
 * _internalCallbackOnClick by source id.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.generated.callback.OnClickListener;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;
import ru.valrivik.hcs.infrastructure.binders.EditTextBinders;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;

/**
 * Implements OnClickListener.Listener so the OnClickListener instances built in the constructor
 * can route clicks back into _internalCallbackOnClick, each tagged with its own source id.
 */
public class ContentEditReadingBindingImpl extends ContentEditReadingBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 includes the reading_date layout, and its binding is placed at
        // index 11 of the 14-slot bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"reading_date"},
            new int[] {11},
            new int[] {ru.valrivik.hcs.R.layout.reading_date});
        // tvR1 and btnCancel are found by id into slots 12 and 13 and are never touched in
        // executeBindings. mapBindings fills slots 1 to 10 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvR1, 12);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.btnCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListener mCallback19;
    /**
     * Built once in the constructor. mCallback19 carries source id 2 and is attached to btnOk,
     * which leads to vm.save(). This one carries id 1 and is attached to btnFlashLight, which
     * leads to vm.toggleLights().
     */
    private OnClickListener mCallback20;
    /**
     * Reverse path for etT1: when its text changes, the text is parsed with
     * EditTextBinders.getReadingValue and stored in vm.getR1(). If vm or the LiveData is null, the
     * edit is dropped. If that LiveData is observed, the store sets bit 0x40, so the next pass
     * writes the stored value back into etT1.
     */
    private InverseBindingListener etT1TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Double callbackArg_0 = EditTextBinders.getReadingValue(etT1);
            ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.getR1()
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmGetR1 = null;
            if (vmJavaLangObjectNull) {
                vmGetR1 = vm.getR1();
                if (vmGetR1 != null) {
                    // LiveData.setValue must be called on the main thread, which is where text
                    // change callbacks arrive.
                    vmGetR1.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as etT1TextListener, parsing etT2 into vm.getR2(), whose change sets dirty bit
     * 0x1.
     */
    private InverseBindingListener etT2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Double callbackArg_0 = EditTextBinders.getReadingValue(etT2);
            ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.getR2()
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmGetR2 = null;
            if (vmJavaLangObjectNull) {
                vmGetR2 = vm.getR2();
                if (vmGetR2 != null) {
                    vmGetR2.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etT3 into vm.getR3(), dirty bit 0x20.
     */
    private InverseBindingListener etT3TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Double callbackArg_0 = EditTextBinders.getReadingValue(etT3);
            ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.getR3()
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmGetR3 = null;
            if (vmJavaLangObjectNull) {
                vmGetR3 = vm.getR3();
                if (vmGetR3 != null) {
                    vmGetR3.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etT4 into vm.getR4(), dirty bit 0x2.
     */
    private InverseBindingListener etT4TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Double callbackArg_0 = EditTextBinders.getReadingValue(etT4);
            ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm.getR4()
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmGetR4 = null;
            if (vmJavaLangObjectNull) {
                vmGetR4 = vm.getR4();
                if (vmGetR4 != null) {
                    vmGetR4.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and returns the 14-element array. The
     * private constructor then unpacks it by index, so indexes here must match the slots set up in
     * the static block.
     */
    public ContentEditReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentEditReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local field slots. onFieldChange handles exactly slots 0
        // to 10.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (ru.valrivik.hcs.databinding.ReadingDateBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The views have been located by now, so their binding markers in the tags are cleared.
        this.btnFlashLight.setTag(null);
        this.btnOk.setTag(null);
        this.etT1.setTag(null);
        this.etT2.setTag(null);
        this.etT3.setTag(null);
        this.etT4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers readingDate as a child of this binding. The binding's own variables are set
        // and executed from executeBindings below.
        setContainedBinding(this.readingDate);
        this.tvError.setTag(null);
        this.tvR2.setTag(null);
        this.tvR3.setTag(null);
        this.tvR4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on.
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit. That pass also attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    /**
     * 0x1000 is the full-rebind bit, and every mask tested in executeBindings includes it, so
     * every block runs. readingDate is invalidated too because its date and isInitial are supplied
     * from here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        readingDate.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if any bit is set here or if the included readingDate still has work
     * queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (readingDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the variable id of vm. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((ru.valrivik.hcs.ui.dialogs.EditReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every value mask in executeBindings. A new or null view model therefore
     * rereads all LiveData and moves every observer registration, but it does not repeat the
     * listener setup tied to 0x1000. With a null vm, values become null and visibility flags
     * false.
     */
    @Override
    public void setVm(@Nullable ru.valrivik.hcs.ui.dialogs.EditReadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a pass; the views update when executeBindings runs later.
        super.requestRebind();
    }

    /**
     * LiveData-backed expressions need a lifecycle owner to observe. Forwarding it lets the
     * included binding observe its own LiveData as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.readingDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot n maps to dirty bit 1 << n; for example, slot 5 (vm.getR3()) sets 0x20 and slot 8
     * (readingDate) sets 0x100. Returning true requests a rebind, and an unknown slot returns
     * false. Each handler reacts only when fieldId is BR._all, the id that whole-value changes
     * such as LiveData updates carry.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmR2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmR4((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeVmPrevR1((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeVmPrevR3((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmR3((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeVmR1((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeVmError((LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeReadingDate((ru.valrivik.hcs.databinding.ReadingDateBinding) object, fieldId);
            case 9 :
                return onChangeVmPrevR2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeVmPrevR4((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmR2(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmR4(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.util.Date> VmDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevR1(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPrevR1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevR3(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPrevR3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmR3(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmR1(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(LiveData<java.lang.Integer> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0x1effL mask in executeBindings. A change inside the included
     * binding therefore rereads nothing from the view model; only executeBindingsOn(readingDate)
     * does work.
     */
    private boolean onChangeReadingDate(ru.valrivik.hcs.databinding.ReadingDateBinding ReadingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevR2(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPrevR2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevR4(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPrevR4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double vmR2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR2 = null;
        java.lang.Double vmR4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR4 = null;
        java.util.Date vmDateGetValue = null;
        java.lang.Double vmPrevR1GetValue = null;
        java.lang.Double vmPrevR3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPrevR3 = null;
        boolean vmShowThreeTariff = false;
        java.lang.Double vmR3GetValue = null;
        java.lang.Double vmR1GetValue = null;
        java.lang.Integer vmErrorGetValue = null;
        java.lang.Double vmPrevR2GetValue = null;
        java.lang.Double vmPrevR4GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR3 = null;
        boolean vmShowFourthTariff = false;
        boolean vmIsInitial = false;
        ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR1 = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> vmDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPrevR2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmError = null;
        boolean vmShowTwoTariff = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPrevR4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPrevR1 = null;

        // 0x1effL is every bit except 0x100. When only the included binding changed, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x1effL) != 0) {


            // Each block's mask is its own bit plus 0x800 (vm replaced) and 0x1000 (full rebind).
            // Example: vm.getR3() changes, so only 0x20 is set. The 0x1820 block reads R3, 0x1801
            // & 0x20 is 0 so this block is skipped, and below only etT3's value is written.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.getR2()
                        vmR2 = vm.getR2();
                    }
                    // Moves slot 0's observer to the current LiveData. When vm is null, the
                    // registration is dropped, so a replaced view model's R2 stops marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, vmR2);


                    // The value stays null when vm or the LiveData is null or unset, and
                    // setReadingValue then receives null.
                    if (vmR2 != null) {
                        // read vm.getR2().getValue()
                        vmR2GetValue = vmR2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.getR4()
                        vmR4 = vm.getR4();
                    }
                    updateLiveDataRegistration(1, vmR4);


                    if (vmR4 != null) {
                        // read vm.getR4().getValue()
                        vmR4GetValue = vmR4.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.getDate()
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(2, vmDate);


                    if (vmDate != null) {
                        // read vm.getDate().getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.getPrevR1()
                        vmPrevR1 = vm.getPrevR1();
                    }
                    updateLiveDataRegistration(3, vmPrevR1);


                    if (vmPrevR1 != null) {
                        // read vm.getPrevR1().getValue()
                        vmPrevR1GetValue = vmPrevR1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.getPrevR3()
                        vmPrevR3 = vm.getPrevR3();
                    }
                    updateLiveDataRegistration(4, vmPrevR3);


                    if (vmPrevR3 != null) {
                        // read vm.getPrevR3().getValue()
                        vmPrevR3GetValue = vmPrevR3.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.getR3()
                        vmR3 = vm.getR3();
                    }
                    updateLiveDataRegistration(5, vmR3);


                    if (vmR3 != null) {
                        // read vm.getR3().getValue()
                        vmR3GetValue = vmR3.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.getR1()
                        vmR1 = vm.getR1();
                    }
                    updateLiveDataRegistration(6, vmR1);


                    if (vmR1 != null) {
                        // read vm.getR1().getValue()
                        vmR1GetValue = vmR1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.getError()
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(7, vmError);


                    if (vmError != null) {
                        // read vm.getError().getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.getPrevR2()
                        vmPrevR2 = vm.getPrevR2();
                    }
                    updateLiveDataRegistration(9, vmPrevR2);


                    if (vmPrevR2 != null) {
                        // read vm.getPrevR2().getValue()
                        vmPrevR2GetValue = vmPrevR2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.getPrevR4()
                        vmPrevR4 = vm.getPrevR4();
                    }
                    updateLiveDataRegistration(10, vmPrevR4);


                    if (vmPrevR4 != null) {
                        // read vm.getPrevR4().getValue()
                        vmPrevR4GetValue = vmPrevR4.getValue();
                    }
            }
            // These four are plain method results, not LiveData. They are reread only when vm is
            // replaced or everything is invalidated, so later changes in what they return do not
            // reach the views until then.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (vm != null) {
                        // read vm.showTwoTariff()
                        vmShowTwoTariff = vm.showTwoTariff();
                        // read vm.getIsInitial()
                        vmIsInitial = vm.getIsInitial();
                        // read vm.showThreeTariff()
                        vmShowThreeTariff = vm.showThreeTariff();
                        // read vm.showFourthTariff()
                        vmShowFourthTariff = vm.showFourthTariff();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnFlashLight.setOnClickListener(mCallback20);
            this.btnOk.setOnClickListener(mCallback19);
            // The three null callbacks leave only the inverse listener, which the adapter calls
            // after each text change to push the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etT1,null
            ,null
            ,null
            ,etT1TextListener);
            TextViewBindingAdapter.setTextWatcher(this.etT2,null
            ,null
            ,null
            ,etT2TextListener);
            TextViewBindingAdapter.setTextWatcher(this.etT3,null
            ,null
            ,null
            ,etT3TextListener);
            TextViewBindingAdapter.setTextWatcher(this.etT4,null
            ,null
            ,null
            ,etT4TextListener);
        }
        // Value and hint are refreshed separately. The value follows vm.getR1() (bit 0x40) and the
        // hint follows vm.getPrevR1() (bit 0x8), so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x1840L) != 0) {

            EditTextBinders.setReadingValue(this.etT1, vmR1GetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            EditTextBinders.setReadingHint(this.etT1, vmPrevR1GetValue);
        }
        // Only rows 2 to 4 depend on the tariff count: each etT/tvR pair shares one flag. etT1 and
        // tvR1 are never hidden here. isInitial is handed to the included date layout.
        if ((dirtyFlags & 0x1800L) != 0) {

            CommonBinding.setVisibility(this.etT2, vmShowTwoTariff);
            CommonBinding.setVisibility(this.etT3, vmShowThreeTariff);
            CommonBinding.setVisibility(this.etT4, vmShowFourthTariff);
            this.readingDate.setIsInitial(vmIsInitial);
            CommonBinding.setVisibility(this.tvR2, vmShowTwoTariff);
            CommonBinding.setVisibility(this.tvR3, vmShowThreeTariff);
            CommonBinding.setVisibility(this.tvR4, vmShowFourthTariff);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            EditTextBinders.setReadingHint(this.etT2, vmPrevR2GetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            EditTextBinders.setReadingValue(this.etT2, vmR2GetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            EditTextBinders.setReadingHint(this.etT3, vmPrevR3GetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            EditTextBinders.setReadingValue(this.etT3, vmR3GetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            EditTextBinders.setReadingHint(this.etT4, vmPrevR4GetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            EditTextBinders.setReadingValue(this.etT4, vmR4GetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Only sets the variable on readingDate; its views change when executeBindingsOn runs
            // at the end.
            this.readingDate.setDate(vmDateGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // vmErrorGetValue may be null, when vm, the LiveData or its value is null, and
            // setError receives it as is.
            TextViewBinders.setError(this.tvError, vmErrorGetValue);
        }
        // Runs the included binding's pending pass right away, after its date and isInitial were
        // set above, so both show in the same pass as this layout.
        executeBindingsOn(readingDate);
    }
    /**
     * Source id 2 (btnOk) calls vm.save() and id 1 (btnFlashLight) calls vm.toggleLights(). With a
     * null vm the click does nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        ru.valrivik.hcs.ui.dialogs.EditReadingViewModel vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.save();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleLights();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
