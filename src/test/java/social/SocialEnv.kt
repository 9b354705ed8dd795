package social

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.provider.Settings
import app.friend.FriendRepository
import app.social.SocialViewModel
import app.util2.PrefsStore
import app.api2.ApiService
import network.provideRetrofit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/** Shared set-up of the social tests: the backend stand-in, users, the signed-in token, the social view model. */
object SocialEnv {
    val context get() = RuntimeEnvironment.getApplication()

    fun user(name: String): AuthRoutes.User {
        Backend.start(Backend.PORT)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        return AuthRoutes.User().also {
            it.phone = "09" + (10000000..99999999).random(); it.name = name; it.token = "tok-${it.phone}"; AuthRoutes.USERS[it.phone] = it
        }
    }

    /** The app keeps one signed-in token: the user whose turn it is. */
    fun signIn(u: AuthRoutes.User) = PrefsStore(context).also { it.accessToken = u.token }

    /** The program's API client, signed in as the user, pointed at the stand-in. */
    fun api(u: AuthRoutes.User): ApiService = provideRetrofit(context, signIn(u), "http://localhost:${Backend.PORT}/").create(ApiService::class.java)

    fun socialViewModel(u: AuthRoutes.User) = SocialViewModel(FriendRepository(api(u)))

    fun <T> waitFor(read: () -> Any?): T {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        @Suppress("UNCHECKED_CAST") return read() as T
    }

    /** Waits past the friends screen's search field's 1000 ms delay, a Timer's on its own thread, then runs what it posted. */
    fun pastSearchDelay() { Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) }

    /** The shown text view under v that reads word, if any. */
    fun shown(v: View, word: String): View? = if (v is TextView && v.isShown && v.text.toString() == word) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), word) } }
}
