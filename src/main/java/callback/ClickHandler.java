package callback;

import android.view.View;

/**
 * The click listener that the data bindings hand to their views: it passes each click on to its
 * binding with the number that tells which view of the layout was clicked.
 */
public final class ClickHandler implements View.OnClickListener {

    /** Implemented by a binding that owns clickable views. */
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
