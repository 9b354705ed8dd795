/*
 * A Handler subclass that adds no behaviour; both constructors pass straight to Handler.
 */
package app.ml.common;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {

    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
};
