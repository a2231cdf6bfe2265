/*
 * Binds the statistic screen: the previous and current years go into two text views through
 * TextViewBinders.bindIntToText, and the two bar charts, the recycler view and the scroll view are
 * only handed to the parent class. Each year setter stores its value, sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the text views whose bits are set. Bit 0x1 stands for currYear, 0x4 for
 * prevYear and 0x8 for a full refresh from invalidateAll.
 */
package ru.valrivik.hcs.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.infrastructure.binders.TextViewBinders;

public class ActivityStatisticBindingImpl extends ActivityStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id-only view its slot in the bindings array: the scroll view, charts and list
        // take slots 3 to 6. The constructor reads slots 0 to 2 as the root layout and the two
        // year text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statisticContent, 3);
        sViewsWithIds.put(R.id.chartMonth, 4);
        sViewsWithIds.put(R.id.rvPrevAndCurrYearByMonth, 5);
        sViewsWithIds.put(R.id.chartYear, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPrevYear;
    @NonNull
    private final android.widget.TextView tvCurrYear;
    private long mDirtyFlags = -1L;

    public ActivityStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ActivityStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrevYear = (android.widget.TextView) bindings[1];
        this.tvPrevYear.setTag(null);
        this.tvCurrYear = (android.widget.TextView) bindings[2];
        this.tvCurrYear.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both years even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks checked in executeBindings (0xc and 0x9), so one call
                // refreshes both text views.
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
        if (BR.currYear == variableId) {
            // The (Integer) cast is unboxed into int, so null for a year throws
            // NullPointerException and a wrong type throws ClassCastException.
            setCurrYear((Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((ru.valrivik.hcs.activities.StatisticActivity) variable);
        }
        else if (BR.prevYear == variableId) {
            setPrevYear((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrYear(int CurrYear) {
        this.mCurrYear = CurrYear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currYear);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.activities.StatisticActivity View) {
        // Only stores the activity: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mView = View;
    }
    @Override
    public void setPrevYear(int PrevYear) {
        this.mPrevYear = PrevYear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prevYear);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs during the pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currYear = mCurrYear;
        int prevYear = mPrevYear;

        // 0xc is 0x4 | 0x8. After only setPrevYear the flags are 0x4, which passes this test but
        // not the 0x9 test below, so only tvPrevYear is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinders.bindIntToText(this.tvPrevYear, prevYear);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinders.bindIntToText(this.tvCurrYear, currYear);
        }
    }
}
