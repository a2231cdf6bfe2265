/*
 * Connects one organization record and its hosting fragment to a scroll view of text fields.
 * setModel and setView store their value, set a dirty bit and request a rebind, and
 * executeBindings later copies the record's strings into the text views. A 64-bit mask held under
 * the object's lock records what changed: 0x1 for the model, 0x2 for the fragment, and 0x4 for the
 * full refresh that the constructor starts. The site, phone and e-mail fields share click
 * listeners that route into _internalCallbackOnClick, which asks the fragment to show its premium
 * offer whichever field was tapped.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;

public class FragmentHomeManagementOrganizationBindingImpl extends FragmentHomeManagementOrganizationBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings finds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id go into binding slots 10 to 16, and mapBindings uses this table to
        // place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvEmployee, 10);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.tvFactAddress, 11);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textView23, 12);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textView25, 13);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textView28, 14);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textView30, 15);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.textView32, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These listeners carry the source ids 1 to 3 that _internalCallbackOnClick receives; they are
     * built once in the constructor and attached only on a full refresh.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeManagementOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, and slot 0 holds the root scroll
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeManagementOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle; the
        // array slots are passed in the order of the base constructor's text view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView33.setTag(null);
        this.tvEmployeeValue.setTag(null);
        this.tvFactAddressValue.setTag(null);
        this.tvInnValue.setTag(null);
        this.tvOgrnValue.setTag(null);
        // setRootTag makes the root view point back at this binding, while the other bound views
        // keep no tag.
        setRootTag(root);
        // listeners
        mCallback21 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        mCallback20 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        // Sets the 0x4 bit, so the first executeBindings fills every text and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending model or fragment bits are dropped; this
                // loses nothing, because 0x4 passes both later tests in executeBindings (0x4 & 0x5
                // is nonzero).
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
        // Returns false for any variable id other than model and view, telling the caller that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setModel((ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit; with 0x4 it forms the 0x5 mask that executeBindings tests before
            // rewriting the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setView(@Nullable ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment View) {
        this.mView = View;
        synchronized(this) {
            // No branch in executeBindings tests this bit on its own: a new fragment changes no
            // view, and the click handler reads mView only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs during binding
            // sets fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmployee = null;
        java.lang.String modelWorkTime = null;
        java.lang.String modelPhone = null;
        java.lang.String modelActualAddress = null;
        // The fields are read once into locals, so the whole pass uses one model and one fragment
        // even if a setter runs meanwhile.
        ru.valrivik.hcs.services.reformagkh.IWebApi.ResponseOrganization model = mModel;
        ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment view = mView;
        java.lang.String modelInn = null;
        java.lang.String modelOgrn = null;
        java.lang.String modelEmail = null;
        java.lang.String modelSite = null;
        java.lang.String modelNameShort = null;

        // Runs for a new model or a full refresh: dirtyFlags 0x4 gives 0x4 & 0x5 = 0x4, which is
        // nonzero, while dirtyFlags 0x2 gives 0, so a change to the fragment alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null, and null is what each text view is
                // given.
                if (model != null) {
                    // read model.phone
                    modelPhone = model.phone;
                    // read model.workTime
                    modelWorkTime = model.workTime;
                    // read model.ogrn
                    modelOgrn = model.ogrn;
                    // read model.email
                    modelEmail = model.email;
                    // read model.inn
                    modelInn = model.inn;
                    // read model.nameShort
                    modelNameShort = model.nameShort;
                    // read model.actualAddress
                    modelActualAddress = model.actualAddress;
                    // read model.site
                    modelSite = model.site;
                    // read model.employee
                    modelEmployee = model.employee;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, modelNameShort);
            // Site, phone and e-mail go through the project's premiumField binder instead of plain
            // setText; these are also the three clickable fields.
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.premiumField(this.textView24, modelSite);
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.premiumField(this.textView26, modelPhone);
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.premiumField(this.textView27, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, modelWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeValue, modelEmployee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactAddressValue, modelActualAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnValue, modelInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOgrnValue, modelOgrn);
        }
        // Listeners attach only on a full refresh; they are final and never replaced, so later
        // model updates need not touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            // textView24 gets source id 1, textView26 id 2 and textView27 id 3.
            this.textView24.setOnClickListener(mCallback20);
            this.textView26.setOnClickListener(mCallback21);
            this.textView27.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the site, phone and e-mail fields (ids 1 to 3) react to clicks
        if (sourceId < 1 || sourceId > 3) {
            // Any other source id does nothing.
            return;
        }
        // view
        ru.valrivik.hcs.ui.house.HomeManagementOrganizationFragment view = mView;
        // The fragment is read when the click arrives; if none has been set, the click is ignored.
        boolean viewJavaLangObjectNull = false;


        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.showBuyPremium();
        }
    }
}
