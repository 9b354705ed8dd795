package p4

import android.os.Looper
import android.provider.Settings
import app.api2.ApiService
import app.util2.PrefsStore
import network.provideRetrofit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/** Shared set-up of the P4 tests: the backend stand-in, a signed-in user (on a device with an ANDROID_ID), the app's ApiService. */
object P4Env {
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

    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }
}
