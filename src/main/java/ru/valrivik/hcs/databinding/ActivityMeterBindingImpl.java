/*
 * Binds one meter-editing screen to a MeterViewModel in both directions. Eight LiveData fields of
 * the view model are observed through numbered slots; when one emits, onFieldChange sets its bit
 * in mDirtyFlags, and executeBindings later pushes only the flagged values into the views. Text
 * edits flow the other way through InverseBindingListener fields that write a view's text into the
 * matching LiveData. Clicks, the switch and the tariff spinner reach the view model through three
 * numbered callbacks. setVm and invalidateAll set the two high bits that force the reads of the
 * whole view model and the one-time listener wiring.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.infrastructure.binders.EditTextBinders;
import ru.valrivik.hcs.viewmodels.MeterViewModel;

/**
 * Implements the three callback listener interfaces so that the callback objects built in the
 * constructor can pass their events back here together with a source id.
 */
public class ActivityMeterBindingImpl extends ActivityMeterBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener, ru.valrivik.hcs.generated.callback.OnCheckedChangeListener.Listener, ru.valrivik.hcs.generated.callback.OnSpinnerValueChanged.Listener {

    /**
     * Both static tables are null, so mapBindings gets neither an included-layout table nor an id
     * table when it collects the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text for the first reading: it shows vm.R1 and writes edits back through
     * mboundView11androidTextAttrChanged. mboundView13, 15 and 17 do the same for R2, R3 and R4.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Wrapper around the second reading, shown or hidden from vm.showTwoTariff(). mboundView14 and
     * mboundView16 follow showThreeTariff() and showFourthTariff() in the same way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * Receives vm.getDescription(), an int, through TextViewBinders.bindTextOrHide on each rebind
     * that covers the whole view model.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way bound to vm.NUMBER. mboundView6 is bound the same way to vm.LOCATION, and its
     * wrapper mboundView5 follows vm.showLocation().
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * A click calls vm.setEditFormulaEvent() through mCallback15; the view's visibility follows
     * vm.hasFormula().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback is created once in the constructor, with this binding as listener and a fixed
     * source id: 1 for the click, 2 for the switch and 3 for the spinner. Each is attached to its
     * view only when bit 0x200 is set.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final ru.valrivik.hcs.infrastructure.interfaces.OnSpinnerValueChanged mCallback17;
    /**
     * Inverse listener for autoUm: when the user changes the text, it copies the text string into
     * vm.UM. It reads mVm at the moment it fires, so it keeps working after setVm replaces the
     * view model, without being attached again.
     */
    private InverseBindingListener autoUmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.UM.value
            //         is vm.UM.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoUm);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.UM
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUM = null;
            // vm.UM != null
            boolean vmUMJavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            // The write is skipped when no view model is set or its UM LiveData is null, so typing
            // before setVm changes no model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUM = vm.getUM();

                vmUMJavaLangObjectNull = (vmUM) != (null);
                if (vmUMJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread; text watcher callbacks
                    // arrive there, so postValue is not needed.
                    vmUM.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Parses the edit text into a primitive double through EditTextBinders.getDoubleFromText and
     * stores it in vm.R1, with the same null checks on the view model and the LiveData as the UM
     * listener.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.R1.value
            //         is vm.R1.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = EditTextBinders.getDoubleFromText(mboundView11);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.R1
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmR1 = null;
            // vm.R1 != null
            boolean vmR1JavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmR1 = vm.getR1();

                vmR1JavaLangObjectNull = (vmR1) != (null);
                if (vmR1JavaLangObjectNull) {


                    // The cast boxes the primitive, so a value written on this path is never a
                    // null Double.
                    vmR1.setValue(((java.lang.Double)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the R1 listener, but reads mboundView13 into vm.R2.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.R2.value
            //         is vm.R2.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = EditTextBinders.getDoubleFromText(mboundView13);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.R2
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmR2 = null;
            // vm.R2 != null
            boolean vmR2JavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmR2 = vm.getR2();

                vmR2JavaLangObjectNull = (vmR2) != (null);
                if (vmR2JavaLangObjectNull) {


                    vmR2.setValue(((java.lang.Double)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView15 into vm.R3 as a parsed double.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.R3.value
            //         is vm.R3.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = EditTextBinders.getDoubleFromText(mboundView15);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.R3
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmR3 = null;
            // vm.R3 != null
            boolean vmR3JavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmR3 = vm.getR3();

                vmR3JavaLangObjectNull = (vmR3) != (null);
                if (vmR3JavaLangObjectNull) {


                    vmR3.setValue(((java.lang.Double)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView17 into vm.R4 as a parsed double.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.R4.value
            //         is vm.R4.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = EditTextBinders.getDoubleFromText(mboundView17);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.R4
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmR4 = null;
            // vm.R4 != null
            boolean vmR4JavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmR4 = vm.getR4();

                vmR4JavaLangObjectNull = (vmR4) != (null);
                if (vmR4JavaLangObjectNull) {


                    vmR4.setValue(((java.lang.Double)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into vm.NUMBER as a plain string, with no parsing.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.NUMBER.value
            //         is vm.NUMBER.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.NUMBER
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNUMBER = null;
            // vm.NUMBER != null
            boolean vmNUMBERJavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNUMBER = vm.getNumber();

                vmNUMBERJavaLangObjectNull = (vmNUMBER) != (null);
                if (vmNUMBERJavaLangObjectNull) {


                    vmNUMBER.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into vm.LOCATION as a plain string.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.LOCATION.value
            //         is vm.LOCATION.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.LOCATION
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLOCATION = null;
            // vm.LOCATION != null
            boolean vmLOCATIONJavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLOCATION = vm.getLocation();

                vmLOCATIONJavaLangObjectNull = (vmLOCATION) != (null);
                if (vmLOCATIONJavaLangObjectNull) {


                    vmLOCATION.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies textInputEditText's text into vm.NAME as a plain string.
     */
    private InverseBindingListener textInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.NAME.value
            //         is vm.NAME.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.NAME
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNAME = null;
            // vm.NAME != null
            boolean vmNAMEJavaLangObjectNull = false;
            // vm
            MeterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNAME = vm.getName();

                vmNAMEJavaLangObjectNull = (vmNAME) != (null);
                if (vmNAMEJavaLangObjectNull) {


                    vmNAME.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the layout's views into an array of 18 entries, indices 0 to 17, and hands it to
     * the private constructor, whose casts expect each index to hold a view of the named type.
     */
    public ActivityMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count: one observer slot per watched LiveData, matching slots 0
        // to 7 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Each view's tag is cleared once that view has been taken from the array.
        this.autoUm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spinnerResource.setTag(null);
        this.spinnerTariff.setTag(null);
        this.switchIsDisabled.setTag(null);
        this.textInputEditText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll, so the first executeBindings, which
        // attaches them, never finds them null.
        mCallback16 = new ru.valrivik.hcs.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback17 = new ru.valrivik.hcs.generated.callback.OnSpinnerValueChanged(this, 3);
        // Marks everything for rebinding and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them. Leaving only 0x200 is enough, because
     * every mask in executeBindings includes 0x200 (0x3ff, 0x300, 0x301, 0x304 and the rest).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a change or a setVm call until
     * executeBindings takes and clears the flags.
     */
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
        // BR.vm is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm.
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((ru.valrivik.hcs.viewmodels.MeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and then sets bit 0x100. Every mask except the 0x200 listener block
     * includes that bit, so the next pass rereads every value and re-registers each LiveData slot
     * against the new model's fields.
     */
    @Override
    public void setVm(@Nullable ru.valrivik.hcs.viewmodels.MeterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of BR.vm are notified before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its slot handler. The slot numbers are the ids passed to
     * updateLiveDataRegistration; for example, slot 6 is R1 and sets bit 0x40. An unknown slot
     * returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmR2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmR4((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeVmUM((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmR3((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeVmR1((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for the BR._all field id, which is the id a LiveData change carries. Any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeVmR2(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for R4; the handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeVmR4(androidx.lifecycle.MutableLiveData<java.lang.Double> VmR4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUM(androidx.lifecycle.MutableLiveData<java.lang.String> VmUM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
    /**
     * Bit 0x80, for NUMBER, is the highest LiveData bit; bits 0x100 and 0x200 come only from setVm
     * and invalidateAll.
     */
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it reads the values the dirty bits call for, then
     * it writes them into the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or a LiveData is null: false for every flag, 0 for the
        // description, 0.0 for the readings and null for the texts.
        int vmDescription = 0;
        boolean mboundView12Boolean = false;
        boolean mboundView14Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR2 = null;
        double vmR2Value = 0.0;
        boolean vmHasFormula = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUM = null;
        double vmR4Value = 0.0;
        java.lang.String vmUMGetValue = null;
        double vmR1Value = 0.0;
        boolean mboundView16Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
        ru.valrivik.hcs.viewmodels.MeterViewModel vm = mVm;
        java.lang.String vmLocationGetValue = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR3 = null;
        boolean vmShowThreeTariff = false;
        boolean vmShowFourthTariff = false;
        java.lang.String vmNumberGetValue = null;
        boolean mboundView5Boolean = false;
        double vmR3Value = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmR1 = null;
        boolean vmDisabled = false;
        boolean vmShowTwoTariff = false;
        boolean mboundView8Boolean = false;
        boolean spinnerResourceBoolean = false;

        // 0x3ff covers all ten bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // These plain getters are not LiveData, so they are reread only when the view
                // model changes (0x100) or on a full rebind (0x200), never when a single LiveData
                // emits.
                if ((dirtyFlags & 0x300L) != 0) {

                        // With no view model, every value here keeps its default.
                        if (vm != null) {
                            // read vm.description
                            vmDescription = vm.getDescription();
                            // read vm.hasFormula
                            vmHasFormula = vm.hasFormula();
                            // read vm.showResourceSelect
                            spinnerResourceBoolean = vm.showResourceSelect();
                            // read vm.disabled
                            vmDisabled = vm.getDisabled();
                            // read vm.showTwoTariff
                            vmShowTwoTariff = vm.showTwoTariff();
                            // read vm.showThreeTariff
                            vmShowThreeTariff = vm.showThreeTariff();
                            // read vm.showFourthTariff
                            vmShowFourthTariff = vm.showFourthTariff();
                            // read vm.showLocation
                            mboundView5Boolean = vm.showLocation();
                        }


                        // Copies the flags into the per-view names that the write phase uses.
                        mboundView12Boolean = vmShowTwoTariff;
                        mboundView14Boolean = vmShowThreeTariff;
                        mboundView16Boolean = vmShowFourthTariff;
                        mboundView8Boolean = vmHasFormula;
                }
                // Each LiveData block runs on its own bit or on 0x100 or 0x200. Example: R2 emits,
                // onChangeVmR2 sets 0x1, and 0x1 & 0x301 is non-zero, so only this block and the
                // mboundView13 write below run.
                if ((dirtyFlags & 0x301L) != 0) {


                        // read vm.R2
                        vmR2 = null;
                        if (vm != null) {
                            // read vm.R2
                            vmR2 = vm.getR2();
                        }

                        // Re-registers slot 0 on the current R2 object, moving the observer if
                        // setVm brought a different LiveData. safeUnbox then turns a null value
                        // into 0.0 before it is passed to bindDoubleToText.
                        updateLiveDataRegistration(0, vmR2);


                        // read vm.R2.getValue()
                        vmR2Value = androidx.databinding.ViewDataBinding.safeUnbox(vmR2 != null ? vmR2.getValue() : null);
                }
                if ((dirtyFlags & 0x302L) != 0) {


                        // read vm.R4
                        vmR4 = null;
                        if (vm != null) {
                            // read vm.R4
                            vmR4 = vm.getR4();
                        }

                        updateLiveDataRegistration(1, vmR4);


                        // read vm.R4.getValue()
                        vmR4Value = androidx.databinding.ViewDataBinding.safeUnbox(vmR4 != null ? vmR4.getValue() : null);
                }
                // String values are not unboxed, so a null UM value reaches setText as null.
                if ((dirtyFlags & 0x304L) != 0) {


                        // read vm.UM
                        vmUM = null;
                        if (vm != null) {
                            // read vm.UM
                            vmUM = vm.getUM();
                        }

                        updateLiveDataRegistration(2, vmUM);


                        // read vm.UM.getValue()
                        vmUMGetValue = vmUM != null ? vmUM.getValue() : null;
                }
                // Checking R1 (0x40) before LOCATION (0x8) does no harm, because each block reads
                // only its own LiveData.
                if ((dirtyFlags & 0x340L) != 0) {


                        // read vm.R1
                        vmR1 = null;
                        if (vm != null) {
                            // read vm.R1
                            vmR1 = vm.getR1();
                        }

                        updateLiveDataRegistration(6, vmR1);


                        // read vm.R1.getValue()
                        vmR1Value = androidx.databinding.ViewDataBinding.safeUnbox(vmR1 != null ? vmR1.getValue() : null);
                }
                if ((dirtyFlags & 0x308L) != 0) {


                        // read vm.LOCATION
                        vmLocation = null;
                        if (vm != null) {
                            // read vm.LOCATION
                            vmLocation = vm.getLocation();
                        }

                        updateLiveDataRegistration(3, vmLocation);


                        // read vm.LOCATION.getValue()
                        vmLocationGetValue = vmLocation != null ? vmLocation.getValue() : null;
                }
                if ((dirtyFlags & 0x310L) != 0) {


                        // read vm.NAME
                        vmName = null;
                        if (vm != null) {
                            // read vm.NAME
                            vmName = vm.getName();
                        }

                        updateLiveDataRegistration(4, vmName);


                        // read vm.NAME.getValue()
                        vmNameGetValue = vmName != null ? vmName.getValue() : null;
                }
                if ((dirtyFlags & 0x320L) != 0) {


                        // read vm.R3
                        vmR3 = null;
                        if (vm != null) {
                            // read vm.R3
                            vmR3 = vm.getR3();
                        }

                        updateLiveDataRegistration(5, vmR3);


                        // read vm.R3.getValue()
                        vmR3Value = androidx.databinding.ViewDataBinding.safeUnbox(vmR3 != null ? vmR3.getValue() : null);
                }
                // Slot 7, bit 0x80: re-registers NUMBER and reads its string.
                if ((dirtyFlags & 0x380L) != 0) {


                        // read vm.NUMBER
                        vmNumber = null;
                        if (vm != null) {
                            // read vm.NUMBER
                            vmNumber = vm.getNumber();
                        }

                        updateLiveDataRegistration(7, vmNumber);


                        // read vm.NUMBER.getValue()
                        vmNumberGetValue = vmNumber != null ? vmNumber.getValue() : null;
                }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That
        // ends the loop that starts when the inverse listener writes the user's edit back into UM,
        // which sets 0x4 again.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoUm, vmUMGetValue);
        }
        // Wiring happens only on a full rebind. setVm alone does not reattach the listeners, and
        // none needs it, because each one reads mVm when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoUm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoUmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // A click on mboundView8 reaches _internalCallbackOnClick through mCallback15.
            this.mboundView8.setOnClickListener(mCallback15);
            // Selections on spinnerTariff reach _internalCallbackOnChanged through mCallback17.
            ru.valrivik.hcs.infrastructure.binders.SpinnerBinders.setOnItemSelectedChanged(this.spinnerTariff, mCallback17);
            // Passing a null InverseBindingListener means the switch's checked state reaches the
            // view model only through mCallback16, not through a two-way write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIsDisabled, mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextandroidTextAttrChanged);
        }
        // Writes R1 into mboundView11 when R1 emits or the view model changes.
        if ((dirtyFlags & 0x340L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindDoubleToText(this.mboundView11, vmR1Value);
        }
        // Applied only on 0x100 or 0x200, the same bits under which these values were read.
        if ((dirtyFlags & 0x300L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView12, mboundView12Boolean);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView14, mboundView14Boolean);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView16, mboundView16Boolean);
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.bindTextOrHide(this.mboundView2, vmDescription);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView5, mboundView5Boolean);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView8, mboundView8Boolean);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.spinnerResource, spinnerResourceBoolean);
            // The switch listener is attached earlier in the same pass, so if vm.getDisabled()
            // differs from the switch, setChecked changes it and mCallback16 passes the new state
            // to vm.setMeterDisabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIsDisabled, vmDisabled);
        }
        // Writes R2 into mboundView13 on bit 0x1 or on a change of the whole view model.
        if ((dirtyFlags & 0x301L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindDoubleToText(this.mboundView13, vmR2Value);
        }
        // Writes R3 into mboundView15 on bit 0x20.
        if ((dirtyFlags & 0x320L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindDoubleToText(this.mboundView15, vmR3Value);
        }
        // Writes R4 into mboundView17 on bit 0x2.
        if ((dirtyFlags & 0x302L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindDoubleToText(this.mboundView17, vmR4Value);
        }
        // NUMBER and LOCATION use plain setText, with no number formatting.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNumberGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLocationGetValue);
        }
        // Writes NAME into textInputEditText on bit 0x10.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, vmNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.valrivik.hcs.viewmodels.MeterViewModel vm = mVm;



        // sourceId is not checked because mCallback15 is the only click callback; with no view
        // model set, the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.setEditFormulaEvent();
        }
        return;
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0,
        boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.valrivik.hcs.viewmodels.MeterViewModel vm = mVm;



        // With no view model set, the switch change is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Passes the switch's new checked state straight through.
            vm.setMeterDisabled(callbackArg_1);
        }
        return;
    }
    @Override
    public final void _internalCallbackOnChanged(int sourceId , int position, java.lang.Object item) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.valrivik.hcs.viewmodels.MeterViewModel vm = mVm;



        // With no view model set, the spinner selection is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Turns the zero-based spinner position into a one-based tariff: position 0 gives
            // setMeterTariff(1), and position 2 gives setMeterTariff(3).
            vm.setMeterTariff((position + 1));
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.R2
        flag 1 (0x2L): vm.R4
        flag 2 (0x4L): vm.UM
        flag 3 (0x8L): vm.LOCATION
        flag 4 (0x10L): vm.NAME
        flag 5 (0x20L): vm.R3
        flag 6 (0x40L): vm.R1
        flag 7 (0x80L): vm.NUMBER
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag mapping end*/
}
