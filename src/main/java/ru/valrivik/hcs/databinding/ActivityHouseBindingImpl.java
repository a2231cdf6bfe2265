/*
 * Concrete two-way binding for activity_house that shows the HouseDto held in HouseViewModel.house
 * across four text fields and writes user edits back into it. executeBindings reads
 * model.house.get() and pushes Name, Address, Square and ResidentsCount into fields 1 to 4,
 * converting the numbers through EditTextBinders. One inverse listener per field, attached on the
 * first pass, copies changed text back into the same DTO field when the model, the observable and
 * its value are all non-null. Local field 0 observes the model and local field 1 the house
 * observable; their changes set dirty bits 0 and 1, and bit 2 marks the first pass.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class ActivityHouseBindingImpl extends ActivityHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the included view has an id here; slot 0 is the root and slots 1 to 4 are the text
        // fields, six slots in all.
        sViewsWithIds.put(R.id.include, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fields 1 and 2 carry the name and address as plain strings through the stock text adapter.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Fields 3 and 4 carry the area as a double and the resident count as an int, both converted
     * by EditTextBinders in each direction.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when field 1's text changes, once setTextWatcher has installed it during the
        // first pass; it copies the text into Name.
        @Override
        public void onChange() {
            // Inverse of model.house.Name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model.house.get() != null
            boolean modelHouseNameJavaLangObjectNull = false;
            // model
            ru.valrivik.hcs.viewmodels.HouseViewModel model = mModel;
            // model.house
            androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> modelHouse = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.house != null
            boolean modelHouseJavaLangObjectNull = false;



            // The chain is re-read from mModel on every change; if the model, model.house or its
            // value is null the edit is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelHouse = model.house;

                modelHouseJavaLangObjectNull = (modelHouse) != (null);
                if (modelHouseJavaLangObjectNull) {


                    // get returns the DTO held at this moment, so a later set on the observable
                    // changes which object these listeners write into.
                    ru.valrivik.hcs.dto.HouseDto modelHouseGet = modelHouse.get();

                    modelHouseNameJavaLangObjectNull = (modelHouseGet) != (null);
                    if (modelHouseNameJavaLangObjectNull) {




                        // Assigns the DTO field directly rather than calling set on the
                        // ObservableField, so this write does not notify observers or schedule a
                        // rebind.
                        modelHouseGet.Name = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same chain as the name listener, copying field 2's text into Address.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.house.Address
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.house.get() != null
            boolean modelHouseAddressJavaLangObjectNull = false;
            // model
            ru.valrivik.hcs.viewmodels.HouseViewModel model = mModel;
            // model.house
            androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> modelHouse = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.house != null
            boolean modelHouseJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelHouse = model.house;

                modelHouseJavaLangObjectNull = (modelHouse) != (null);
                if (modelHouseJavaLangObjectNull) {


                    ru.valrivik.hcs.dto.HouseDto modelHouseGet = modelHouse.get();

                    modelHouseAddressJavaLangObjectNull = (modelHouseGet) != (null);
                    if (modelHouseAddressJavaLangObjectNull) {




                        modelHouseGet.Address = callbackArg_0;
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Text is parsed by EditTextBinders.getDoubleFromText before being stored in Square.
        @Override
        public void onChange() {
            // Inverse of model.house.Square
            double callbackArg_0 = ru.valrivik.hcs.infrastructure.binders.EditTextBinders.getDoubleFromText(mboundView3);
            // localize variables for thread safety
            // model.house.get() != null
            boolean modelHouseSquareJavaLangObjectNull = false;
            // model
            ru.valrivik.hcs.viewmodels.HouseViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.house != null
            boolean modelHouseJavaLangObjectNull = false;
            // model.house
            androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> modelHouse = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelHouse = model.house;

                modelHouseJavaLangObjectNull = (modelHouse) != (null);
                if (modelHouseJavaLangObjectNull) {


                    ru.valrivik.hcs.dto.HouseDto modelHouseGet = modelHouse.get();

                    modelHouseSquareJavaLangObjectNull = (modelHouseGet) != (null);
                    if (modelHouseSquareJavaLangObjectNull) {




                        modelHouseGet.Square = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same chain for field 4, with the text parsed as an int into ResidentsCount.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.house.ResidentsCount
            int callbackArg_0 = ru.valrivik.hcs.infrastructure.binders.EditTextBinders.getIntFromText(mboundView4);
            // localize variables for thread safety
            // model.house.get() != null
            boolean modelHouseResidentsCountJavaLangObjectNull = false;
            // model
            ru.valrivik.hcs.viewmodels.HouseViewModel model = mModel;
            // model.house
            androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> modelHouse = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.house != null
            boolean modelHouseJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelHouse = model.house;

                modelHouseJavaLangObjectNull = (modelHouse) != (null);
                if (modelHouseJavaLangObjectNull) {


                    ru.valrivik.hcs.dto.HouseDto modelHouseGet = modelHouse.get();

                    modelHouseResidentsCountJavaLangObjectNull = (modelHouseGet) != (null);
                    if (modelHouseResidentsCountJavaLangObjectNull) {




                        modelHouseGet.ResidentsCount = callbackArg_0;
                    }
                }
            }
        }
    };

    public ActivityHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four text fields and the included view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observables: 0 for the model, 1 for model.house.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the first-pass bit so the next executeBindings both pushes values and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 only; nothing else sets that bit after
                // construction, so watchers are attached once per invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit, including the first-pass bit, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the id of the model variable. Any other id is rejected with false.
        if (BR.model == variableId) {
            setModel((ru.valrivik.hcs.viewmodels.HouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.viewmodels.HouseViewModel Model) {
        // Registers the new model under local field 0 before storing it, so its property changes
        // reach onChangeModel through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 makes executeBindings re-read model.house and move the local field 1
            // registration to it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model property changed, then queues the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the model, 1 for the house
        // observable; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ru.valrivik.hcs.viewmodels.HouseViewModel) object, fieldId);
            case 1 :
                return onChangeModelHouse((androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ru.valrivik.hcs.viewmodels.HouseViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets bit 0 and returns true; any other property id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelHouse(androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> ModelHouse, int fieldId) {
        switch (fieldId) {
            // Only property id 0 counts for the observable, setting bit 1 so its new value is
            // read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelHouseAddress = null;
        java.lang.String modelHouseName = null;
        ru.valrivik.hcs.dto.HouseDto modelHouseGet = null;
        // mModel is read once into a local, so the whole pass uses one model instance.
        ru.valrivik.hcs.viewmodels.HouseViewModel model = mModel;
        double modelHouseSquare = 0;
        androidx.databinding.ObservableField<ru.valrivik.hcs.dto.HouseDto> modelHouse = null;
        int modelHouseResidentsCount = 0;

        // Mask 0x7 covers all three bits: a model change, a house change or the first pass each
        // re-reads every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.house
                    modelHouse = model.house;
                }
                // Re-registering on each pass keeps local field 1 on the current model.house; with
                // a null model it registers null.
                updateRegistration(1, modelHouse);


                if (modelHouse != null) {
                    // read model.house.get()
                    modelHouseGet = modelHouse.get();
                }


                // With a null DTO the locals keep their defaults, so null strings and zeros are
                // pushed to the fields.
                if (modelHouseGet != null) {
                    // read model.house.Address
                    modelHouseAddress = modelHouseGet.Address;
                    // read model.house.Name
                    modelHouseName = modelHouseGet.Name;
                    // read model.house.Square
                    modelHouseSquare = modelHouseGet.Square;
                    // read model.house.ResidentsCount
                    modelHouseResidentsCount = modelHouseGet.ResidentsCount;
                }
        }
        // Same mask as the read block, so all four fields are refreshed together whenever any bit
        // is set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelHouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHouseAddress);
            // The numeric fields go through EditTextBinders instead of the stock text adapter,
            // matching the parsers used by the inverse listeners.
            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindDoubleToText(this.mboundView3, modelHouseSquare);
            ru.valrivik.hcs.infrastructure.binders.EditTextBinders.bindIntToText(this.mboundView4, modelHouseResidentsCount);
        }
        // Watchers are attached only when bit 2 is set, so a model or house change alone refreshes
        // values without reinstalling them.
        if ((dirtyFlags & 0x4L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener, the last
            // argument, is used to copy edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.house
        flag 2 (0x4L): null
    flag mapping end*/
}
