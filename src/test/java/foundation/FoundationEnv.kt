package foundation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.api.ApiHolder
import app.model3.UserInfo
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/** The backend stand-in with one user, the device id a phone has, and a BaseActivity screen to host a flow. */
object FoundationEnv {
    fun start(user: AuthRoutes.User) {
        Backend.start(Backend.PORT)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        AuthRoutes.USERS[user.phone] = user
        PrefsStore(app).setAccessToken(user.token)
        // The shared client keeps the preferences of the application it was first built with.
        ApiHolder.retrofit = null
    }

    /** The account-verification screen (a plain BaseActivity), signed in or not. */
    fun open(signedIn: Boolean): ActivityController<AuthentAccountActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (signedIn) PrefsStore(app).setUserInfo(UserInfo(userId = "u11", fullName = "Le Van C"))
        val controller = Robolectric.buildActivity(AuthentAccountActivity::class.java, Intent(app, AuthentAccountActivity::class.java)).setup()
        idle()
        return controller
    }

    fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper (letting the network answer) until the condition holds or 10 s pass. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20); idle(100)
        }
        return true
    }

    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }
}
