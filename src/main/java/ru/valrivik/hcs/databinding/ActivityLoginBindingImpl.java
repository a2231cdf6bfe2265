package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;
import ru.valrivik.hcs.ui.login.LoginViewModel;

/**
 * Two-way binds the login and password edit texts to vm.name and vm.password, and binds the
 * clicks of the login, forgot-password and privacy views to vm.doLogin(),
 * vm.startRecoverPassword() and vm.onPrivacyClick(), told apart by source ids 1 to 3.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ru.valrivik.hcs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by binding tag, slots 6 to 9 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilLogin, 6);
        sViewsWithIds.put(R.id.tilPassword, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.btnGoToRegister, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback54;
    // Inverse Binding Event Handlers
    /**
     * Copies the typed login into vm.name. Nothing is stored while vm or vm.name is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmName = vm.getName();
                if (vmName != null) {
                    vmName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back into vm.password.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is vm.name and 1 is vm.password.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 1);
        mCallback53 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 2);
        mCallback54 = new ru.valrivik.hcs.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask below and is the only flag that attaches the
                // listeners and text watchers.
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
        if (BR.vm == variableId) {
            setVm((ru.valrivik.hcs.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.valrivik.hcs.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        MutableLiveData<String> vmName = null;
        String vmNameGetValue = null;
        MutableLiveData<String> vmPassword = null;
        String vmPasswordGetValue = null;
        LoginViewModel vm = mVm;

        // 0xd is vm.name (0x1), vm (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Moves the observer to the current LiveData, or drops it when vmName is null.
                updateLiveDataRegistration(0, vmName);
                if (vmName != null) {
                    vmNameGetValue = vmName.getValue();
                }
        }
        // 0xe is vm.password (0x2), vm (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(1, vmPassword);
                if (vmPassword != null) {
                    vmPasswordGetValue = vmPassword.getValue();
                }
        }
        // The texts are written before the watchers below are attached, so the initial values do
        // not echo back into the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGetValue);
        }
        // Listeners and watchers are attached on a full rebind only. They read mVm when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLogin.setOnClickListener(mCallback52);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback53);
            this.mboundView5.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 btnLogin, 2 forgot password, 3 privacy policy.
        // localize variables for thread safety
        LoginViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.doLogin();
                break;
            case 2:
                vm.startRecoverPassword();
                break;
            case 3:
                vm.onPrivacyClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
