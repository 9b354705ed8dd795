/*
 * Logs a message at info level under the tag from BitCursor.
 */
package app.util;

import android.util.Log;

public abstract class LogUtil {
    public static final void log(String message) {
        Log.i(BitCursor.INSTANCE.getTag(), String.valueOf(message));
    }
}
