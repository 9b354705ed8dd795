package walletflows

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import android.provider.Settings
import app.api2.ApiService
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import network.provideRetrofit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/** Shared set-up of the wallet tests: the backend stand-in, a signed-in user (on a device with an ANDROID_ID), the app's ApiService. */
object WalletEnv {
    fun user(balance: Long, password: String = "123456"): AuthRoutes.User {
        Backend.start(Backend.PORT)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val u = AuthRoutes.User()
        u.phone = "0912" + (100000..999999).random()
        u.name = "Lan"
        u.token = "token-${u.phone}"
        u.password = password
        u.balance = balance
        AuthRoutes.USERS[u.phone] = u
        return u
    }

    /** The ApiService as the program builds it, sending the user's bearer token. */
    fun api(u: AuthRoutes.User): ApiService {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsStore(context)
        prefs.accessToken = u.token
        return provideRetrofit(context, prefs, "http://localhost:${Backend.PORT}/").create(ApiService::class.java)
    }

    fun context() = RuntimeEnvironment.getApplication()

    /** The number keypad's (MyNumberKeyboard's) keys 0 to 9, then delete. */
    val KEYS = listOf(R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour, R.id.buttonFive, R.id.buttonSix,
        R.id.buttonSeven, R.id.buttonEight, R.id.buttonNine, R.id.backButton)

    /** The keypad's keys (by id name) that a person cannot bring whole into the window by scrolling: none when all are there to tap. */
    fun keysOutOfReach(keypad: View): List<String> {
        shadowOf(Looper.getMainLooper()).idle() // the pending layout pass
        return KEYS.filterNot { banking.BankEnv.reachable(keypad.findViewById(it)) }.map { keypad.resources.getResourceEntryName(it) }
    }

    /** The amount field and [others] (the keypad's first row, 1, 2, 3, unless given), by id name, that are not in the window as it stands: none when a person sees them all. */
    fun amountAndFirstKeysOutOfWindow(screen: View, others: List<Int> = KEYS.subList(1, 4)): List<String> =
        (listOf(R.id.edit_amount) + others).filterNot { entry.EntryEnv.inWindow(screen.findViewById(it)) }.map { screen.resources.getResourceEntryName(it) }

    /** Types [digits] on the keypad as a person does, any other character as its delete key: each key scrolled into sight and tapped through the window. */
    fun type(keypad: View, digits: String) = digits.forEach { d -> keypad.findViewById<View>(KEYS[if (d.isDigit()) d - '0' else KEYS.lastIndex]).let { banking.BankEnv.reachable(it); banking.BankEnv.tap(it); shadowOf(Looper.getMainLooper()).idle() } }

    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }

    /**
     * Taps [v] as a person does at the 320x470 window: first brought into view by the scroll view that holds it (if any),
     * then it must show with a size (whole, or at least 40 px of it: a row the list scrolls), inside the window; fails otherwise.
     */
    fun tap(v: View) {
        fun whole(): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            val r = Rect()
            return v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) && r.width() >= minOf(v.width, 40) && r.height() >= minOf(v.height, 40) &&
                v.rootView.width <= 320 && v.rootView.height <= 470
        }
        if (!whole()) {
            var p = v.parent as? View
            var top = v.top
            while (p != null && p !is ScrollView && p !is NestedScrollView) { top += p.top; p = p.parent as? View }
            p?.scrollTo(0, maxOf(0, top - (p.height - v.height)))
        }
        check(whole()) { "$v is not shown in the window" }
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
