/*
 * Base for Binder proxy classes, holding the remote IBinder and the interface descriptor that
 * subclasses use when making calls.
 */
package app.ml.common;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public BaseProxy(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
