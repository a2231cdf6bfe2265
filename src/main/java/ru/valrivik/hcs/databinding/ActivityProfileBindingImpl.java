/*
 * Keeps the profile screen in step with a ProfileViewModel and a ProfileActivity. Three
 * ObservableField<String> members of the model are observed as local fields, so a change to one of
 * them sets only its own dirty bit and rebinds only its own text row. setModel, setView and
 * invalidateAll set wider bits. executeBindings snapshots and clears the flags under the lock,
 * reads values only for the masks that matched, then writes the views in a second pass, and
 * attaches the five click listeners only on a full rebind.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.activities.ProfileActivity;
import ru.valrivik.hcs.infrastructure.binders.CommonBinding;
import ru.valrivik.hcs.viewmodels.ProfileViewModel;

/**
 * Shows model.userName, countryName and cityName and the view's build version; the send-log row
 * is visible only while view.oldLogExists(). The rows' clicks go to the view, told apart by source
 * ids 1 to 5.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All eight slots are found by tag: 0 is the root, 1 to 7 the rows.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7; slot 6 becomes tvLogout in the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 model.userName, 1 model.countryName, 2 model.cityName.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 7 shows the build version. Slot 4 has no value binding, only a click listener.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        mCallback56 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        mCallback57 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        mCallback58 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 4);
        mCallback59 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 5);
        // Starts with a full rebind so every row is filled and the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask below and is the only flag that attaches the
                // listeners.
                mDirtyFlags = 0x20L;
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
            setModel((ru.valrivik.hcs.viewmodels.ProfileViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.activities.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.viewmodels.ProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x29, 0x2a and 0x2c masks, so a new model causes all three
            // fields to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings for later rather than running it here.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.activities.ProfileActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 mask, which covers the build version and the send-log
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The third argument is the bit for that field: userName 0x1, countryName 0x2,
                // cityName 0x4.
                return onChangeModelField((ObservableField<String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeModelField((ObservableField<String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeModelField((ObservableField<String>) object, fieldId, 0x4L);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the field's value, marks the given bit dirty.
     */
    private boolean onChangeModelField(ObservableField<String> ModelField, int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // Any other property id reported by the field is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The locals start as null or false, which is what a view receives when its source is
        // missing.
        ObservableField<String> modelUserName = null;
        String modelUserNameGet = null;
        ObservableField<String> modelCountryName = null;
        String modelCountryNameGet = null;
        ObservableField<String> modelCityName = null;
        String modelCityNameGet = null;
        String viewBuildVersion = null;
        boolean viewOldLogExists = false;
        ProfileViewModel model = mModel;
        // Both variables are read once, so the whole pass works with one consistent pair even if a
        // setter runs meanwhile.
        ProfileActivity view = mView;

        // 0x29 is model.userName (0x1), model (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    modelUserName = model.userName;
                }
                // Moves observation of slot 0 to the current field, or drops it when model is
                // null, so the old field of a replaced model no longer triggers rebinds.
                updateRegistration(0, modelUserName);
                if (modelUserName != null) {
                    // Example: only userName changes, so dirtyFlags is 0x1. 0x1 & 0x29 is nonzero
                    // while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only this block and the
                    // userName text update run.
                    modelUserNameGet = modelUserName.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    modelCountryName = model.countryName;
                }
                updateRegistration(1, modelCountryName);
                if (modelCountryName != null) {
                    modelCountryNameGet = modelCountryName.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    modelCityName = model.cityName;
                }
                updateRegistration(2, modelCityName);
                if (modelCityName != null) {
                    modelCityNameGet = modelCityName.get();
                }
        }
        // The view's values are read when the view is set; with no view the send-log row is
        // hidden.
        if ((dirtyFlags & 0x30L) != 0) {
                if (view != null) {
                    viewBuildVersion = view.getBuildVersion();
                    viewOldLogExists = view.oldLogExists();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null field or model sets the row's text to null.
            TextViewBindingAdapter.setText(this.mboundView1, modelUserNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelCountryNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelCityNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The send-log row's visibility is recomputed only when the view bit or a full rebind
            // is set. A log file that appears later is not picked up by itself.
            CommonBinding.setVisibility(this.mboundView5, viewOldLogExists);
            TextViewBindingAdapter.setText(this.mboundView7, viewBuildVersion);
        }
        // Listeners are attached on a full rebind only. They read mView when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // mboundView2 to mboundView5 and tvLogout carry source ids 1 to 5 in that order;
            // mboundView1 and mboundView7 get no click handling.
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
            this.tvLogout.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 country, 2 city, 3 change password, 4 send log, 5 tvLogout.
        // localize variables for thread safety
        ProfileActivity view = mView;
        if (view == null) {
            // A click before setView, or after setView(null), does nothing.
            return;
        }
        // A source id outside 1 to 5 falls through without any action.
        switch (sourceId) {
            case 1:
                view.onCountryClick();
                break;
            case 2:
                view.onCityClick();
                break;
            case 3:
                view.onChangePasswordClick();
                break;
            case 4:
                view.sendSyncFile();
                break;
            case 5:
                view.onLogoutClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.countryName
        flag 2 (0x4L): model.cityName
        flag 3 (0x8L): model
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
