/*
 * Forwards the app's OnSpinnerValueChanged onChanged(int, Object) call to a Listener, adding the
 * source id given at construction so a shared Listener can tell which source fired.
 */
package ru.valrivik.hcs.generated.callback;

/**
 * Listener utility class for getting callbacks when a property value changes (non-Observable types).
 */
public final class OnSpinnerValueChanged implements ru.valrivik.hcs.infrastructure.interfaces.OnSpinnerValueChanged {
    final Listener mListener;
    final int mSourceId;
    public OnSpinnerValueChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onChanged(int callbackArg_0, java.lang.Object callbackArg_1) {
        mListener._internalCallbackOnChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnChanged(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1);
    }
}
