package banking

import app.api.ApiHolder
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.provider.Settings
import app.util2.PrefsStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/** Shared set-up of the bank and KYC tests: the backend stand-in and a signed-in user (the app's own token store). */
object BankEnv {
    fun user(): AuthRoutes.User {
        Backend.start(Backend.PORT)
        val u = AuthRoutes.User()
        u.phone = "0913" + (100000..999999).random()
        u.name = "Nguyen Lan"
        u.token = "token-${u.phone}"
        u.password = "123456"
        AuthRoutes.USERS[u.phone] = u
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(u.token)
        ApiHolder.retrofit = null // the client keeps the first test's stored values
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        return u
    }

    /** Runs the main looper (and lets the network answer) until the condition holds or 20 s pass (the machine may be busy). */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }

    /** The text of the message bar on the screen (the bar adds itself last to the content view), or null. */
    fun messageBar(activity: Activity): String? =
        activity.findViewById<ViewGroup>(android.R.id.content).let { (it.getChildAt(it.childCount - 1) as? TextView)?.text?.toString() }

    /** Brings the view into sight as a user would, by its scroll view; true when all of it then shows in the window. */
    fun reachable(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val shown = Rect()
        return view.isShown && view.height > 0 && view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height
    }

    /** A finger's tap on the middle of the view, given to the window: whatever lies there on top takes it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** A finger's pull down from near the top of the view, given to the window (whatever lies there takes it). Robolectric
     *  runs the animations this starts (a pulled spinner's) but tells no view their end, so each is told, as on a device. */
    fun pull(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val step = 40 * view.resources.displayMetrics.density
        for ((i, action) in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            if (i > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 20L * i, action, at[0] + view.width / 2f, at[1] + 4f + step * minOf(i, 4), 0))
        }
        fun animated(v: View): List<View> = listOfNotNull(v.takeIf { it.animation != null }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { animated(g.getChildAt(it)) } } ?: emptyList())
        val started = animated(view.rootView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started.forEach { View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it) }
    }
}
