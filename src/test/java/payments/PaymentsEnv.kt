package payments

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.dialog.PasswordDialog
import app.res.ResourceIds
import androidx.lifecycle.LiveData
import app.api2.ApiService
import app.billing.BankInfo
import app.util2.AppSession
import android.provider.Settings
import android.graphics.Rect
import android.view.View
import app.util2.PrefsStore
import network.provideRetrofit
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend

/** The backend stand-in with one signed-in user, and the program's API client pointed at it. */
object PaymentsEnv {
    const val PHONE = "0900000301"
    const val PASSWORD = "pay-301"
    /** A password as the payment prompt takes it: six digits. */
    const val PIN = "301301"

    fun start(app: Application, balance: Long = 1_000_000): ApiService {
        Backend.start(Backend.PORT)
        AuthRoutes.USERS[PHONE] = AuthRoutes.User().apply {
            phone = PHONE; name = "Tran Binh"; password = PASSWORD; token = "tok-p3"; this.balance = balance
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val prefs = PrefsStore(app)
        prefs.setAccessToken("tok-p3")
        return provideRetrofit(app, prefs, "http://localhost:${Backend.PORT}/").create(ApiService::class.java)
    }

    /** The user pays from the wallet, confirming with [PIN] as the password. */
    fun payFromWallet() {
        AuthRoutes.USERS[PHONE]!!.password = PIN
        AppSession.setCurrentBank(BankInfo(type = 1, id = "wallet"))
    }

    /** Runs the main looper until the LiveData holds a value other than [previous] (at most 10 s). */
    fun <T> await(data: LiveData<T>, previous: Any? = null): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = data.value
            if (v != null && v !== previous) return v
            Thread.sleep(20)
        }
        throw AssertionError("no result")
    }

    /** Runs the main looper until [what] gives a value (at most 10 s). */
    fun <T> until(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /** Types [pin] (the six-digit password) into the password prompt that a payment asks for. */
    fun enterPin(activity: FragmentActivity, pin: String = PIN) {
        val prompt = until { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as? PasswordDialog }
        until { prompt.dialog?.findViewById<EditText>(ResourceIds.edittext_pass) }.setText(pin)
    }

    /** Runs the main looper until [check] holds (at most 10 s); false if it never does. */
    fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Brings the view into sight as a user would, by its scroll view; true when all of it then shows in the window. */
    fun reachable(view: View): Boolean {
        frames()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        frames()
        val shown = Rect()
        return view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown) &&
            shown.width() == view.width && shown.height() == view.height
    }

    /** True when a shown text of the activity's window reads [text] (the message bar's too). */
    fun shows(activity: android.app.Activity, text: String): Boolean {
        frames()
        fun find(v: View): Boolean = (v is android.widget.TextView && v.isShown && v.height > 0 && v.text.toString() == text) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    /** The fragments under [fm], their children's too. */
    fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments + fm.fragments.flatMap { all(it.childFragmentManager) }

    /** Lets the window draw its next frames (layout passes), as the screen would before a person looks. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** Drags the payment sheet up to its full height, as a person does to see all of it. */
    fun expand(sheet: androidx.fragment.app.DialogFragment) {
        (sheet.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state =
            com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        frames()
    }

    /** Taps the second tab of the window's shown two-tab bar, as a person picks it. */
    fun tapSecondTab(activity: android.app.Activity) {
        fun tabs(v: View): List<com.google.android.material.tabs.TabLayout> =
            (if (v is com.google.android.material.tabs.TabLayout) listOf(v) else emptyList()) +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabs(g.getChildAt(it)) } } ?: emptyList())
        tabs(activity.window.decorView).first { it.isShown && it.tabCount == 2 }.getTabAt(1)!!.view.performClick()
    }

    /** Lets a tapped tab's pager slide to its page: the window draws its frames (the slide runs as it draws). */
    fun slide(activity: android.app.Activity) = repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        val root = activity.window.decorView
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }
}
