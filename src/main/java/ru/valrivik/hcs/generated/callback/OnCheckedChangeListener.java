/*
 * Adapts CompoundButton's checked-change callback to a Listener. It passes along the source id
 * fixed at construction, so one Listener can serve many buttons and tell them apart by that id.
 */
package ru.valrivik.hcs.generated.callback;

/**
 * Listener utility class for getting callbacks when a CompoundButton's checked state changes.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
