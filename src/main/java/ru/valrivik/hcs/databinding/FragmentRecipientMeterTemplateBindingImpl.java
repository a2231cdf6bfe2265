/*
 * Keeps the template string and the MultiAutoCompleteTextView in step both ways. setTemplate sets
 * bit 0x1 and requests a rebind, and executeBindings writes the text when 0x1 or 0x2 is set. The
 * text watcher is attached only on the 0x2 pass started by the constructor's invalidateAll. Edits
 * come back through the inverse listener, which calls setTemplate. The next pass finds the text
 * unchanged, so the round trip ends there. The other three text views are found by id and nothing
 * in this class binds them.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class FragmentRecipientMeterTemplateBindingImpl extends FragmentRecipientMeterTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three unbound views to bindings[2], [3] and [4] by id, the order the
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvShowKeywords, 2);
        sViewsWithIds.put(R.id.tvShowDateFormat, 3);
        sViewsWithIds.put(R.id.tvGotoHelp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecipientMeterTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root at 0, the template input at 1, and the three id-mapped
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecipientMeterTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero local fields, because the template is a plain string with no observable to watch.
        // onFieldChange therefore never matches.
        super(bindingComponent, root, 0
            , (android.widget.MultiAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meterTemplateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit, and the 0x3 text mask and the 0x2 watcher mask both
                // include it.
                mDirtyFlags = 0x2L;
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
        // Other ids return false.
        if (BR.template == variableId) {
            setTemplate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable String Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.template);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Template = mTemplate;

        // 0x3 is Template (0x1) or the initial bit (0x2). After setTemplate alone only the text is
        // written and the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterTemplateView, Template);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meterTemplateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meterTemplateViewandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener meterTemplateViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. It calls setTemplate with the current text, and setText
        // then skips the identical text on the rebind.
        @Override
        public void onChange() {
            // Inverse of Template
            //         is setTemplate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meterTemplateView);
            // localize variables for thread safety
            // Template
            java.lang.String Template = mTemplate;




            // Each edit goes through setTemplate, so mTemplate follows the text and observers of
            // property BR.template are notified.
            setTemplate(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Template
        flag 1 (0x2L): null
    flag mapping end*/
}
