/*
 * Reads and toggles FLAG_KEEP_SCREEN_ON on the window of the Activity last passed to setActivity.
 * Both public operations throw NoActivityException while no activity is set, so setActivity must
 * come first. Passing null detaches the activity.
 */
package wakelock.control

import android.app.Activity
import android.view.WindowManager
import dev.fluttercommunity.plus.wakelock.NoActivityException
import unnamed.IsEnabledMessage
import unnamed.ToggleMessage

class WakelockController {

    private var activity: Activity? = null

    /**
     * The flag is set when the bitwise AND is nonzero. The !! depends on callers having checked
     * activity for null.
     */
    private val isKeepScreenOn: Boolean
        get() = (activity!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0

    @Throws(NoActivityException::class)
    fun getEnabledState(): IsEnabledMessage {
        if (activity == null) {
            throw NoActivityException()
        }
        return IsEnabledMessage(isKeepScreenOn)
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    @Throws(NoActivityException::class)
    fun setKeepScreenOn(message: ToggleMessage) {
        if (activity == null) {
            throw NoActivityException()
        }
        val isKeptOn = isKeepScreenOn
        // A null enable throws NullPointerException. The early returns skip the window call when
        // the flag already has the requested state.
        if (message.enable!!) {
            if (isKeptOn) return
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            if (!isKeptOn) return
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
