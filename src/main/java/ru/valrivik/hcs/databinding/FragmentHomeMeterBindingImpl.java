/*
 * Binds the home meter screen's views to a HomeMeterViewModel. setVm stores the model and marks it
 * dirty, and requestRebind later runs executeBindings, which reads the model's LiveData values,
 * observes them and pushes visibility, text and child models into the views and four included
 * bindings. Each observed LiveData or included binding owns one bit of mDirtyFlags (0x1 to 0x800,
 * by local field id), the model owns 0x1000 and a full invalidation owns 0x2000, so one LiveData
 * change re-binds only the views that depend on it. mDirtyFlags starts as all ones, but the
 * constructor's invalidateAll replaces that with 0x2000. Clicks on the two buttons and the history
 * row come back through _internalCallbackOnClick and go to the model.
 */
package ru.valrivik.hcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class FragmentHomeMeterBindingImpl extends FragmentHomeMeterBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included inside which bound views, so their bindings
     * land at fixed positions of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must equal the slot count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // View slot 1 hosts the header layout, whose binding goes to slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"content_home_meter_header"},
            new int[] {10},
            new int[] {ru.valrivik.hcs.R.layout.content_home_meter_header});
        // The same value layout is included twice under view slot 5, giving two independent
        // bindings in slots 11 and 12.
        sIncludes.setIncludes(5, 
            new String[] {"content_home_meter_value", "content_home_meter_value"},
            new int[] {11, 12},
            new int[] {ru.valrivik.hcs.R.layout.content_home_meter_value,
                ru.valrivik.hcs.R.layout.content_home_meter_value});
        // View slot 7 hosts the button row layout, whose binding goes to slot 13.
        sIncludes.setIncludes(7, 
            new String[] {"content_button_row"},
            new int[] {13},
            new int[] {ru.valrivik.hcs.R.layout.content_button_row});
        // Views that have ids but no binding expressions take slots 14 to 17, so the superclass
        // still receives references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.valrivik.hcs.R.id.svContent, 14);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.separatorInitial, 15);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.separator0, 16);
        sViewsWithIds.put(ru.valrivik.hcs.R.id.separator1, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Header include binding, read from slot 10; executeBindings hands it the model's meter.
     */
    @Nullable
    private final ru.valrivik.hcs.databinding.ContentHomeMeterHeaderBinding mboundView11;
    /**
     * Shown or hidden by the model's showInitialReading value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Receives the initial reading's value text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown or hidden by the model's showHistory value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shown or hidden together with the chart, by hasReadings.
     */
    @Nullable
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Like mCallback2 above and mCallback1 below, this listener carries a source id (3) that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root once and fills an 18-slot array, which the private constructor
     * unpacks by index.
     */
    public FragmentHomeMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, matching cases 0 to 11 of onFieldChange. The
        // view arguments are positional and must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding) bindings[12]
            , (ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (ru.valrivik.hcs.databinding.ContentButtonRowBinding) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag each bound view carried while it was being mapped.
        this.btnAddInitialReading.setTag(null);
        this.btnAddReading.setTag(null);
        this.chartReadings.setTag(null);
        // setContainedBinding attaches each included binding to this one as a child.
        setContainedBinding(this.layoutCurrentConsumption);
        setContainedBinding(this.layoutCurrentReading);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The header comes from slot 10, as declared in sIncludes, despite the field's name.
        this.mboundView11 = (ru.valrivik.hcs.databinding.ContentHomeMeterHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.showHistory);
        this.viewReading.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 given here are the case labels in _internalCallbackOnClick.
        mCallback3 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2000 bit, so the first executeBindings also attaches listeners and static
        // captions.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2000 instead of ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass re-reads everything. The included bindings are
     * invalidated as well so they rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this) blocks.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView11.invalidateAll();
        layoutCurrentReading.invalidateAll();
        layoutCurrentConsumption.invalidateAll();
        showHistory.invalidateAll();
        // Schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are set, or if any of the four included bindings
     * still has pending work; the own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentReading.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentConsumption.hasPendingBindings()) {
            return true;
        }
        if (showHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.vm is the vm variable and is also the id passed to notifyPropertyChanged in setVm.
        // Any other id is rejected by returning false.
        if (BR.vm == variableId) {
            setVm((ru.valrivik.hcs.ui.home.HomeMeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1000, which every data mask contains, so the next pass reads all LiveData from the
     * new model and re-registers observers on it. A null model is allowed and binds the default
     * null and false values.
     */
    @Override
    public void setVm(@Nullable ru.valrivik.hcs.ui.home.HomeMeterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        layoutCurrentReading.setLifecycleOwner(lifecycleOwner);
        layoutCurrentConsumption.setLifecycleOwner(lifecycleOwner);
        showHistory.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids are those passed to updateLiveDataRegistration (0, 1, 4, 6 to 11), plus 2, 3 and 5
     * for included bindings. A change to id n sets bit 1 << n. For example, id 6 sets 0x40, which
     * matches only the 0x3040 blocks and so re-binds just btnAddReading's visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInitialReading((androidx.lifecycle.LiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel>) object, fieldId);
            case 1 :
                return onChangeVmCurrentConsumption((androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel>) object, fieldId);
            case 2 :
                return onChangeShowHistory((ru.valrivik.hcs.databinding.ContentButtonRowBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCurrentConsumption((ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding) object, fieldId);
            case 4 :
                return onChangeVmCurrentReading((androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel>) object, fieldId);
            case 5 :
                return onChangeLayoutCurrentReading((ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding) object, fieldId);
            case 6 :
                return onChangeVmShowAddReadingButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmHasReadings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmShowAddInitialReadingButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmShowLastReading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmShowInitialReading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmShowHistory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeVmInitialReading(androidx.lifecycle.LiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> VmInitialReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentConsumption(androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> VmCurrentConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included-binding bits 0x4, 0x8 and 0x20 appear in no mask of executeBindings. Setting
     * one only wakes a pass, in which the child rebinds itself through executeBindingsOn.
     */
    private boolean onChangeShowHistory(ru.valrivik.hcs.databinding.ContentButtonRowBinding showHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentConsumption(ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding LayoutCurrentConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentReading(androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> VmCurrentReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentReading(ru.valrivik.hcs.databinding.ContentHomeMeterValueBinding LayoutCurrentReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddReadingButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAddReadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasReadings(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasReadings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddInitialReadingButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAddInitialReadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLastReading(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowLastReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInitialReading(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowInitialReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHistory(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes that arrive mid-pass set fresh bits
     * for the next pass. mVm is copied to a local for the same reason. The pass first reads the
     * needed values, then writes the views, then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null or false, which is what the views receive when vm or a
        // LiveData value is null.
        ru.valrivik.hcs.ui.home.HomeMeterViewModel vm = mVm;
        java.lang.String vmInitialReadingValue = null;
        androidx.lifecycle.LiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> vmInitialReading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowInitialReading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAddReadingButton = null;
        ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel vmInitialReadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasReadings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAddInitialReadingButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowLastReading = null;
        boolean vmShowAddReadingButtonGetValue = false;
        boolean vmShowHistoryGetValue = false;
        boolean vmShowAddInitialReadingButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> vmCurrentConsumption = null;
        boolean vmShowLastReadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowHistory = null;
        androidx.lifecycle.MutableLiveData<ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel> vmCurrentReading = null;
        boolean vmHasReadingsGetValue = false;
        ru.valrivik.hcs.interfaces.IApplicationMeter vmMeter = null;
        boolean vmShowInitialReadingGetValue1 = false;
        ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel vmCurrentReadingVmCurrentReadingGetValue = null;
        ru.valrivik.hcs.ui.home.service.HomeMeterValueViewModel vmCurrentConsumptionGetValue = null;

        // 0x3fd3 is every bit except 0x4, 0x8 and 0x20. When only an included binding changed,
        // nothing is read from the model.
        if ((dirtyFlags & 0x3fd3L) != 0) {


            // Each block runs on its own field bit or on the model or invalidate bits. For
            // example, flags 0x1 after an initialReading change skip every other read block and
            // touch only mboundView4's text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null vm the LiveData stays null.
                    if (vm != null) {
                        // read vm.initialReading
                        vmInitialReading = vm.getInitialReading();
                    }
                    // Also called with null, which drops whatever observer slot 0 held, for
                    // example after setVm(null).
                    updateLiveDataRegistration(0, vmInitialReading);


                    if (vmInitialReading != null) {
                        // read vm.initialReading.getValue()
                        vmInitialReadingGetValue = vmInitialReading.getValue();
                    }


                    // The text stays null when either the LiveData or its current value is null.
                    if (vmInitialReadingGetValue != null) {

                            // read vm.initialReading.getValue().value
                            vmInitialReadingValue = vmInitialReadingGetValue.value;
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.currentConsumption
                        vmCurrentConsumption = vm.getCurrentConsumption();
                    }
                    updateLiveDataRegistration(1, vmCurrentConsumption);


                    if (vmCurrentConsumption != null) {
                        // read vm.currentConsumption.getValue()
                        vmCurrentConsumptionGetValue = vmCurrentConsumption.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.currentReading
                        vmCurrentReading = vm.getCurrentReading();
                    }
                    updateLiveDataRegistration(4, vmCurrentReading);


                    if (vmCurrentReading != null) {
                        // read vm.currentReading.getValue()
                        vmCurrentReadingVmCurrentReadingGetValue = vmCurrentReading.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.showAddReadingButton()
                        vmShowAddReadingButton = vm.showAddReadingButton();
                    }
                    updateLiveDataRegistration(6, vmShowAddReadingButton);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData passes false
                    // to setVisibility.
                    if (vmShowAddReadingButton != null) {
                        // read vm.showAddReadingButton().getValue()
                        vmShowAddReadingButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddReadingButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.hasReadings()
                        vmHasReadings = vm.hasReadings();
                    }
                    updateLiveDataRegistration(7, vmHasReadings);


                    if (vmHasReadings != null) {
                        // read vm.hasReadings().getValue()
                        vmHasReadingsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasReadings.getValue());
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.showAddInitialReadingButton()
                        vmShowAddInitialReadingButton = vm.showAddInitialReadingButton();
                    }
                    updateLiveDataRegistration(8, vmShowAddInitialReadingButton);


                    if (vmShowAddInitialReadingButton != null) {
                        // read vm.showAddInitialReadingButton().getValue()
                        vmShowAddInitialReadingButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddInitialReadingButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.showLastReading()
                        vmShowLastReading = vm.showLastReading();
                    }
                    updateLiveDataRegistration(9, vmShowLastReading);


                    if (vmShowLastReading != null) {
                        // read vm.showLastReading().getValue()
                        vmShowLastReadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLastReading.getValue());
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.showInitialReading()
                        vmShowInitialReading = vm.showInitialReading();
                    }
                    updateLiveDataRegistration(10, vmShowInitialReading);


                    if (vmShowInitialReading != null) {
                        // read vm.showInitialReading().getValue()
                        vmShowInitialReadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowInitialReading.getValue());
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.showHistory()
                        vmShowHistory = vm.showHistory();
                    }
                    updateLiveDataRegistration(11, vmShowHistory);


                    if (vmShowHistory != null) {
                        // read vm.showHistory().getValue()
                        vmShowHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowHistory.getValue());
                    }
            }
            // The meter comes from a plain getter, not a LiveData. It is re-read only after setVm
            // or invalidateAll, never after a LiveData change.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm.meter
                        vmMeter = vm.getMeter();
                    }
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.btnAddInitialReading, vmShowAddInitialReadingButtonGetValue);
        }
        // Only invalidateAll sets 0x2000, so listeners, caption, subcaption and icon are applied
        // once per invalidation rather than on every pass.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnAddInitialReading.setOnClickListener(mCallback1);
            this.btnAddReading.setOnClickListener(mCallback2);
            this.showHistory.setOnClick(mCallback3);
            this.showHistory.setCaption(getRoot().getResources().getString(R.string.reading_history));
            // The subcaption is a fixed literal, while the caption above comes from string
            // resources.
            this.showHistory.setSubCaption("Просмотр, редактирование, удаление");
            this.showHistory.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_statistic));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.btnAddReading, vmShowAddReadingButtonGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The chart and mboundView9 both follow the same hasReadings value.
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.chartReadings, vmHasReadingsGetValue);
            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView9, vmHasReadingsGetValue);
        }
        // Each child receives the unwrapped LiveData value, which may be null; it binds that value
        // when executeBindingsOn runs below.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.layoutCurrentConsumption.setVm(vmCurrentConsumptionGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.layoutCurrentReading.setVm(vmCurrentReadingVmCurrentReadingGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView11.setVm(vmMeter);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView3, vmShowInitialReadingGetValue1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInitialReadingValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.mboundView7, vmShowHistoryGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ru.valrivik.hcs.infrastructure.binders.CommonBinding.setVisibility(this.viewReading, vmShowLastReadingGetValue1);
        }
        // Runs after this binding has handed new models to the children, so each child binds them
        // within the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(layoutCurrentReading);
        executeBindingsOn(layoutCurrentConsumption);
        executeBindingsOn(showHistory);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.valrivik.hcs.ui.home.HomeMeterViewModel vm = mVm;


                // A click that comes before any model is set, or after setVm(null), does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.addInitialReadingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.valrivik.hcs.ui.home.HomeMeterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.addReadingClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.valrivik.hcs.ui.home.HomeMeterViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showReadingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
