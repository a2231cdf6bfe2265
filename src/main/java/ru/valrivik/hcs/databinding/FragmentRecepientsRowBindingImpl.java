/*
 * Fills one recipient row. The constructor maps seven views, a ConstraintLayout root plus six
 * children, and requests a first rebind. setRecepient sets dirty bit 0 and invalidateAll sets bit
 * 2, and executeBindings acts when either is set. It reads the recipient's Dto for the name,
 * reminder date and value text, and counts its meters. It shows btnSend when there is at least one
 * meter and textView18 when there are none. setView only stores the fragment, and executeBindings
 * never reads it.
 */
package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.ui.home.RecepientsFragment;

public class FragmentRecepientsRowBindingImpl extends FragmentRecepientsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvReminder has an id but no bound value, so it is placed at slot 6 by id. Slots 1 to 5
        // come from the views' binding tags.
        sViewsWithIds.put(R.id.tvReminder, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecepientsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecepientsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 5 btnSend, 4 textView18, 1 tvCaption, 3 tvREminderValue, 2
        // tvRecepientValue and 6 tvReminder. The casts must match the layout's view types.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views found through their binding tags; tvReminder keeps its
        // own.
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        this.tvCaption.setTag(null);
        this.tvREminderValue.setTag(null);
        this.tvRecepientValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside the 0x5 mask, so a full invalidate recomputes every bound
                // view.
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
        // The same id BR.recepient is passed to notifyPropertyChanged in setRecepient, so the two must stay
        // in step.
        if (BR.recepient == variableId) {
            // A value of another type throws ClassCastException here.
            setRecepient((ApplicationRecepient) variable);
        }
        else if (BR.view == variableId) {
            setView((RecepientsFragment) variable);
        }
        else {
            // An unknown id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecepient(@Nullable ApplicationRecepient Recepient) {
        this.mRecepient = Recepient;
        synchronized(this) {
            // Bit 0 is the recipient flag tested by the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recepient);
        // The requested rebind later runs executeBindings, which reads the new mRecepient.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable RecepientsFragment View) {
        // No dirty bit is set and no rebind is requested, so changing the fragment leaves the
        // views as they are.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date recipientReminderDate = null;
        ru.valrivik.hcs.dto.RecepientDto recepientDto = null;
        // mRecepient is read once so every view in this pass sees the same recipient.
        ru.valrivik.hcs.application.ApplicationRecepient recepient = mRecepient;
        java.lang.String recipientName = null;
        int recepientMetersSize = 0;
        boolean btnSendRecipientMetersVisibility = false;
        boolean btnAddRecepientMetersVisibility = false;
        ru.valrivik.hcs.application.ApplicationEntityList<ru.valrivik.hcs.application.ApplicationRecepientMeter> recepientMeters = null;

        // The 0x5 mask tests bit 0 (recipient set) and bit 2 (invalidateAll). For example, flags
        // 0x1 give 0x1 & 0x5 = 1, so the views are computed. Flags 0x2 alone give 0, so the pass
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0L) {



                // A null recipient leaves the Dto and meters null. The name and date stay null and
                // the count stays 0, so btnSend is hidden and textView18 is shown.
                if (recepient != null) {
                    // read recepient.Dto
                    recepientDto = recepient.getDto();
                    // read recepient.Meters
                    recepientMeters = recepient.getMeters();
                }
            if (recepientDto != null) {
                // read recepient.Dto.ReminderDate
                recipientReminderDate = recepientDto.ReminderDate;
                // read recepient.Dto.Name
                recipientName = recepientDto.Name;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                // A null meter list counts as zero meters.
                if(recepientMeters!= null) {
                    // read recepient.Meters.size
                    recepientMetersSize = recepientMeters.size();
                }


                // read (recepient.Meters.size) > (0)
                btnSendRecipientMetersVisibility = (recepientMetersSize) > (0);
                // read (recepient.Meters.size) == (0)
                btnAddRecepientMetersVisibility = (recepientMetersSize) == (0);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views are written in one block under the same mask, so they never show
            // values from different recipients.
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.btnSend, btnSendRecipientMetersVisibility);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.textView18, btnAddRecepientMetersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, recipientName);
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.bindReminderDate(this.tvREminderValue, recipientReminderDate);
            // The whole Dto, possibly null, is passed so that the binder builds the value text
            // itself.
            ru.valrivik.hcs.infrastructure.binders.TextViewBinders.setRecepientValue(this.tvRecepientValue, recepientDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recepient
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
