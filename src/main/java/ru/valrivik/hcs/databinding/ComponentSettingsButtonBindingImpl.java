/*
 * Binds a settings-button layout to a ButtonViewModel, showing the model's caption in one TextView
 * and its value in another. setModel stores the model and watches it as local field 0.
 * executeBindings then reads model.value and model.caption, watches those ObservableFields as
 * local fields 1 and 2, and pushes their current strings into the views. Changes come back through
 * onFieldChange, which sets a bit in mDirtyFlags. Every setter and handler shares those flags, and
 * they are read and cleared under the object's lock before the views are updated.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class ComponentSettingsButtonBindingImpl extends ComponentSettingsButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageView11 is found by its id, into slot 3 of the four-slot bindings array; slots
        // 0 to 2 hold the root and the two bound TextViews.
        sViewsWithIds.put(R.id.imageView11, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ComponentSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: the model (0), model.value (1) and
        // model.caption (2), the same slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here gives the views their first values even before setModel is
        // called; with no model, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it in, but 0x8 lies in both masks used by
                // executeBindings (0xb and 0xd), so both TextViews are refreshed.
                mDirtyFlags = 0x8L;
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
        // BR.model is the model's variable id. setModel passes the same id to notifyPropertyChanged.
        if (BR.model == variableId) {
            setModel((ru.valrivik.hcs.infrastructure.components.SettingsButton.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.infrastructure.components.SettingsButton.ButtonViewModel Model) {
        // The model is registered under local field 0, so its property changes are routed to
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ru.valrivik.hcs.infrastructure.components.SettingsButton.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ru.valrivik.hcs.infrastructure.components.SettingsButton.ButtonViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(androidx.databinding.ObservableField<java.lang.String> ModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaption(androidx.databinding.ObservableField<java.lang.String> ModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // view updates sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValueGet = null;
        ru.valrivik.hcs.infrastructure.components.SettingsButton.ButtonViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelValue = null;
        java.lang.String modelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCaption = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers model, model.value and the invalidate bit. After setModel (0x1), both
            // this branch and the 0xd branch run; a change to model.value alone (0x2) runs only
            // this one.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.value
                    modelValue = model.value;
                }
                // Field 1 is re-registered with the field just read, even when it is null, so the
                // listener follows whatever field the current model holds.
                updateRegistration(1, modelValue);
                if (modelValue != null) {
                    modelValueGet = modelValue.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.caption
                    modelCaption = model.caption;
                }
                updateRegistration(2, modelCaption);
                if (modelCaption != null) {
                    modelCaptionGet = modelCaption.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCaptionGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.value
        flag 2 (0x4L): model.caption
        flag 3 (0x8L): null
    flag mapping end*/
}
