package logging

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * The app's debug log (logcat under one tag) and its short toast messages.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    /** The same logger, reached as `AppLogger.logger` or `AppLogger.instance`. */
    @JvmStatic
    val logger: AppLogger get() = this

    @JvmStatic
    val instance: AppLogger get() = this

    @JvmStatic
    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun d(message: Any?) = log(message)

    @JvmStatic
    fun debug(message: Any?) = log(message)

    @JvmStatic
    fun info(message: Any?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: Any?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: Any?) = error(message)

    @JvmStatic
    fun logWarning(message: Any?) {
        Log.w(TAG, message.toString())
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        Log.e(TAG, e?.message.toString(), e)
    }

    @JvmStatic
    fun logging(e: Throwable?) = logException(e)

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, message: CharSequence?) = showToast(context, message)

    @JvmStatic
    fun d(context: Context?, message: CharSequence?) = showToast(context, message)

    @JvmStatic
    fun debug(context: Context?, message: CharSequence?) = showToast(context, message)
}
