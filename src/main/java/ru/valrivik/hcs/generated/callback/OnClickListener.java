/*
 * Adapts a View click to Listener._internalCallbackOnClick, tagged with the source id given at
 * construction, so a single Listener can handle clicks from several views.
 */
package ru.valrivik.hcs.generated.callback;

/**
 * Listener utility class for getting callbacks when a View is clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
