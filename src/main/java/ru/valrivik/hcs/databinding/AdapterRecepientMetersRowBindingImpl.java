/*
 * Keeps a recipient meter row in step with a RecepientMeterViewModel in both directions. setModel
 * and changes to the model's isSelected ObservableBoolean raise bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The check box is two-way: ticking it runs checkBoxandroidCheckedAttrChanged,
 * which writes the new state into model.isSelected, and that change comes back through
 * onFieldChange into the next pass. Bit 0x1 means isSelected fired, 0x2 means a new model and 0x4
 * means a full invalidation.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.infrastructure.binders.ImageViewBinders;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;
import ru.valrivik.hcs.viewmodels.RecepientMeterViewModel;

public class AdapterRecepientMetersRowBindingImpl extends AdapterRecepientMetersRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The chevron has no binding expression, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.ivChevron, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isSelected.get()
            //         is model.isSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            RecepientMeterViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.isSelected != null
            boolean modelIsSelectedJavaLangObjectNull = false;
            ObservableBoolean modelIsSelected = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIsSelected = model.isSelected;

                modelIsSelectedJavaLangObjectNull = (modelIsSelected) != (null);
                if (modelIsSelectedJavaLangObjectNull) {

                    modelIsSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public AdapterRecepientMetersRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the RelativeLayout root, 1 to 4 are the tagged icon, name, template and
        // check box, and 5 is the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterRecepientMetersRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which model.isSelected uses at index 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeterName.setTag(null);
        this.tvTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes every mask tested in executeBindings (0x7, 0x6 and 0x4), so an
                // invalidation rebinds all views and installs the check box listener.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RecepientMeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecepientMeterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in so that a pending isSelected bit is not lost. notifyPropertyChanged then
            // tells the binding's own observers before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot updateRegistration gives to model.isSelected; any other
                // index falls through to false.
                return onChangeModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(ObservableBoolean ModelIsSelected, int fieldId) {
        // An ObservableBoolean reports its change as BR._all, so this branch catches each set that
        // alters the value.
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
        int modelSelectedViewVisibleGoneInt = 0;
        RecepientMeterDto modelRecepientMeterDto = null;
        String modelName = null;
        int modelSelectedGetViewVisibleGone = 0;
        boolean modelIsSelectedGet = false;
        RecepientMeterViewModel model = mModel;
        ObservableBoolean modelIsSelected = null;
        int modelResId = 0;

        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // Name, icon resource and template DTO are read only for a new model or an
                        // invalidation (0x6). A bare isSelected change (0x1) leaves them at their
                        // defaults, and they are not applied on that pass either.
                        if (model != null) {
                            // read model.recepientMeterDto
                            modelRecepientMeterDto = model.recepientMeterDto;
                            // read model.name
                            modelName = model.name;
                            // read model.resId
                            modelResId = model.resId;
                        }
                }
                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                }
                // Moves the listener to the current model's isSelected and drops the old model's
                // field. A null model unregisters, so the old field no longer triggers rebinds.
                updateRegistration(0, modelIsSelected);

                if (modelIsSelected != null) {
                    // read model.isSelected.get()
                    modelIsSelectedGet = modelIsSelected.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelIsSelectedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read model.isSelected.get() ? View.VISIBLE : View.GONE
            modelSelectedViewVisibleGoneInt = ((modelIsSelectedGet) ? (View.VISIBLE) : (View.GONE));
            modelSelectedGetViewVisibleGone = modelSelectedViewVisibleGoneInt;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsSelectedGet);
                this.tvTemplate.setVisibility(modelSelectedGetViewVisibleGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on invalidation (0x4), which the constructor
            // triggers, so it stays in place across model swaps.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model these receive 0, null and null.
            ImageViewBinders.setImageResource(this.ivIcon, modelResId);
            TextViewBindingAdapter.setText(this.tvMeterName, modelName);
            TextViewBinders.bindTemplateLabel(this.tvTemplate, modelRecepientMeterDto);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelected
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isSelected.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isSelected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
