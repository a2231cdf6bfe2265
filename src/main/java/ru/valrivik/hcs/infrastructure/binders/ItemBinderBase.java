package ru.valrivik.hcs.infrastructure.binders;

/**
 * Tells a list adapter which row layout to inflate and under which binding variable id the row
 * item is set.
 */
public class ItemBinderBase<T> {
    private final int mBindingVariableId;
    private final int mLayoutResId;

    public ItemBinderBase(int bindingVariableId, int layoutResId) {
        mBindingVariableId = bindingVariableId;
        mLayoutResId = layoutResId;
    }

    public int getBindingVariableId() {
        return mBindingVariableId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }
}
