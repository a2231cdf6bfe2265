/*
 * Binds one meter row. setMeter stores the meter and requests a rebind, and executeBindings then
 * derives the icon, the detail text, the name text and a dimming alpha from it. The enabled state
 * drives two choices in the same pass: full or half opacity for the icon and name, and whether the
 * name is shown as is or after the disabled string resource. Bits above 0x2 are never stored in
 * mDirtyFlags. They are set on the local copy during a pass to record which branch of each choice
 * was taken, so only the strings that are needed get built.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class AdapterMetersRowBindingImpl extends AdapterMetersRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in the layout takes part in a binding, so none needs to be listed by id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMetersRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterMetersRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots: 0 is the root, 1 the icon, 2 the name and 3 the detail, so detail and name are
        // passed in the parent's order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        
        synchronized (this) {
            // 0x2 alone satisfies every 0x3 test in executeBindings, so everything is recomputed.
            mDirtyFlags = 0x2L; 
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {

        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true; 
            }
        }
        
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // BR.meter is the id of the meter variable. Any other id is rejected with false.
        if (BR.meter == variableId) {
            setMeter((ru.valrivik.hcs.application.ApplicationAbstractMeter) variable);
        } else {
            variableSet = false; 
        }
        return variableSet;
    }

    public void setMeter(@Nullable ru.valrivik.hcs.application.ApplicationAbstractMeter Meter) {

        // Stored before bit 0x1 is raised, so the scheduled pass reads the new meter.
        this.mMeter = Meter; 
        synchronized(this) {
            
            mDirtyFlags |= 0x1L; 
        }
        notifyPropertyChanged(BR.meter); 
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default: return false; 
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0; 
        synchronized(this) {
            dirtyFlags = mDirtyFlags; 
            mDirtyFlags = 0; 
        }

        ru.valrivik.hcs.application.ApplicationAbstractMeter meter = mMeter; 
        java.lang.String meterName = null; 
        boolean meterEnabled = false; 
        java.lang.String tvNameAndroidStringDisabledMeterName = null; 
        java.lang.String tvNameText = null; 
        ru.valrivik.hcs.dto.MeterDto meterDto = null; 
        float androidAlpha = 0.0f; 

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null meter, meterEnabled stays false, so the row takes the disabled
                // branch with a null dto and a null name.
                if (meter != null) {
                    // read meter.dto
                    meterDto = meter.getDto(); 
                    // read meter.enabled
                    meterEnabled = meter.isEnabled(); 
                }


                // read meter.enabled ? 1.0f : 0.5f
                androidAlpha = ((meterEnabled) ? (1.0f) : (0.5f));
                // This repeats the outer test, so a branch pair is always set whenever the outer
                // block runs: 0x8 and 0x20 for enabled, 0x4 and 0x10 for disabled.
                if((dirtyFlags & 0x3L) != 0) {
                    if(meterEnabled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Either name-branch bit means the name ternary will be evaluated, so the name is read in
        // both cases.
        if ((dirtyFlags & 0x30L) != 0) {

                if (meter != null) {
                    // read meter.name
                    meterName = meter.getName();
                }

            // Only the disabled branch needs the resource lookup and the concatenation; an enabled
            // meter skips both.
            if((dirtyFlags & 0x10L) != 0) {
                // read @string/disabled + meter.name
                tvNameAndroidStringDisabledMeterName = tvName.getResources().getString(R.string.disabled) + meterName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read meter.enabled ? meter.name : @string/disabled + meter.name
            tvNameText = ((meterEnabled) ? (meterName) : (tvNameAndroidStringDisabledMeterName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API level 11, so on older devices the alpha is never
            // applied.
            if(getBuildSdkInt() >= 11) {

                    this.ivIcon.setAlpha(androidAlpha);
                    this.tvName.setAlpha(androidAlpha);
            }
                    // Receives the dto as read above, which is null when the meter is null.
                    ru.valrivik.hcs.infrastructure.binders.ImageViewBinders.setImageResource(this.ivIcon, meterDto);
                    ru.valrivik.hcs.infrastructure.binders.TextViewBinders.setMeterNumberAndLocation(this.tvDetail, meter);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): meter
        flag 1 (0x2L): null
        flag 2 (0x4L): meter.enabled ? 1.0f : 0.5f
        flag 3 (0x8L): meter.enabled ? 1.0f : 0.5f
        flag 4 (0x10L): meter.enabled ? meter.name : @string/disabled + meter.name
        flag 5 (0x20L): meter.enabled ? meter.name : @string/disabled + meter.name
    flag mapping end*/
}
