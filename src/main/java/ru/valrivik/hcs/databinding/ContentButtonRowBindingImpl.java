/*
 * Implements the content_button_row binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings then applies only the values whose bits are
 * set. The caption goes to tvCaption, the icon to ivIcon, the click listener to the root
 * ConstraintLayout and the sub-caption to the TextView in slot 3. No observable fields are
 * watched, so values change only through the setters or setVariable.
 */
package ru.valrivik.hcs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.BR;
import ru.valrivik.hcs.R;

public class ContentButtonRowBindingImpl extends ContentButtonRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivChevronRight is found by its id, into slot 4; the chevron receives no values from
    // this binding.
    sViewsWithIds.put(R.id.ivChevronRight, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ContentButtonRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContentButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are zero local fields because none of the four values is observable, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2]
        );
    // ivIcon and tvCaption are superclass fields, so their tags can only be cleared here, after
    // super() has assigned them.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCaption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is set alone, but every mask in executeBindings includes it (0x11, 0x12, 0x14,
        // 0x18), so one full invalidate re-applies all four values.
        mDirtyFlags = 0x10L;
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
    // The ids are the same ids each setter passes to notifyPropertyChanged. An unknown id returns
    // false and stores nothing.
    if (BR.caption == variableId) {
      setCaption((String) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (BR.subCaption == variableId) {
      setSubCaption((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.caption);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void setSubCaption(@Nullable String SubCaption) {
    this.mSubCaption = SubCaption;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.subCaption);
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
      // The flags are copied and cleared under the lock, so a setter called during the updates
      // below marks its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Caption = mCaption;
    android.graphics.drawable.Drawable Icon = mIcon;
    android.view.View.OnClickListener OnClick = mOnClick;
    java.lang.String SubCaption = mSubCaption;

    // Worked case: after only setIcon, dirtyFlags is 0x2. Then 0x2 & 0x12 is non-zero and only
    // setImageDrawable runs, while the texts and listener stay as they were.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, Caption);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, Icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null listener removes the click handler from the row's root.
      this.mboundView0.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SubCaption);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): caption
      flag 1 (0x2L): icon
      flag 2 (0x4L): onClick
      flag 3 (0x8L): subCaption
      flag 4 (0x10L): null
  flag mapping end*/
}
