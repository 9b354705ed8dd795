package view

import android.os.SystemClock
import android.util.Log
import android.view.View

/**
 * Records the clicks that screens report from their onClick handlers (view id, time), and guards
 * a button against a second tap while its action starts.
 */
object ClickTracker {

    private const val TAG = "ClickTracker"
    private const val DOUBLE_CLICK_INTERVAL = 500L

    var lastClickedId: Int = View.NO_ID
        private set
    var lastClickTime: Long = 0L
        private set

    /** The same tracker, reached as `ClickTracker.logger`, `.instance` or `.clickLogger`. */
    @JvmStatic
    val logger: ClickTracker get() = this

    @JvmStatic
    val instance: ClickTracker get() = this

    @JvmStatic
    val clickLogger: ClickTracker get() = this

    @JvmStatic
    fun track(view: View?) {
        lastClickedId = view?.id ?: View.NO_ID
        lastClickTime = SystemClock.elapsedRealtime()
        Log.d(TAG, "click id=$lastClickedId")
    }

    @JvmStatic
    fun trackClick(view: View?) = track(view)

    @JvmStatic
    fun logClick(view: View?) = track(view)

    @JvmStatic
    fun log(view: View?) = track(view)

    @JvmStatic
    fun onClickTracker(view: View?) = track(view)

    @JvmStatic
    fun updateClick(view: View?) = track(view)

    operator fun plus(view: View?) = track(view)

    operator fun invoke(view: View?) = track(view)

    /** Disables the view for a short moment, so a double tap runs its action once. */
    @JvmStatic
    fun preventDoubleClick(view: View?) {
        track(view)
        view ?: return
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, DOUBLE_CLICK_INTERVAL)
    }

    /** Nested name used by some screens: `ClickTracker.ClickLogger.track(v)`. */
    object ClickLogger {
        @JvmStatic
        fun track(view: View?) = ClickTracker.track(view)

        @JvmStatic
        fun trackClick(view: View?) = ClickTracker.track(view)

        @JvmStatic
        fun logClick(view: View?) = ClickTracker.track(view)

        @JvmStatic
        fun log(view: View?) = ClickTracker.track(view)
    }
}
