/*
 * Binds the left drawer layout to a MainViewModel and a MainActivity. The model's fields control
 * whether the sync panel, the last-sync text and mboundView5 are shown, the user name goes to the
 * included nav header, and four click listeners forward to activity methods. Setters and change
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Listener slot 0
 * watches the model, slots 1 and 2 watch its lastSyncMessage and needSync fields, and slot 3
 * belongs to the included header binding.
 */
package ru.valrivik.hcs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;

/**
 * Implements OnClickListener.Listener so that each listener object can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ContentLeftDrawerBindingImpl extends ContentLeftDrawerBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; the ConstraintLayout in slot 1 hosts an include of nav_header,
        // and the include's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"nav_header"},
            new int[] {8},
            new int[] {ru.valrivik.hcs.R.layout.nav_header});
        // Views that have ids but no binding expressions are mapped to slots 9 to 12, so the base
        // class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.ivDoubleDown, 9);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvSwipeDownForSync, 10);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.rvNavHouses, 11);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.layoutBottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback36 is
     * 1, mCallback37 is 2, mCallback38 is 3 and mCallback39 is 4.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Dirty bits are 0x1 model, 0x2 lastSyncMessage, 0x4 needSync, 0x8 header, 0x10 view, 0x20
     * user, 0x40 isPremium and 0x80 full invalidation; bits from 0x100 up are set only on the
     * local copy in executeBindings. Starting at all ones keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    public ContentLeftDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentLeftDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are declared (model, lastSyncMessage, needSync, header); the
        // views come from the slots filled by mapBindings, with slot 0 being the root
        // SwipeRefreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (ru.valrivik.hcs.databinding.NavHeaderBinding) bindings[8]
            );
        // Tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.layoutSync.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeForSync.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSetup.setTag(null);
        this.tvSupport.setTag(null);
        // Ties the included header binding to this one so that its rebinds run through this
        // binding.
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // listeners
        mCallback39 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 4);
        mCallback37 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        mCallback38 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        mCallback36 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // Leaves 0x80 set so that the first executeBindings applies every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full invalidation rebinds
                // all views and reattaches the listeners; the header is invalidated too so that
                // its own bindings rerun.
                mDirtyFlags = 0x80L;
        }
        userHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The header's pending state counts as well, because executeBindings runs it through
            // executeBindingsOn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model and BR.view are the ids that setModel and setView notify with. Any other id returns false.
        if (BR.model == variableId) {
            setModel((ru.valrivik.hcs.viewmodels.MainViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.viewmodels.MainViewModel Model) {
        // Moves listener slot 0 to the new model so that its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every model mask, so a new model rereads isPremium, lastSyncMessage,
            // needSync and user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.ui.MainActivity View) {
        // The activity is not registered for changes; the click handlers read mView when clicked,
        // so 0x10 only refreshes the header's view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included header observes with the same lifecycle.
        userHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration. A true result tells
        // ViewDataBinding that a rebind is needed; unknown slots and properties return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ru.valrivik.hcs.viewmodels.MainViewModel) object, fieldId);
            case 1 :
                return onChangeModelLastSyncMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNeedSync((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserHeader((ru.valrivik.hcs.databinding.NavHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to dirty bits; BR._all means the whole model changed. BR.needSync and
     * BR.lastSyncMessage set the same bits as a needSync or lastSyncMessage value change.
     */
    private boolean onChangeModel(ru.valrivik.hcs.viewmodels.MainViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.needSync) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastSyncMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            // A user change only needs the header's login name rebound, which is covered by mask
            // 0xa1.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.isPremium) {
            // An isPremium change only affects the visibility of mboundView5, which is covered by
            // mask 0xc1.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastSyncMessage(androidx.databinding.ObservableField<java.lang.String> ModelLastSyncMessage, int fieldId) {
        // A change in the observed ObservableField<String> marks both the last-sync text and its
        // visibility dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedSync(androidx.databinding.ObservableBoolean ModelNeedSync, int fieldId) {
        // A needSync toggle marks the sync panel's visibility dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHeader(ru.valrivik.hcs.databinding.NavHeaderBinding UserHeader, int fieldId) {
        // Marks the header dirty; the header applies its own bindings through executeBindingsOn at
        // the end of executeBindings.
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUser = null;
        boolean isPremium = false;
        ObservableField<java.lang.String> modelLastSyncMessageField = null;
        java.lang.String modelLastSyncMessage = null;
        boolean modelLastSyncMessageEmpty = false;
        int modelLastSyncMessageEmptyViewGONEViewVISIBLE = 0;
        // Copies the fields into locals once, so the whole pass works on one model and one view
        // even if the setters run meanwhile.
        ru.valrivik.hcs.viewmodels.MainViewModel model = mModel;
        ru.valrivik.hcs.ui.MainActivity view = mView;
        ObservableBoolean modelNeedSyncField = null;
        int modelNeedSyncViewVISIBLEViewGONE = 0;
        boolean modelNeedSync = false;
        int modelIsPremiumViewGONEViewVISIBLE = 0;

        // 0xe7 joins every bit that requires reading the model. For example, after setView alone
        // dirtyFlags is 0x10; 0x10 & 0xe7 is 0, so no model field is read and only the 0x90 header
        // update runs.
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc1 covers a full invalidation, a new model or an isPremium change.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // A null model leaves isPremium false, which makes mboundView5 visible.
                        if (model != null) {
                            // read model.isPremium
                            isPremium = model.isPremium;
                        }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isPremium) {
                            // The branch bits are recorded only in the local copy; mDirtyFlags is
                            // not touched.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // isPremium true gives GONE for mboundView5, and false gives VISIBLE.
                        modelIsPremiumViewGONEViewVISIBLE = ((isPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x83 covers a full invalidation, a new model or a change in the lastSyncMessage
            // value.
            if ((dirtyFlags & 0x83L) != 0) {

                        if (model != null) {
                            // read model.lastSyncMessage
                            modelLastSyncMessageField = model.lastSyncMessage;
                        }
                        // Re-registers slot 1 on whichever field object the model holds now, so a
                        // replaced field is followed; with a null model the field stays null.
                        updateRegistration(1, modelLastSyncMessageField);
                        if (modelLastSyncMessageField != null) {
                            modelLastSyncMessage = modelLastSyncMessageField.get();
                        }
                        // TextUtils.isEmpty is true for null and for "", so a null model, a null
                        // field or an empty message hides mboundView3.
                        modelLastSyncMessageEmpty = TextUtils.isEmpty(modelLastSyncMessage);
                if((dirtyFlags & 0x83L) != 0) {
                    if(modelLastSyncMessageEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        modelLastSyncMessageEmptyViewGONEViewVISIBLE = modelLastSyncMessageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x85 covers a full invalidation, a new model or a needSync change; slot 2 follows
            // the current ObservableBoolean in the same way that slot 1 follows the text field.
            if ((dirtyFlags & 0x85L) != 0) {

                        if (model != null) {
                            // read model.needSync
                            modelNeedSyncField = model.needSync;
                        }
                        updateRegistration(2, modelNeedSyncField);
                        if (modelNeedSyncField != null) {
                            modelNeedSync = modelNeedSyncField.get();
                        }
                if((dirtyFlags & 0x85L) != 0) {
                    if(modelNeedSync) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read model.needSync ? View.VISIBLE : View.GONE
                        modelNeedSyncViewVISIBLEViewGONE = modelNeedSync ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xa1 covers a full invalidation, a new model or a user change. user is a plain field
            // read without registration, so its updates arrive only through the model's BR.user
            // notification.
            if ((dirtyFlags & 0xa1L) != 0) {

                        if (model != null) {
                            // read model.user
                            modelUser = model.user;
                        }
            }
        }

        if ((dirtyFlags & 0xa1L) != 0) {

            this.userHeader.setLoginName(modelUser);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // 0x90 covers a full invalidation or a new view; the header receives the same
            // MainActivity.
            this.userHeader.setView(view);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.layoutSync.setVisibility(modelNeedSyncViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLastSyncMessage);
            this.mboundView3.setVisibility(modelLastSyncMessageEmptyViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation; because they look up mView when
        // clicked, a later setView needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback37);
            this.tvHelp.setOnClickListener(mCallback38);
            this.tvSetup.setOnClickListener(mCallback36);
            this.tvSupport.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setVisibility(modelIsPremiumViewGONEViewVISIBLE);
        }
        // Runs the included header's pending bindings after this binding's, within the same pass.
        executeBindingsOn(userHeader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (tvSetup) calls onEditHousesClick, 2 (mboundView5) calls showBuyActivity, 3
        // (tvHelp) calls showHelp and 4 (tvSupport) calls writeToSupport; while mView is null a
        // click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.valrivik.hcs.ui.MainActivity view = mView;
                if (view != null) {
                    view.onEditHousesClick();
                }
                break;
            }
            case 2: {
                ru.valrivik.hcs.ui.MainActivity view = mView;
                if (view != null) {
                    view.showBuyActivity();
                }
                break;
            }
            case 3: {
                ru.valrivik.hcs.ui.MainActivity view = mView;
                if (view != null) {
                    view.showHelp();
                }
                break;
            }
            case 4: {
                ru.valrivik.hcs.ui.MainActivity view = mView;
                if (view != null) {
                    view.writeToSupport();
                }
                break;
            }
        }
    }
}
