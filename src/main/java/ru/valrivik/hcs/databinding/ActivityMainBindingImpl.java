package ru.valrivik.hcs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

/**
 * Hands the model and view variables on to the included left drawer (drawerContent), which binds
 * them.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root drawer layout (0), the left drawer included under it (1) and the
        // bottom navigation (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_left_drawer"},
            new int[] {1},
            new int[] {R.layout.content_left_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    // views

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is the included drawerContent.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (ru.valrivik.hcs.databinding.ContentLeftDrawerBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        this.drawerLayout.setTag(null);
        // Links the included drawer so it is rebound along with this binding.
        setContainedBinding(this.drawerContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The drawer keeps its own dirty flags, so it has to be invalidated separately.
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ru.valrivik.hcs.ui.MainActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included drawer uses the same lifecycle owner.
        drawerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerContent((ru.valrivik.hcs.databinding.ContentLeftDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerContent(ru.valrivik.hcs.databinding.ContentLeftDrawerBinding DrawerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ru.valrivik.hcs.viewmodels.MainViewModel model = mModel;
        ru.valrivik.hcs.ui.MainActivity view = mView;

        // 0xa is the model bit 0x2 together with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.drawerContent.setModel(model);
        }
        // 0xc is the view bit 0x4 together with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.drawerContent.setView(view);
        }
        // Runs the drawer's pending bindings after its variables are set above.
        executeBindingsOn(drawerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerContent
        flag 1 (0x2L): model
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
