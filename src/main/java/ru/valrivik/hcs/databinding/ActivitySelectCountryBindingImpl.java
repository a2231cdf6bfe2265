/*
 * Connects a country-picker layout to a SelectCountryViewModel and a SelectCountryActivity. Each
 * setter stores its object, sets one dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock. It rebuilds the RecyclerView adapter whenever any bit is
 * set, and it attaches the two click listeners only after a full invalidation. Clicks come back
 * through _internalCallbackOnClick, which reads the current view when the click happens, so the
 * buttons follow a later setView without being attached again.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.activities.SelectCountryActivity;
import ru.valrivik.hcs.data.models.Country;
import ru.valrivik.hcs.infrastructure.binders.BindingRecyclerViewAdapter;
import ru.valrivik.hcs.viewmodels.SelectCountryViewModel;

/**
 * Shows model.countries in rvCountries with view.itemViewBinder() rows and
 * view.mCoutryClickHandler clicks; the list filters by country name. The two buttons call
 * view.showPopularCountries() and view.showAllCountries(), told apart by source ids 1 and 2.
 */
public class ActivitySelectCountryBindingImpl extends ActivitySelectCountryBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged buttons, slots 3 and 4 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.rvCountries, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public ActivitySelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root in slot 0 plus the four child views, and the private
        // constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the binding markers on these views, so they keep no leftover
        // tag values.
        this.btnAll.setTag(null);
        this.btnPopular.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback60 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // Each callback carries its source id back to _internalCallbackOnClick: 1 for mCallback60
        // and 2 for mCallback61.
        mCallback61 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so the starting all-ones mask becomes 0x4, and
        // the first pass both builds the adapter and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit the listener branch checks, and it also falls inside the 0x7
                // adapter mask, so a full invalidation redoes every step.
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
            setModel((ru.valrivik.hcs.viewmodels.SelectCountryViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.activities.SelectCountryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.valrivik.hcs.viewmodels.SelectCountryViewModel Model) {
        // The reference is written outside the lock and executeBindings reads mModel outside it
        // too, so only the flag bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that model changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.activities.SelectCountryActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits a setter sets while this pass
            // runs survive and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCountryViewModel model = mModel;
        SelectCountryActivity view = mView;
        BindingRecyclerViewAdapter<Country> rvCountriesAdapter = null;

        // The list needs both the model's items and the view's row binder and click handler.
        if ((dirtyFlags & 0x7L) != 0) {
                // If either is null the adapter stays null and the setAdapter below empties the
                // list. For example, setModel alone sets 0x1, which passes the mask, and with no
                // view set yet the list is cleared.
                if (model != null && view != null) {
                    // Each pass creates a new adapter object, and the last argument maps each
                    // Country to its Name.
                    rvCountriesAdapter = new BindingRecyclerViewAdapter<>(view.itemViewBinder(), model.countries, view.mCoutryClickHandler, country -> country.Name);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rvCountries.setAdapter(rvCountriesAdapter);
        }
        // Listeners are attached on a full rebind only. They read mView when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPopular.setOnClickListener(mCallback60);
            this.btnAll.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectCountryActivity view = mView;
        // A click before setView, or after view is set to null, does nothing.
        if (view == null) {
            return;
        }
        // Ids other than 1 and 2 fall through with no action.
        switch (sourceId) {
            case 1:
                view.showPopularCountries();
                break;
            case 2:
                view.showAllCountries();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
